/*
 * Builds three fonts from one TrueType asset with different sizes and colours, and loads them into
 * the engine. Each font gets its own 512x512 atlas. init needs Constants.defaultContext and
 * defaultEngine to be set, and the fonts are null until it has run.
 */
package com.velnenix.asguide.vo.enums;

import android.graphics.Color;

import com.velnenix.asguide.utils.StagePosition;
import com.velnenix.asguide.vo.Constants;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontsEnum {

	public static Font AC = null;
	public static Font AC_WHITE = null;
	public static Font AC_BLUE = null;
	
	
	public static void init(){
		// The base path must be set before createFromAsset, so that "ac.ttf" is looked up under
		// fonts/.
		FontFactory.setAssetBasePath("fonts/");
		
		ITexture AC_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
        // Font sizes go through applyH, so the text scales with the horizontal stage factor: 28
        // for the black font and 24 for the other two.
        AC = FontFactory.createFromAsset(AC_TEXTURE, Constants.defaultContext, "ac.ttf", StagePosition.applyH(28), true, Color.BLACK);
		
        ITexture AC_WHITE_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		AC_WHITE = FontFactory.createFromAsset(AC_WHITE_TEXTURE, Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.GREEN);
		
		ITexture AC_BLUE_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		AC_BLUE = FontFactory.createFromAsset(AC_BLUE_TEXTURE, Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.YELLOW);
		
		// The atlases are loaded into the texture manager and the fonts are registered with the
		// font manager; without this step the fonts are not uploaded and their text cannot be
		// drawn.
		Constants.defaultEngine.getTextureManager().loadTextures(AC_TEXTURE, AC_WHITE_TEXTURE, AC_BLUE_TEXTURE);
		Constants.defaultEngine.getFontManager().loadFont(AC);
		Constants.defaultEngine.getFontManager().loadFont(AC_WHITE);
		Constants.defaultEngine.getFontManager().loadFont(AC_BLUE);
	}
	
}
