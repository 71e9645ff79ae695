/*
 * Checks the app end to end under Robolectric. Start-up must fill Constants and show the menu,
 * then come the menu's opening animation and buttons, the level list's slide and scroll, a tile's
 * localized solution with Back, the exit rate dialog and SMS sharing. Each test begins from the
 * built menu, then taps, waits and reads the scene's children, the started intents or the latest
 * dialog.
 */
package com.velnenix.asguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velnenix.asguide.objects.StageObject;
import com.velnenix.asguide.scenes.GameScene;
import com.velnenix.asguide.scenes.MenuScene;
import com.velnenix.asguide.utils.StagePosition;
import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.LocaleData;
import com.velnenix.asguide.vo.enums.TexturesEnum;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each job as a user runs it: touches in stage units on the activity's view, time by idling the
 * main looper. Menu children by attach order: 1 levels arm, 3 levels item, 4 exit item, 8 banner,
 * 11 tile container, 12 up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() throws Exception {
		// setup() takes the activity through create, start and resume.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The menu builds on AsyncTask's serial executor: once a later task has run, it is built.
		FutureTask<Void> built = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(built);
		// get() blocks the test thread until the serial executor reaches the empty task.
		built.get();
		// Runs what the build posted to the main looper without letting time pass.
		idle(0);
	}

	@Test
	public void startsToTheMenu() {
		assertTrue(Constants.defaultEngine.getScene() instanceof MenuScene);
		assertTrue(TexturesEnum.MENU_BACK.getTexture().isLoaded());
		assertEquals(activity, Constants.defaultContext);
		// The scale is pixels over 480 stage units, the same factor StagePosition multiplies by.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 480f, Constants.STAGE_SCALE_X, 0);
		assertEquals(Constants.CAMERA_HEIGHT / 800f, Constants.STAGE_SCALE_Y, 0);
	}

	@Test
	public void menuOpensBeforeAnswering() {
		// One second into the opening animation the items are still moving.
		idle(1);
		// (428, 38), near the top right, opens the items; here it is ignored, so the banner stays.
		tap(428, 38);
		assertTrue("close ignored while the items animate", menu(8).isVisible());
		assertEquals(StagePosition.applyH(70), menu(1).getX(), 0.01);
		// Mid-animation positions, converted the same way the scene converts them.
		assertEquals(StagePosition.applyV(180), menu(12).getY(), 0.01);
		idle(1);
		// After two seconds both items rest on frame 5; EnumsTest finds six frames in
		// LEVELS_BUTTON_ITEM.
		assertEquals(5, ((StageObject) menu(3)).getCurrentTileIndex());
		assertEquals(5, ((StageObject) menu(4)).getCurrentTileIndex());
		assertFalse(menu(12).isVisible());
		// The arrow is hidden between loops and shows again 0.6 s later at 237, 57 units below the
		// 180 seen earlier.
		idle(0.6);
		assertTrue("the arrows loop", menu(12).isVisible());
		assertEquals(StagePosition.applyV(237), menu(12).getY(), 0.01);
		// With the animation over, the same tap is taken and the banner hides.
		tap(428, 38);
		assertFalse(menu(8).isVisible());
	}

	@Test
	public void bannerAnswersAloneAndDownloads() {
		idle(2);
		// With the items closed, a tap on the levels item at (240, 168) is ignored and the tile
		// container stays at x = -470.
		tap(240, 168);
		idle(0.6);
		assertEquals(StagePosition.applyH(-470), menu(11).getX(), 0.01);
		// The banner at (253, 702) still answers: it hides and opens the publisher search in the
		// store.
		tap(253, 702);
		assertFalse(menu(8).isVisible());
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:Velnenix", store.getDataString());
	}

	@Test
	public void levelsSlideInAndBack() {
		idle(2);
		tap(428, 38);
		tap(240, 168);
		// (420, 632) is tapped at once, while the list is still sliding in; the message shows it
		// is ignored, so the container still reaches x = 10.
		tap(420, 632);
		idle(0.6);
		assertEquals("back waits for the slide", StagePosition.applyH(10), menu(11).getX(), 0.01);
		Entity tile1 = menu(11).getChild(0);
		// The first tile's first two children show frames 0 and 1.
		assertEquals(0, ((StageObject) tile1.getChild(0)).getCurrentTileIndex());
		assertEquals(1, ((StageObject) tile1.getChild(1)).getCurrentTileIndex());
		// Once the slide is over, back is taken and the banner shows again.
		tap(420, 632);
		assertTrue(menu(8).isVisible());
		tap(428, 38);
		// Tapping levels only 0.4 s after reopening is ignored while the earlier slide finishes,
		// so the container stays at -470.
		idle(0.4);
		tap(240, 168);
		idle(0.6);
		assertEquals("levels waits for the slide", StagePosition.applyH(-470), menu(11).getX(), 0.01);
	}

	@Test
	public void scrollMovesTilesWithinBorders() {
		openLevels();
		touch(MotionEvent.ACTION_DOWN, 380, 300);
		// A 50-unit drag from y 300 is held at the border, leaving the container at y 520.
		touch(MotionEvent.ACTION_MOVE, 380, 350);
		assertEquals("past the border", StagePosition.applyV(520), menu(11).getY(), 0.01);
		// Moving to 200 puts the container at 620.
		touch(MotionEvent.ACTION_MOVE, 380, 200);
		assertEquals(StagePosition.applyV(620), menu(11).getY(), 0.01);
		// After ACTION_UP, later moves no longer scroll, so y stays 620.
		touch(MotionEvent.ACTION_UP, 380, 200);
		touch(MotionEvent.ACTION_MOVE, 380, 100);
		assertEquals(StagePosition.applyV(620), menu(11).getY(), 0.01);
	}

	@Test
	public void tileShowsItsSolutionAndBackReturns() {
		openLevels();
		// The tile at (91, 268) opens the solution screen, which loads guide5.jpg from the eng
		// folder.
		tap(91, 268);
		assertTrue(Constants.defaultEngine.getScene() instanceof GameScene);
		ITexture eng = Constants.solutionTexture;
		assertEquals("gfx/solutions/eng/guide5.jpg", ((BitmapTextureAtlas) eng).getAssetPath());
		Locale.setDefault(new Locale("ru"));
		// CURRENT_LEVEL 6 gives guide7.jpg, one more than the level, and the Russian locale
		// switches the folder to rus without a restart.
		Constants.CURRENT_LEVEL = 6;
		Constants.sceneManager.setGameScreen();
		ITexture rus = Constants.solutionTexture;
		assertEquals("gfx/solutions/rus/guide7.jpg", ((BitmapTextureAtlas) rus).getAssetPath());
		// Showing another solution unloads the one before.
		assertFalse(eng.isLoaded());
		// Back on the solution returns to the menu and unloads its texture; a second Back on the
		// menu finishes the activity.
		pressBack();
		assertTrue(Constants.defaultEngine.getScene() instanceof MenuScene);
		assertFalse(rus.isLoaded());
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitRatesAndCloses() {
		AlertDialog dialog = openExitDialog();
		assertEquals(LocaleData.RATE_TITLE, shadowOf(dialog).getTitle());
		assertEquals(LocaleData.RATE_MSG, shadowOf(dialog).getMessage());
		assertEquals(LocaleData.RATE_OK, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog button clicks are delivered through a handler message, so the looper must run
		// before the listener has acted.
		idle(0);
		assertEquals("market://details?id=com.velnenix.asguide",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitCancelCloses() {
		openExitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		// Cancel starts no activity and only closes the app.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareSendsAnSms() {
		idle(2);
		tap(428, 38);
		// (64, 36), top left, is tapped with the items open and starts the SMS intent.
		tap(64, 36);
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals("sms:", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").contains("details?id=com.velnenix.asguide"));
	}

	private void openLevels() {
		// Waits out the opening animation, opens the items and the levels list, then waits the 0.6
		// s slide.
		idle(2);
		tap(428, 38);
		tap(240, 168);
		idle(0.6);
	}

	private AlertDialog openExitDialog() {
		idle(2);
		tap(428, 38);
		// (236, 634) is tapped with the items open; the latest dialog shown is the rate dialog.
		tap(236, 634);
		idle(0);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void pressBack() {
		// Both down and up are sent because an Activity acts on Back when the key comes up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private void idle(double seconds) {
		// The paused main looper runs every task due within the given time, so the engine's frames
		// advance with it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void touch(int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content view's first child gets the event, as a real touch would.
		content.getChildAt(0).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, action, StagePosition.applyH(x), StagePosition.applyV(y), 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private Entity menu(int child) {
		// Reads from whichever scene is current, so the menu indices hold only while the menu is
		// showing.
		return Constants.defaultEngine.getScene().getChild(child);
	}
}
