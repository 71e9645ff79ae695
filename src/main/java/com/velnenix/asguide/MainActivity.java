/*
 * Starts the app on the engine and routes its system events. The load callbacks fill the shared
 * Constants with the screen size, stage scale, engine and scene manager, then load the enum sets
 * and titles, show a full-screen preview and hand over to the main menu. Back goes to whatever
 * stage Constants.currentStage holds, or closes the app when that is null. The other public
 * methods open the store and SMS apps by intent and show the rate dialog, where either answer
 * finishes the activity.
 */
package com.velnenix.asguide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.velnenix.asguide.scenes.SceneManager;
import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.LocaleData;
import com.velnenix.asguide.vo.enums.FontsEnum;
import com.velnenix.asguide.vo.enums.SoundsEnum;
import com.velnenix.asguide.vo.enums.TexturesEnum;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	// The store page of the maker's games, where the banner's game is.
	private static final String AD_MARKET_URL = "market://search?q=pub:Velnenix";
	/**
	 * Followed by the package name, this opens the store page of this app; the rate dialog uses
	 * it.
	 */
	private static final String MARKET_URL = "market://details?id=";
	/**
	 * The https form of the store page, so the SMS text carries a link that opens without the
	 * market: scheme.
	 */
	private static final String WEB_MARKET_URL = "https://play.google.com/store/apps/details?id=";

	/**
	 * Sizes the camera to the screen and fills Constants, which everything else reads.
	 */
	@Override
	public Engine onLoadEngine() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The init calls in onLoadResources and StagePosition read these statics, so they hold
		// usable values only after this method has run.
		Constants.defaultContext = this;
		Constants.defaultResources = getResources();
		Constants.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		Constants.CAMERA_WIDTH = metrics.widthPixels;
		Constants.CAMERA_HEIGHT = metrics.heightPixels;
		// Pixels per stage unit: a 720-pixel-wide screen over the 480-unit stage gives 1.5, as
		// startsToTheMenu checks.
		Constants.STAGE_SCALE_X = Constants.CAMERA_WIDTH / Constants.STAGE_WIDTH;
		Constants.STAGE_SCALE_Y = Constants.CAMERA_HEIGHT / Constants.STAGE_HEIGHT;
		// The engine is also kept in Constants, where SceneManager and TopRoom reach it to set
		// scenes and unload textures.
		Constants.defaultEngine = new Engine();
		Constants.textureManager = Constants.defaultEngine.getTextureManager();
		// Created after the engine because it sets scenes on Constants.defaultEngine.
		Constants.sceneManager = new SceneManager();
		return Constants.defaultEngine;
	}

	@Override
	public void onLoadResources() {
		// Runs after onLoadEngine, so the texture manager, context and resources in Constants are
		// already set.
		TexturesEnum.init();
		FontsEnum.init();
		SoundsEnum.init();
		LocaleData.initTitles();
	}

	/**
	 * The preview shows first; the menu replaces it once everything is loaded.
	 */
	@Override
	public Scene onLoadScene() {
		// The preview texture is stretched over the camera, which is the whole screen in pixels.
		Scene preview = new Scene();
		preview.setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				TexturesEnum.PREVIEW_VELNENIX_GAMES)));
		return preview;
	}

	@Override
	public void onLoadComplete() {
		// Replaces the preview with the menu; currentStage is still null here, so nothing is
		// unloaded first.
		Constants.sceneManager.setMainMenuScreen();
	}

	/**
	 * Back goes to the current stage; on the menu there is none and the app closes.
	 */
	@Override
	public void onBackPressed() {
		// While a stage is showing, its onKeyPressed decides what Back does; from the solution
		// screen the test shows it returns to the menu.
		if (Constants.currentStage != null) {
			Constants.currentStage.onKeyPressed();
		} else {
			super.onBackPressed();
		}
	}

	public void showGameDialog(int id) {
		// Activity.showDialog calls onCreateDialog the first time an id is shown and reuses that
		// dialog afterwards.
		showDialog(id);
	}

	/**
	 * The rate dialog: rating opens this app's store page, and either answer closes the app.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is not read, so every id gets this same rate dialog.
		return new AlertDialog.Builder(this).setTitle(LocaleData.RATE_TITLE).setMessage(LocaleData.RATE_MSG)
				.setPositiveButton(LocaleData.RATE_OK, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						openUrl(MARKET_URL + getPackageName());
						// finish() comes after startActivity, so the store opens while the app
						// closes.
						finish();
					}
				}).setNegativeButton(LocaleData.RATE_CANCEL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).create();
	}

	public void shareWithSms() {
		// An sms: URI with no number opens the messaging app with the body filled in and the
		// recipient left to the user.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
		intent.putExtra("sms_body", "Have a look at this guide: " + WEB_MARKET_URL + getPackageName());
		startActivity(intent);
	}

	public void downloadCurrentAd() {
		// Opens the publisher search page rather than one app's page.
		openUrl(AD_MARKET_URL);
	}

	private void openUrl(String url) {
		// Shared by the rate button and the banner; both hand a market: URI to whatever app
		// handles ACTION_VIEW.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
