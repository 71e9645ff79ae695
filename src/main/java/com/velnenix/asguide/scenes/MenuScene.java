/*
 * Builds and runs the main menu. Two arms slide in one after the other and reveal their menu
 * items, and a full-screen ad banner covers them until it is dismissed. A second screen holds a
 * two-column grid of 66 level tiles that scrolls when dragged inside an invisible strip. The
 * constructor posts an AsyncTask whose background step builds every entity in loadMenu and whose
 * post-execute step starts the arm and arrow animations, so initMenuItems always runs after
 * loadMenu. Touches are ignored until the last menu item finishes animating, and choosing a tile
 * stores its index as the current level and asks the scene manager for the game screen.
 */
package com.velnenix.asguide.scenes;

import android.os.AsyncTask;

import com.velnenix.asguide.objects.StageObject;
import com.velnenix.asguide.objects.StageSprite;
import com.velnenix.asguide.objects.UnseenButton;
import com.velnenix.asguide.utils.StagePosition;
import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.enums.SoundsEnum;
import com.velnenix.asguide.vo.enums.TexturesEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class MenuScene extends Scene implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {

	private static String TAG = MenuScene.class.getSimpleName();

	/**
	 * Set while a drag that began on the scroll strip is in progress, and cleared by any touch up.
	 */
	private boolean isScrollable;

	/**
	 * The touch y where the current drag started.
	 */
	private float scrollValue;
	private float scrollUpBorder;
	private float scrollDownBorder;
	/**
	 * The container y when the drag began; each move is offset from this value, not from the
	 * previous move.
	 */
	private float containerY;
	/**
	 * The container y where the scroll sound last played, used to space the sound out.
	 */
	private float lastContainerY;

	/**
	 * The step of the scroll-arrow pulse, from 0 through 5, advanced every 0.4 seconds.
	 */
	private int arrowPosIndex;

	private StageSprite menuBackground;

	private StageObject exitView;
	private StageObject exitButton;

	private StageObject levelsView;
	private StageObject levelsButton;

	private UnseenButton shareWithFriends;
	private UnseenButton scrollPlace;
	private UnseenButton backToMenu;

	/**
	 * Parallel to arms: the view at index i is revealed after arm i finishes its own animation.
	 */
	private ArrayList<StageObject> views;
	
	private ArrayList<StageObject> arms;

	/**
	 * The index of the arm currently sliding in; each finished slide advances it.
	 */
	private int armIndex;

	private ArrayList<StageSprite> tiles;

	private Entity container;

	/**
	 * True while the arms and items are the current screen, false while the level grid is.
	 */
	private boolean isMenuShown;
	private boolean isSliding;
	/**
	 * The target x of each arm's slide-in, indexed like arms.
	 */
	private float[] armPositions;

	/**
	 * Becomes true only when the exit item's animation ends; every area touch is ignored before
	 * that.
	 */
	private boolean isMenuLoaded;

	private StageSprite sagaAdImage;

	/**
	 * While true, only the ad's download and close buttons answer touches on the menu screen.
	 */
	private boolean isBannerShown;
	
	private UnseenButton closeAd;

	private StageSprite arrowScrollUp;

	private StageSprite arrowScrollDown;

	private UnseenButton downloadAdButton;

	/**
	 * AsyncTask is started from the UI thread here; the task builds the scene off that thread,
	 * then starts the animations back on it.
	 */
	public MenuScene() {
		super();
		isMenuLoaded = false;
		isMenuShown = false;
		isScrollable = false;

		Constants.defaultContext.runOnUiThread(new Runnable() {
			public void run() {
				new DownloadImageTask().execute();
			}
		});
	}

	/**
	 * Creates every entity and touch area and resets the menu state. The arms start at x 480 and
	 * only move to their places in openNextArm.
	 */
	private void loadMenu() {
		isBannerShown = true;
		isMenuShown = true;
		armIndex = 0;
		scrollValue = 0f;
		containerY = 0f;
		arrowPosIndex = 0;
		armPositions = new float[] { StagePosition.applyH(70), StagePosition.applyH(60), StagePosition.applyH(63),
				StagePosition.applyH(60) };
		menuBackground = new StageSprite(-480, 0, 960, 800, TexturesEnum.MENU_BACK, getZIndex());

		levelsButton = new StageObject(480, 84, 420, 225, TexturesEnum.ARM_LEVELS, 0, getZIndex());
		levelsView = new StageObject(110, 125, 259, 87, TexturesEnum.LEVELS_BUTTON_ITEM, 0, getZIndex());

		exitButton = new StageObject(480, 565, 419, 216, TexturesEnum.ARM_EXIT, 0, getZIndex());
		exitView = new StageObject(97, 585, 279, 98, TexturesEnum.EXIT_BUTTON_ITEM, 0, getZIndex());

		backToMenu = new UnseenButton(376, 588, 88, 88, getZIndex());
		scrollPlace = new UnseenButton(318, 119, 127, 418, getZIndex());
		shareWithFriends = new UnseenButton(28, 0, 72, 72, getZIndex());

		arms = new ArrayList<StageObject>() {
			{
				add(levelsButton);
				add(exitButton);
			}
		};

		views = new ArrayList<StageObject>() {
			{
				add(levelsView);
				add(exitView);
			}
		};

		// Items stay hidden until their arm's animation ends in animateMenuItems.
		levelsView.setVisible(false);
		exitView.setVisible(false);

		attachChild(menuBackground);
		attachChild(levelsButton);
		attachChild(exitButton);

		attachAndRegisterTouch(levelsView);
		attachAndRegisterTouch(exitView);
		attachAndRegisterTouch(backToMenu);
		attachAndRegisterTouch(scrollPlace);
		attachAndRegisterTouch(shareWithFriends);

		tiles = new ArrayList<StageSprite>();
		float[] posX = { 10, 160 };
		int currX = 0;
		int currY = 0;
		int startY = 0;
		StageSprite currTile, lock;

		boolean isUnlocked;

		// The tiles are children of this container, so scrolling and sliding move the whole grid
		// at once.
		container = new Entity(StagePosition.applyH(-470), StagePosition.applyV(520));
		container.setZIndex(getZIndex());
		lastContainerY = container.getY() - StagePosition.applyV(40);

		// Fills the left column and then the right, stepping each new row 165 upward. Tile i
		// therefore lands in column i % 2 at y -165 * (i / 2): tile 5 is placed at (160, -330) and
		// tile 65 at (160, -5280).
		for (int i = 0; i < 66; i++) {
			currTile = new StageSprite(posX[currX], startY - currY * 165, 143, 157, TexturesEnum.LEVEL_TILE
					.deepCopy(), getZIndex());

			isUnlocked = true;
			if (isUnlocked) {
				addLevelNumbers(currTile, i);
			} else {
				lock = new StageSprite(45, 42, 52, 59, TexturesEnum.LEVEL_LOCK.deepCopy(), getZIndex());
				currTile.attachChild(lock);
			}
			// currY steps only after the right column, so both tiles of a row share one y.
			if (currX + 1 == posX.length) {
				currY++;
			}
			if (currX + 1 == posX.length) {
				currX = 0;
			} else {
				currX++;
			}
			// The value is the tile's 0-based index, which is later copied into
			// Constants.CURRENT_LEVEL.
			currTile.setValue(i);
			tiles.add(currTile);
			container.attachChild(currTile);
			registerTouchArea(currTile);
		}

		// The banner is attached after the menu entities so it covers them, and its two button
		// areas are attached after it.
		sagaAdImage = new StageSprite(0, 0, 480, 800, TexturesEnum.SAGA_AD, getZIndex());
		downloadAdButton = new UnseenButton(145, 629, 216, 147, getZIndex());
		closeAd = new UnseenButton(379, 0, 98, 77, getZIndex());

		attachChild(sagaAdImage);
		attachChild(downloadAdButton);
		registerTouchArea(downloadAdButton);
		attachChild(closeAd);
		registerTouchArea(closeAd);

		// The container may move only between 20 above its start and 20 beyond the grid's height,
		// which is taken from the last tile because it sits highest.
		scrollUpBorder = container.getY() - StagePosition.applyV(20);
		float height = tiles.get(tiles.size() - 1).getY();
		scrollDownBorder = Math.abs(height) + StagePosition.applyV(20);

		attachChild(container);

		arrowScrollUp = new StageSprite(-144, 237, 92, 49, TexturesEnum.SCROLL_ARROW, getZIndex());
		// The down arrow gets its own texture copy and is flipped vertically so that the pair
		// point apart.
		arrowScrollDown = new StageSprite(-144, 373, 92, 49, TexturesEnum.SCROLL_ARROW.deepCopy(), getZIndex());
		arrowScrollDown.setFlippedVertical(true);

		attachChild(arrowScrollUp);
		attachChild(arrowScrollDown);

		setOnAreaTouchListener(this);
		setOnSceneTouchListener(this);
	}

	/**
	 * Starts the arm chain at index 0 and a repeating 0.4-second pulse that moves the arrows. The
	 * arms and arrows must already exist from loadMenu.
	 */
	private void initMenuItems() {
		openNextArm(armIndex);
		// Each step spreads the arrows further apart: the up arrow goes from 237 to 151 and the
		// down arrow from 373 to 460.
		final float[] arrowUpPlaces = new float[] { StagePosition.applyV(237), StagePosition.applyV(209),
				StagePosition.applyV(180), StagePosition.applyV(151), };
		final float[] arrowDownPlaces = new float[] { StagePosition.applyV(373), StagePosition.applyV(402),
				StagePosition.applyV(430), StagePosition.applyV(460), };
		arrowScrollUp.registerEntityModifier(
				new LoopEntityModifier(
						new SequenceEntityModifier(
														new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener() {

																@Override
																public void onModifierStarted(
																		final IModifier<IEntity> modifier, final IEntity entity) {

																}

																@Override
																public void onModifierFinished(
																		final IModifier<IEntity> modifier, IEntity entity) {
																	// Two extra steps past the last place keep the arrows hidden before looping
																	arrowPosIndex++;
																	// With four places, the index runs 1, 2, 3, 4, 5 and
																	// wraps to 0 on reaching 6, so the arrows show at
																	// steps 0 to 3.
																	arrowPosIndex = arrowPosIndex == arrowUpPlaces.length + 2 ? 0
																			: arrowPosIndex;

																	if (arrowPosIndex < arrowUpPlaces.length) {
																		entity.setPosition(entity.getX(), arrowUpPlaces[arrowPosIndex]);
																		arrowScrollDown.setPosition(
																				arrowScrollDown.getX(), arrowDownPlaces[arrowPosIndex]);
																	}
																	entity.setVisible(arrowPosIndex < arrowUpPlaces.length);
																	arrowScrollDown.setVisible(arrowPosIndex < arrowUpPlaces.length);
																}
															}))));
	}

	/**
	 * Slides arm val from the stage's right edge to armPositions[val] over 0.4 seconds. When it
	 * lands, the next arm starts, and this arm plays its frames once at 70 ms each before its item
	 * is revealed. With two arms, arm 0 lands and starts arm 1, and arm 1's item ends the chain.
	 */
	private void openNextArm(final int val) {
		// Only index 0 or 3 plays the departure sound; if playing fails, the error is printed and
		// the slide still starts.
		if (val == 0 || val == 3) {
			try {
				SoundsEnum.playSound(SoundsEnum.DEPARTURE_PLATES_MENU);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		arms.get(val).registerEntityModifier(new MoveXModifier(0.4f, StagePosition.applyH(Constants.STAGE_WIDTH), armPositions[val],
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> modifier, final IEntity entity) {

					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> modifier, final IEntity entity) {
						// Checking against arms.size() stops the chain after the last arm.
						if (armIndex < arms.size() - 1) {
							armIndex++;
							openNextArm(armIndex);
						}
						((StageObject) entity).animate(70, false, new AnimatedSprite.IAnimationListener() {

							@Override
							public void onAnimationEnd(AnimatedSprite animatedSprite) {
								animateMenuItems(val, 1);
							}
						});

					}
				}));
	}

	/**
	 * Shows the item, plays frames 0 to 4 twice and then 5 at 50 ms each, and then pins the
	 * region's last tile so the item rests on its final frame.
	 */
	private void animateMenuItems(final int val, int isLooped) {
		views.get(val).setVisible(true);
		views.get(val).animate(new long[] { 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50 },
				new int[] { 0, 1, 2, 3, 4, 0, 1, 2, 3, 4, 5 }, 0, new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationEnd(AnimatedSprite animatedSprite) {
						// Index 1 is the exit item, the last one revealed, so its end is the point
						// where touches are enabled.
						if (val == 1) {
							isMenuLoaded = true;
						}
						animatedSprite.setCurrentTileIndex(animatedSprite.getTextureRegion().getTileCount() - 1);
					}
				});
	}

	/**
	 * A direction of 1 slides everything one screen right to show the levels, and -1 slides back.
	 * isMenuShown flips at once, before the slide finishes; isSliding holds the levels item and the
	 * back button until then.
	 */
	private void moveCurrentContent(final int direction) {
		isSliding = true;
		for (StageObject arm : arms) {
			arm.registerEntityModifier(new MoveXModifier(0.5f, arm.getX(), arm.getX() + StagePosition.applyH(Constants.STAGE_WIDTH)
					* direction));
		}
		for (StageObject view : views) {
			view.registerEntityModifier(new MoveXModifier(0.5f, view.getX(), view.getX() + StagePosition.applyH(Constants.STAGE_WIDTH)
					* direction));
		}

		arrowScrollDown.registerEntityModifier(new MoveXModifier(0.5f, arrowScrollDown.getX(), arrowScrollDown.getX()
				+ StagePosition.applyH(Constants.STAGE_WIDTH) * direction));
		arrowScrollUp.registerEntityModifier(new MoveXModifier(0.5f, arrowScrollUp.getX(), arrowScrollUp.getX()
				+ StagePosition.applyH(Constants.STAGE_WIDTH) * direction));

		container.registerEntityModifier(new MoveXModifier(0.5f, container.getX(), container.getX()
				+ StagePosition.applyH(Constants.STAGE_WIDTH) * direction));
		menuBackground.registerEntityModifier(new MoveXModifier(0.5f, menuBackground.getX(), menuBackground.getX()
				+ StagePosition.applyH(Constants.STAGE_WIDTH) * direction, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(final IModifier<IEntity> modifier, final IEntity entity) {

			}

			@Override
			public void onModifierFinished(final IModifier<IEntity> modifier, IEntity entity) {
				// Only the background's slide clears isSliding; the other slides run for the same
				// 0.5 seconds.
				isSliding = false;
				if (!menuBackground.isSelected()) {
					menuBackground.setSelected(true);
				}
			}
		}));
		isMenuShown = !isMenuShown;
	}

	/**
	 * Handles only touch-downs, dispatching by screen. On the menu screen with the banner up, only
	 * the ad buttons answer; with it down, the levels, exit and share items answer. On the grid,
	 * the tiles, the scroll strip and the back button answer. Returns true when it handled the
	 * touch, and false otherwise or on any exception.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		try {
			if (touchEvent.isActionDown() && isMenuLoaded) {
				if (isMenuShown) {
					if (!isBannerShown) {
						// isSliding stops a second slide from starting mid-slide, which would
						// offset content from the x where the first slide began.
						if (levelsView.equals(pTouchArea) && !isSliding) {
							moveCurrentContent(1);
							SoundsEnum.playSound(SoundsEnum.MENU_CLICK);
							SoundsEnum.playSound(SoundsEnum.MENU_OUTPUT);
							return true;
						}
						if (exitView.equals(pTouchArea)) {
							Constants.defaultContext.showGameDialog(228);
							SoundsEnum.playSound(SoundsEnum.MENU_CLICK);

							return true;
						}
						
						if (shareWithFriends.equals(pTouchArea)) {
							Constants.defaultContext.shareWithSms();
							SoundsEnum.playSound(SoundsEnum.MENU_CLICK);
							return true;
						}

					} else {
						if (downloadAdButton.equals(pTouchArea)) {
							isBannerShown = false;
							sagaAdImage.setVisible(false);
							Constants.defaultContext.downloadCurrentAd();
							return true;
						}
						if (closeAd.equals(pTouchArea)) {
							isBannerShown = false;
							sagaAdImage.setVisible(false);
							return true;
						}
					}
				} else {
					for (StageSprite tile : tiles) {
						if (tile.equals(pTouchArea)) {
							// The tile value is 0-based and GameScene adds 1 to pick its image, so
							// tile 5 opens guide6.jpg.
							Constants.CURRENT_LEVEL = tile.getValue();
							Constants.sceneManager.setGameScreen();
							SoundsEnum.playSound(SoundsEnum.ACCEPT_LEVEL);
							return true;
						}
					}
					if (scrollPlace.equals(pTouchArea)) {
						// Records where the drag started; onSceneTouchEvent then moves the
						// container relative to these values.
						scrollValue = touchEvent.getY();
						containerY = container.getY();
						isScrollable = true;
						return true;
					}
					if (backToMenu.equals(pTouchArea) && !isSliding) {
						moveCurrentContent(-1);
						SoundsEnum.playSound(SoundsEnum.MENU_OUTPUT);
						// Going back shows the banner again, so the ad must be dismissed again
						// before the menu items respond.
						isBannerShown = true;
						sagaAdImage.setVisible(true);
						return true;
					}
				}
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Moves the grid while a drag from the scroll strip is active, using start y + (start touch y
	 * - current touch y). With the container at 500 and a drag from 300 up to 200, it moves to
	 * 600. Never reports the event as handled.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene scene, final TouchEvent touchEvent) {
		try {
			if (touchEvent.isActionMove() && isScrollable) {
				float newPosition = containerY + (scrollValue - touchEvent.getY());

				// A move that would reach or pass a border is ignored rather than clamped.
				if (newPosition < scrollDownBorder && newPosition > scrollUpBorder) {
					container.setPosition(container.getX(), newPosition);
					// The scroll sound plays each time the container travels more than 220 scaled
					// units from where it last played.
					if (Math.abs(lastContainerY - newPosition) > StagePosition.applyV(220)) {
						lastContainerY = newPosition;
						SoundsEnum.playSound(SoundsEnum.SCROLL_LOOP);
					}
				}
			}
			// Any touch up ends the drag, wherever it happens.
			if (touchEvent.isActionUp()) {
				isScrollable = false;
				scrollValue = 0;
				containerY = 0;
			}
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * The two overloads attach a child and register its touch area in the same way, one for
	 * sprites and one for other shapes.
	 */
	private void attachAndRegisterTouch(BaseSprite sprite) {
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	private void attachAndRegisterTouch(Shape shape) {
		attachChild(shape);
		registerTouchArea(shape);
	}


	/**
	 * Adds digit sprites showing tile index value as a 1-based level number. The number is
	 * zero-padded to two digits and each digit selects a frame of LEVEL_NUMBERS, so index 4 gives
	 * "05" and frames 0 and 5. From index 99 the number has three digits and uses smaller sprites,
	 * so 99 gives "100" and frames 1, 0, 0. Any exception is swallowed, so a tile may end up
	 * without some or all of its digits.
	 */
	private void addLevelNumbers(StageSprite currTile, Integer value) {
		try {
			StageObject object1, object2, object3;
			Integer levelNumber = value + 1;
			String currValue = levelNumber.toString();
			if (currValue.length() < 2) {
				currValue = "0" + currValue;
			}
			int d1 = Character.getNumericValue(currValue.charAt(0));
			int d2 = Character.getNumericValue(currValue.charAt(1));
			int d3 = 0;
			if (value > 98) {
				d3 = Character.getNumericValue(currValue.charAt(2));
			}
			TiledTextureRegion numbers = TexturesEnum.LEVEL_NUMBERS;
			if (value < 99) {
				// Each digit gets its own copy of the region so that each one can show a different
				// frame.
				object1 = new StageObject(36, 50, 40, 43.5f, numbers.deepCopy(), d1, getZIndex());
				object2 = new StageObject(68, 50, 40, 43.5f, numbers.deepCopy(), d2, getZIndex());
				currTile.attachChild(object1);
				currTile.attachChild(object2);
			} else {
				object1 = new StageObject(31, 55.5f, 34, 37, numbers.deepCopy(), d1, getZIndex());
				object2 = new StageObject(52.8f, 55.5f, 34, 37, numbers.deepCopy(), d2, getZIndex());
				object3 = new StageObject(74.6f, 55.5f, 34, 37, numbers.deepCopy(), d3, getZIndex());

				currTile.attachChild(object1);
				currTile.attachChild(object2);
				currTile.attachChild(object3);
			}
		} catch(Exception e) {
			
		}
	}

	/**
	 * Runs loadMenu off the UI thread, then initMenuItems in onPostExecute, which Android calls on
	 * the UI thread after doInBackground returns. This order is what ensures the entities exist
	 * before the animations start.
	 */
	class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {

		protected Boolean doInBackground(Void... args) {
			publishProgress();
			loadMenu();
			return true;
		}

		protected void onProgressUpdate(Void... args) {
			super.onProgressUpdate(args);
		}

		protected void onPostExecute(final Boolean result) {
			super.onPostExecute(result);
			try {
				// An IllegalArgumentException from starting the animations is ignored.
				initMenuItems();
			} catch (IllegalArgumentException e) {
				
			}
		}
	}
}
