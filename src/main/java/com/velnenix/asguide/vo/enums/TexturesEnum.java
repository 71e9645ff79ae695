/*
 * Loads texture regions into public static fields through TextureFactory, with each region wrapped
 * briefly in a TexturesEnum instance and then unwrapped. init loads the preview image. initMenu
 * loads the menu set only when clearList is empty, and records the backing textures of that set in
 * clearList. clearLastTextures unloads those textures and empties the list, so the next initMenu
 * loads them again.
 */
package com.velnenix.asguide.vo.enums;

import com.velnenix.asguide.vo.Constants;
import com.velnenix.asguide.vo.factories.TextureFactory;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Each instance wraps either a plain region or a tiled region; only one of the two is set.
 */
public final class TexturesEnum {
	
	private int id;
	private TextureRegion textureRegion;
	private TiledTextureRegion tiledTextureRegion;
	public static TextureRegion PREVIEW_VELNENIX_GAMES;
	
	/**
	 * clearList doubles as the menu-loaded marker: an empty array means the menu textures are not
	 * loaded.
	 */
	private static ITexture[] clearList = new ITexture[0];
	
	public static TextureRegion MENU_BACK;
	public static TextureRegion SAGA_AD;
	public static TiledTextureRegion LEVELS_BUTTON_ITEM;
	public static TiledTextureRegion EXIT_BUTTON_ITEM;
	public static TextureRegion TELL_FR_BUTTON;
	public static TextureRegion SETTINGS_BUTTON;
	public static TextureRegion LEVEL_TILE;
	public static TextureRegion SCROLL_ARROW;
	public static TextureRegion LEVEL_LOCK;
	public static TiledTextureRegion LEVEL_NUMBERS;
	
	public static TexturesEnum WHEEL_DOOR =  null;
	
	public static TiledTextureRegion ARM_CONTINUE;
	public static TiledTextureRegion ARM_EXIT;
	public static TiledTextureRegion ARM_GUIDE;
	public static TiledTextureRegion ARM_LEVELS;
	
	
	public static void init(){
		// The preview texture is not added to clearList, so clearLastTextures leaves it loaded.
		PREVIEW_VELNENIX_GAMES = new TexturesEnum(0, TextureFactory.getTexture("game_gg_preview.png", 512, 1024)).getTextureRegion();
	}
	
	public static void initMenu(){
		// This guard prevents a second load of the menu textures while they are already present.
		if(clearList.length<=0){
			MENU_BACK = new TexturesEnum(0, TextureFactory.getTexture("menu/back_stage_menu.jpg", 1024, 1024)).getTextureRegion();
			SAGA_AD = new TexturesEnum(0, TextureFactory.getTexture("banner_480x800.jpg", 512, 1024)).getTextureRegion();
			LEVELS_BUTTON_ITEM = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/levels_item.png", 256, 512, 1, 6)).getTiledTextureRegion();
			EXIT_BUTTON_ITEM = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/exit_item.png", 256, 512, 1, 6)).getTiledTextureRegion();
			TELL_FR_BUTTON = new TexturesEnum(0, TextureFactory.getTexture("menu/button_tellfriends_on.png", 64, 64)).getTextureRegion();
			SETTINGS_BUTTON = new TexturesEnum(0, TextureFactory.getTexture("menu/button_settings_on.png", 64, 64)).getTextureRegion();
			LEVEL_TILE = new TexturesEnum(0, TextureFactory.getTexture("menu/tile_blue.png", 128, 128)).getTextureRegion();
			SCROLL_ARROW = new TexturesEnum(0, TextureFactory.getTexture("menu/arrow.png", 128, 64)).getTextureRegion();
			LEVEL_LOCK = new TexturesEnum(0, TextureFactory.getTexture("menu/lock_blue.png", 64, 64)).getTextureRegion();
			LEVEL_NUMBERS = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/levels_numbers.png", 256, 128, 5, 2)).getTiledTextureRegion();
			
			ARM_CONTINUE = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/arm_continue.png", 512, 512, 2, 3)).getTiledTextureRegion();
			ARM_EXIT = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/arm_exit.png", 512, 512, 2, 3)).getTiledTextureRegion();
			ARM_GUIDE = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/arm_guide.png", 512, 512, 2, 3)).getTiledTextureRegion();
			ARM_LEVELS = new TexturesEnum(0, TextureFactory.getTiledTexture("menu/arm_levels.png", 512, 512, 2, 3)).getTiledTextureRegion();
			
			// Each menu region's backing texture is collected here, and this list is what
			// clearLastTextures unloads.
			clearList = new ITexture[]{
					MENU_BACK.getTexture(),
					SAGA_AD.getTexture(),
					LEVELS_BUTTON_ITEM.getTexture(),
					EXIT_BUTTON_ITEM.getTexture(),
					TELL_FR_BUTTON.getTexture(),
					SETTINGS_BUTTON.getTexture(),
					LEVEL_TILE.getTexture(),
					SCROLL_ARROW.getTexture(),
					LEVEL_LOCK.getTexture(),
					LEVEL_NUMBERS.getTexture(),
					ARM_CONTINUE.getTexture(),
					ARM_EXIT.getTexture(),
					ARM_GUIDE.getTexture(),
					ARM_LEVELS.getTexture(),
			};
		}
	}
	
	public static void initGame(){
	}
	
	
	
	
	
	public static void clearLastTextures(){
		// An exception ends the loop early and is swallowed; the list is still reset below.
		try {
			for(ITexture t : clearList)
				Constants.defaultEngine.getTextureManager().unloadTexture(t);
		} catch (Exception e) { }
		// Resetting to an empty array re-enables loading in initMenu.
		clearList = new ITexture[0];
	}
	
	private TexturesEnum(int id, TextureRegion textureRegion) {
		this.id = id;
		this.textureRegion = textureRegion;
	}
	private TexturesEnum(int id, TiledTextureRegion textureRegion) {
		this.id = id;
		this.tiledTextureRegion = textureRegion;
	}
	

	public int getId() { 
		return this.id; 
	}
	
	public TextureRegion getTextureRegion(){
		return this.textureRegion;
	}
	
	public TiledTextureRegion getTiledTextureRegion(){
		return this.tiledTextureRegion;
	}
	
	/**
	 * A plain region reports its full height; a tiled region reports the height of one tile.
	 */
	public int getTextureHeight(){
		if(textureRegion != null)
			return this.textureRegion.getHeight(); 
		else
			return this.tiledTextureRegion.getTileHeight();
	}
	
	/**
	 * A plain region reports its full width; a tiled region reports the width of one tile.
	 */
	public int getTextureWidth(){
		if(textureRegion != null)
			return this.textureRegion.getWidth(); 
		else
			return this.tiledTextureRegion.getTileWidth();
	}
}
