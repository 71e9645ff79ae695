// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * A texture of the given size. Loading decodes its asset, when a region factory gave it one, or
 * makes a blank bitmap (a font's texture); unloading frees it.
 */
public class BitmapTextureAtlas implements ITexture {

	private final int mWidth;
	private final int mHeight;
	private AssetManager mAssets;
	private String mAssetPath;
	private Bitmap mBitmap;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Each call replaces the single asset kept, so an atlas here holds one image, while an
	 * AndEngine atlas keeps every source placed on it.
	 */
	void setAsset(final AssetManager pAssets, final String pAssetPath) {
		mAssets = pAssets;
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	@Override
	public void load() {
		if (mAssetPath == null) {
			mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
			return;
		}
		try (InputStream in = mAssets.open(mAssetPath)) {
			mBitmap = BitmapFactory.decodeStream(in);
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void unload() {
		mBitmap = null;
	}

	@Override
	public boolean isLoaded() {
		return mBitmap != null;
	}
}
