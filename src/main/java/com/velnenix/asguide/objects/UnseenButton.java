/*
 * Textureless shape used as an invisible touch target, converted from stage units to pixels like
 * the sprites.
 */
package com.velnenix.asguide.objects;

import com.velnenix.asguide.utils.StagePosition;

import org.anddev.andengine.entity.shape.Shape;

/**
 * An invisible touch area over a part of the background, placed and sized in stage units.
 */
public class UnseenButton extends Shape {

	public UnseenButton(float x, float y, float w, float h, int zIndex) {
		// For example, w = 240 on a 720-pixel-wide screen becomes 360 pixels, half the width.
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(w), StagePosition.applyV(h));
		setZIndex(zIndex);
	}
}
