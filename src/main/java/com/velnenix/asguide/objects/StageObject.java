/*
 * Animated sprite whose position and size are given in 480 x 800 stage units and turned into
 * pixels through StagePosition before the engine sees them.
 */
package com.velnenix.asguide.objects;

import com.velnenix.asguide.utils.StagePosition;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * An animated sprite placed and sized in stage units, starting on the given tile.
 */
public class StageObject extends AnimatedSprite {

	public StageObject(float x, float y, float w, float h, TiledTextureRegion textureRegion, int tileIndex,
			int zIndex) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(w), StagePosition.applyV(h),
				textureRegion);
		// Shows the given frame from the start; the region's first frame is index 0.
		setCurrentTileIndex(tileIndex);
		setZIndex(zIndex);
	}
}
