/*
 * Scales stage units into pixels with the factors MainActivity.onLoadEngine stores; applyH(240) on
 * a 720-pixel-wide screen is 240 × 1.5 = 360.
 */
package com.velnenix.asguide.utils;

import com.velnenix.asguide.vo.Constants;

/**
 * Turns stage units (480 x 800) into screen pixels.
 */
public class StagePosition {

	public static float applyH(float x) {
		return x * Constants.STAGE_SCALE_X;
	}

	public static float applyV(float y) {
		return y * Constants.STAGE_SCALE_Y;
	}
}
