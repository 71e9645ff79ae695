// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Ticks the scene from the main looper and hands the view's touches to it. The camera is the
 * screen, so scene coordinates are view pixels.
 */
public class Engine implements Runnable, View.OnTouchListener {

	private static final long FRAME_MILLIS = 20;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private long mLastTick;

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.post(this);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		if (mScene != null) {
			mScene.onUpdate((now - mLastTick) / 1000f);
		}
		mLastTick = now;
		// Frames are posted 20 ms apart on the main looper, whereas AndEngine's own update thread
		// runs them back to back.
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX(), pEvent.getY()));
		}
		return true;
	}
}
