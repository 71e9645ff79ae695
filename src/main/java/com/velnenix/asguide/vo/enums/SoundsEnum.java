/*
 * Loads the menu sounds and ten click variants from mfx/ into static GameSound fields, and offers
 * play and stop helpers. Every helper catches its own exceptions, so a missing or null sound fails
 * silently instead of crashing.
 */
package com.velnenix.asguide.vo.enums;

import com.velnenix.asguide.objects.GameSound;
import com.velnenix.asguide.vo.Constants;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;

public class SoundsEnum {

	public static GameSound ACCEPT_LEVEL = null;
	public static GameSound DEPARTURE_PLATES_MENU = null;
	public static GameSound MENU_CLICK = null;
	public static GameSound MENU_OUTPUT = null;
	public static GameSound SCROLL_LOOP = null;
	public static ArrayList<GameSound> clickSounds;

	
	public static void init(){
		// Both factories share one base path, so file names below are relative to mfx/.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		
		try{
			ACCEPT_LEVEL = getSound("menu/accept_level.mp3");
			DEPARTURE_PLATES_MENU = getSound("menu/departure_plates_menu.mp3");
			MENU_CLICK = getSound("menu/menu_click.mp3");
			MENU_OUTPUT = getSound("menu/menu_output.mp3");
			SCROLL_LOOP = getSound("menu/scroll_loop.mp3");
			
			clickSounds = new ArrayList<GameSound>();
			// This loop loads click1.mp3 through click10.mp3.
			for(int i=1; i<11; i++)
				clickSounds.add(getSound("click_sounds/click"+i+".mp3"));
		} catch (final Exception e){
			e.printStackTrace();
		}
	}
	
	public static void playRandomClick(){
		try {
			Random random = new Random();
			// If the list is null, empty or holds a null entry, the resulting exception is caught
			// and no sound plays.
			int index = random.nextInt(clickSounds.size());
			clickSounds.get(index).play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the sound cannot be created, so callers may receive null fields.
	 */
	private static GameSound getSound(String fileName){
		GameSound sound = null;
		try {
			sound = new GameSound(SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, fileName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sound;
	}
	
	public static void stopLoopedSound(GameSound targetSound){
		try {
			targetSound.stop();
		} catch (Exception e) {
		}
	}
	
	public static void playSound(GameSound targetSound){
		try {
			targetSound.play();
		} catch (Exception e) {
		}
	}
	
	public static void playSound(GameSound targetSound, boolean isLoop){
		try {
			// Looping is set before play so the setting applies to this playback.
			targetSound.setLooping(isLoop);
			targetSound.play();
		} catch (Exception e) {
		}
	}
	
}
