// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Makes the engine, loads the resources, sets the first scene, then shows a view whose touches go
 * to the engine, and starts it.
 */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		// AndEngine loads resources and the scene on first resume, not in onCreate, and pauses the
		// engine with the activity.
		onLoadResources();
		mEngine.setScene(onLoadScene());
		final View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		mEngine.start();
		onLoadComplete();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}
}
