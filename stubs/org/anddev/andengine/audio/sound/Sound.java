// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {

	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;
	private int mLoopCount;

	public Sound(final SoundPool pSoundPool, final int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		// Always full volume, unlike AndEngine, which scales by its volumes.
		mStreamID = mSoundPool.play(mSoundID, 1, 1, 1, mLoopCount, 1);
	}

	public void stop() {
		mSoundPool.stop(mStreamID);
	}

	public void setLooping(final boolean pLooping) {
		mLoopCount = pLooping ? -1 : 0;
	}
}
