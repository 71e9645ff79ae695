/*
 * Base for stage scenes that tracks what it loads: every texture fetched through getSkin is
 * recorded, and unloadTextures, which SceneManager calls when returning to the menu, hands each
 * one to the engine's texture manager and forgets them.
 */
package com.velnenix.asguide.scenes;

import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.factories.TextureFactory;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A stage scene that keeps the textures its getSkin loads and unloads them when it is left.
 */
public abstract class TopRoom extends Scene implements GameScenes {

	private ArrayList<ITexture> skins = new ArrayList<ITexture>();

	protected TextureRegion getSkin(String path, int textureW, int textureH) {
		TextureRegion region = TextureFactory.getTexture(path, textureW, textureH);
		// The backing texture is recorded, not the region, because unloading works on textures.
		skins.add(region.getTexture());
		return region;
	}

	@Override
	public void unloadTextures() {
		for (ITexture skin : skins) {
			Constants.defaultEngine.getTextureManager().unloadTexture(skin);
		}
		// Clearing makes a second call do nothing instead of unloading the same textures again.
		skins.clear();
	}
}
