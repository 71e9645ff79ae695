/*
 * Holds the app-wide mutable state as public statics: engine, context, resources and manager
 * handles, camera and stage sizes, stage scale factors, level progress and assorted flags. Other
 * code writes these fields and reads them directly, so the handles and scale factors must be
 * assigned before anything that depends on them runs. The helper methods size and count tap icons
 * from the scale factors and the screen density.
 */
package com.velnenix.asguide.vo;

import android.content.res.Resources;
import android.media.AudioManager;

import com.velnenix.asguide.MainActivity;
import com.velnenix.asguide.scenes.IStageKeyListener;
import com.velnenix.asguide.scenes.SceneManager;
import com.velnenix.asguide.utils.StagePosition;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Constants{
	
	public static MainActivity defaultContext;
	public static Engine defaultEngine;
	public static TextureManager textureManager;
	public static Resources defaultResources;
	public static SceneManager sceneManager;
	public static AudioManager audioManager;
	
	public static float CAMERA_WIDTH = 0f;
	public static float CAMERA_HEIGHT = 0f;
	
	/**
	 * Base stage size in stage units, 480 wide by 800 high.
	 */
	public static float	STAGE_WIDTH = 480;   		
	public static float	STAGE_HEIGHT = 800;
	
	public static int REFRESH_COUNT = 0;
	public static boolean isNextTime = false;

	public static boolean enableAccLogs = false;
	
	public static boolean isDismissPrelude=false;
	
	/**
	 * Both scale factors start at 0, so the icon-size helpers return 0 until they are assigned.
	 */
	public static float STAGE_SCALE_Y=0;
	public static float STAGE_SCALE_X=0;
	
	public static String ASSETS_PLACEMENT = "gfx/";
	
	public static IStageKeyListener currentStage;
	
	public static Integer COMPLETED_LEVELS = 0;
	public static Integer CURRENT_LEVEL = 0;
	
	public static ITexture solutionTexture = null;
	
	public static boolean isNeedRefresh = false;
	
	public static boolean isLevelComplete = false;
	
	public static boolean IS_MULTI_TOUCH = false;
	
	public static boolean IS_SHAKE = false;

	public static int getDirectTapIconSize(){
		
		// The smaller of the two scale factors is used, so icons fit both axes.
		float koeff = (STAGE_SCALE_X<STAGE_SCALE_Y)?STAGE_SCALE_X:STAGE_SCALE_Y;
		int baseSize=50;
		try {
			// Density is matched exactly, so any density other than 1.5, 2.0 or 3.0 keeps the base
			// of 50; an exception, such as unset resources, is swallowed and also keeps 50.
			if(defaultResources.getDisplayMetrics().density == 1.5f){
				baseSize = 45;
			}
			else if(defaultResources.getDisplayMetrics().density == 2.0f){
				baseSize = 35;
			}
			else if(defaultResources.getDisplayMetrics().density == 3.0f){
				baseSize = 25;
			}
		} catch (Exception e) {
		}
		// Example: density 2.0 with koeff 1.5 gives floor(35 * 1.5) = 52.
		return (int) Math.floor(baseSize*koeff);
	}
	
	private static int getRealDirectTapIconSize(){
		float koeff = (STAGE_SCALE_X<STAGE_SCALE_Y)?STAGE_SCALE_X:STAGE_SCALE_Y;
		// The base of 85 ignores density; with koeff 1.0 this returns 85.
		return (int) Math.floor(85*koeff);
	}
	
	public static int getDirectTapIconCount(){
		// The result is how many icons of the density-independent size fit across the scaled stage
		// width.
		return (int) Math.floor(StagePosition.applyH(STAGE_WIDTH)/getRealDirectTapIconSize());
	}
}
