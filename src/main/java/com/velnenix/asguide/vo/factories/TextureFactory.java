package com.velnenix.asguide.vo.factories;

import com.velnenix.asguide.vo.Constants;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Фабрика текстур
 * 
 */
public class TextureFactory {

	/**
	 * Создает и возвращает текстуру
	 * @param textureName - имя файла относительно Constants.ASSETS_PLACEMENT
	 * @param textureW - ширина текстуры (в пикселах)
	 * @param textureH - высота текстуры (в пикселах)
	 * @param tileX - число тайлов по горизонтали
	 * @param tileY - число тайлов по вертикали
	 * @return запрошенная текстура
	 */
	public static TiledTextureRegion getTiledTexture(final String textureName, final int textureW, final int textureH, final int tileX, final int tileY) {

		try{

			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
			// The atlas gets a single image at 0,0, so textureW and textureH must be at least the
			// image size. Each call makes its own atlas.
			BitmapTextureAtlas mTexture = new BitmapTextureAtlas(textureW, textureH, TextureOptions.BILINEAR);
			// Tiles split the image evenly: a 256-pixel-wide image with tileX 4 gives 64-pixel
			// tiles.
			TiledTextureRegion result = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTexture, Constants.defaultContext, textureName, 0, 0, tileX, tileY);
			// Loads only after the region is placed, so the upload includes the image.
			Constants.defaultEngine.getTextureManager().loadTexture(mTexture);

			return result;

		}catch(Exception e){
			// Any failure, such as a missing asset, reaches the caller unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Создает и возвращает текстуру
	 * @param textureName - имя файла относительно Constants.ASSETS_PLACEMENT
	 * @param textureW - ширина текстуры (в пикселах)
	 * @param textureH - высота текстуры (в пикселах)
	 * @return запрошенная текстура
	 */
	public static TextureRegion getTexture(final String textureName, final int textureW, final int textureH) {

		try{

			// The asset base path is shared static state, so it is set again on each call before
			// loading by name.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
			BitmapTextureAtlas mTexture = new BitmapTextureAtlas(textureW, textureH, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegion result = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture, Constants.defaultContext, textureName, 0, 0);
			Constants.defaultEngine.getTextureManager().loadTexture(mTexture);

			return result;

		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
}
