/*
 * Joins key handling and texture unloading with a query for whether a scene is loaded.
 */
package com.velnenix.asguide.scenes;

public interface GameScenes extends IStageKeyListener {
	
	boolean isLoaded();
}
