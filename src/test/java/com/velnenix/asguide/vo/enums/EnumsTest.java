/*
 * Starts the activity so the enums are filled, then checks them. Sounds must all load, ten click
 * sounds among them, and playing or stopping a null sound must pass quietly. Fonts must carry
 * their paint colours and typeface. Menu textures must survive a repeated initMenu, unload on
 * clearLastTextures and reload on the next initMenu, and a missing texture asset must fail with an
 * IOException as its cause.
 */
package com.velnenix.asguide.vo.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;

import com.velnenix.asguide.MainActivity;
import com.velnenix.asguide.vo.factories.TextureFactory;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sounds, fonts and texture sets as the started app loads them. */
@RunWith(RobolectricTestRunner.class)
public class EnumsTest {

	@Before
	public void start() {
		// setup() runs the load callbacks, which fill SoundsEnum, FontsEnum and TexturesEnum.
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void soundsLoadFromAssets() {
		assertNotNull(SoundsEnum.ACCEPT_LEVEL);
		assertNotNull(SoundsEnum.DEPARTURE_PLATES_MENU);
		assertNotNull(SoundsEnum.MENU_CLICK);
		assertNotNull(SoundsEnum.MENU_OUTPUT);
		assertNotNull(SoundsEnum.SCROLL_LOOP);
		assertEquals(10, SoundsEnum.clickSounds.size());
		assertFalse(SoundsEnum.clickSounds.contains(null));
		// A null sound is passed in and must be ignored without throwing.
		SoundsEnum.playSound(null, true);
		SoundsEnum.stopLoopedSound(null);
	}

	@Test
	public void fontsTakeTheirColours() {
		// The expected colours are the ones the fonts are made with, whatever the constant names
		// say.
		assertEquals(Color.BLACK, FontsEnum.AC.getPaint().getColor());
		assertEquals(Color.GREEN, FontsEnum.AC_WHITE.getPaint().getColor());
		assertEquals(Color.YELLOW, FontsEnum.AC_BLUE.getPaint().getColor());
		assertNotNull(FontsEnum.AC.getPaint().getTypeface());
	}

	@Test
	public void menuSetLoadsOnceUntilCleared() {
		TextureRegion back = TexturesEnum.MENU_BACK;
		TextureRegion banner = TexturesEnum.SAGA_AD;
		// A second initMenu keeps the same region objects, so nothing already loaded is loaded
		// again.
		TexturesEnum.initMenu();
		assertSame(back, TexturesEnum.MENU_BACK);
		// Unloads the whole menu set, the banner included.
		TexturesEnum.clearLastTextures();
		assertFalse(back.getTexture().isLoaded());
		assertFalse(banner.getTexture().isLoaded());
		TexturesEnum.initMenu();
		assertTrue(TexturesEnum.MENU_BACK.getTexture().isLoaded());
		// Six frames in the levels item strip, and number tiles 50 pixels wide.
		assertEquals(6, TexturesEnum.LEVELS_BUTTON_ITEM.getTileCount());
		assertEquals(50, TexturesEnum.LEVEL_NUMBERS.getTileWidth());
		// TextureFactory wraps the IOException from a missing asset in a RuntimeException.
		try {
			TextureFactory.getTexture("menu/missing.png", 64, 64);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof java.io.IOException);
		}
	}
}
