// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite that shows one tile of its region and can step through tiles over time. */
public class AnimatedSprite extends BaseSprite {

	private long[] mDurations;
	private int[] mFrames;
	private int mLoopsLeft;
	private IAnimationListener mListener;
	private int mFrame;
	private float mFrameMillis;
	private boolean mAnimating;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return getTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/** Shows every tile in turn for pFrameDuration ms each, once or for ever. */
	public void animate(final long pFrameDuration, final boolean pLoop, final IAnimationListener pListener) {
		final long[] durations = new long[getTextureRegion().getTileCount()];
		final int[] frames = new int[durations.length];
		for (int i = 0; i < frames.length; i++) {
			durations[i] = pFrameDuration;
			frames[i] = i;
		}
		animate(durations, frames, pLoop ? -1 : 0, pListener);
	}

	/** Shows pFrames for pDurations ms each, pLoopCount + 1 times (for ever when negative). */
	public void animate(final long[] pDurations, final int[] pFrames, final int pLoopCount,
			final IAnimationListener pListener) {
		mDurations = pDurations;
		mFrames = pFrames;
		mLoopsLeft = pLoopCount;
		mListener = pListener;
		mFrame = 0;
		mFrameMillis = 0;
		mAnimating = true;
		setCurrentTileIndex(pFrames[0]);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		mFrameMillis += pSecondsElapsed * 1000;
		while (mAnimating && mFrameMillis >= mDurations[mFrame]) {
			mFrameMillis -= mDurations[mFrame];
			if (++mFrame == mFrames.length) {
				if (mLoopsLeft == 0) {
					mAnimating = false;
					if (mListener != null) {
						mListener.onAnimationEnd(this);
					}
					return;
				}
				mLoopsLeft--;
				mFrame = 0;
			}
			setCurrentTileIndex(mFrames[mFrame]);
		}
	}

	public interface IAnimationListener {

		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
