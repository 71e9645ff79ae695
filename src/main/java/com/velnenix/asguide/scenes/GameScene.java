/*
 * Shows the solution guide image for the current level as a full-stage background, freeing the
 * previous guide's texture first, and returns to the main menu when the key is pressed.
 */
package com.velnenix.asguide.scenes;

import com.velnenix.asguide.utils.StagePosition;
import com.velnenix.asguide.vo.Constants;

import java.util.Locale;

import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;

public class GameScene extends TopRoom {

	private static final String TAG = GameScene.class.getSimpleName();
	private static final String USA = "english";
	private static final String GERMANY = "deutsch";
	private static final String RUSSIA = "русский";
	private static final String ITALY = "italiano";
	private static final String UKRAINE = "українська";
	
	public GameScene() {
		createLevel();
	}
	
	@Override
	public boolean isLoaded() {
		return false;
	}

	private void createLevel() {
		detachChildren();
		clearTouchAreas();
		clearUpdateHandlers();
		Constants.isDismissPrelude = false;
		// Only one guide texture is kept at a time: the one stored by the previous scene is
		// unloaded before a new one is loaded.
		if (Constants.solutionTexture != null) {
			Constants.defaultEngine.getTextureManager().unloadTexture(Constants.solutionTexture);
		}
		Sprite back;
		// Levels are 0-based, so a CURRENT_LEVEL of 5 loads guide6.jpg.
		Integer currentSolution = Constants.CURRENT_LEVEL + 1;
		final String imgPath;
		
		// Only a Russian display language picks the rus folder; every other language falls back to
		// eng.
		if (Locale.getDefault().getDisplayLanguage().toLowerCase().equals(RUSSIA)) {
			imgPath = "solutions/rus/guide" + currentSolution + ".jpg";
		} else {
			imgPath = "solutions/eng/guide" + currentSolution + ".jpg";
		}
		back = new Sprite(0, 0, StagePosition.applyH(Constants.STAGE_WIDTH), StagePosition.applyV(Constants.STAGE_HEIGHT),
				getSkin(imgPath, 512, 1024));
		// The new texture is stored here so that the next GameScene can unload it.
		Constants.solutionTexture = back.getTextureRegion().getTexture();
		try {
			Constants.currentStage = this;
			this.setBackground(new SpriteBackground(back));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void onKeyPressed() {
		Constants.sceneManager.setMainMenuScreen();
	}
}
