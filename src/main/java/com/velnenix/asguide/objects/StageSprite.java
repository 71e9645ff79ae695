/*
 * Plain sprite placed and sized in stage units that also carries an int value and a selected flag
 * for scene code to set and read back.
 */
package com.velnenix.asguide.objects;

import com.velnenix.asguide.utils.StagePosition;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A sprite placed and sized in stage units, with a value and a selected flag.
 */
public class StageSprite extends Sprite {

	/**
	 * Holds 0 until setValue is called; nothing in this class reads it.
	 */
	private int value;
	private boolean isSelected;

	public StageSprite(float x, float y, float w, float h, TextureRegion textureRegion, int zIndex) {
		// x and w go through applyH, y and h through applyV, so a sprite of 480 x 800 units fills
		// the screen on any size.
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(w), StagePosition.applyV(h),
				textureRegion);
		setZIndex(zIndex);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Flips this sprite's own region, so give it a copy when the region is shared.
	 */
	public void setFlippedVertical(boolean isFlipped) {
		getTextureRegion().setFlippedVertical(isFlipped);
	}
}
