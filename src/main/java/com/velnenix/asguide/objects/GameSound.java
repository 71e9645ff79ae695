/*
 * Forwards play, stop and looping to the one engine Sound it wraps.
 */
package com.velnenix.asguide.objects;

import org.anddev.andengine.audio.sound.Sound;

public class GameSound {

	private Sound sound;

	public GameSound(Sound sound) {
		this.sound = sound;
	}

	public void play() {
		sound.play();
	}

	public void stop() {
		sound.stop();
	}

	public void setLooping(boolean isLooping) {
		sound.setLooping(isLooping);
	}
}
