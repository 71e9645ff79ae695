/*
 * A contract for stages that react to a key press and can release their textures.
 */
package com.velnenix.asguide.scenes;

public interface IStageKeyListener {

	void onKeyPressed();

	void unloadTextures();
}
