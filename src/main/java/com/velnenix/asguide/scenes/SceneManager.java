/*
 * Owns the scene switches: going to the menu releases the current stage's textures, loads the menu
 * set and installs a new MenuScene, while the game screen installs a new GameScene over whatever
 * is showing.
 */
package com.velnenix.asguide.scenes;

import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.enums.TexturesEnum;

/**
 * Switches the engine between the main menu and a level's solution.
 */
public class SceneManager {

	/**
	 * Leaves the current stage, if any, releasing its textures. The menu has no stage, so Back
	 * there leaves the app.
	 */
	public void setMainMenuScreen() {
		if (Constants.currentStage != null) {
			Constants.currentStage.unloadTextures();
			Constants.currentStage = null;
		}
		// Called on every return to the menu; EnumsTest shows a repeat call keeps loaded menu
		// textures and reloads them after clearLastTextures.
		TexturesEnum.initMenu();
		Constants.defaultEngine.setScene(new MenuScene());
	}

	public void setGameScreen() {
		Constants.defaultEngine.setScene(new GameScene());
	}
}
