/*
 * Checks that initTitles picks strings by the default locale's language: Ukrainian gets the
 * Russian greeting, Italian and German get their own, and French, which has none, falls back to
 * the English strings and clears isGermany.
 */
package com.velnenix.asguide.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleDataTest {

	private String titleFor(String language) {
		// The titles are static fields filled by initTitles, so it must run again after each
		// locale change.
		Locale.setDefault(new Locale(language));
		LocaleData.initTitles();
		return LocaleData.RATE_TITLE;
	}

	@Test
	public void titlesFollowTheDisplayLanguage() {
		assertEquals("Приветствую Землянин!", titleFor("uk"));
		assertEquals("Saluti terrestre!", titleFor("it"));
		assertEquals("Grüße Erdenbürger!", titleFor("de"));
		assertTrue(LocaleData.isGermany());
		assertEquals("Hello!", titleFor("fr"));
		assertEquals("Next time", LocaleData.RATE_CANCEL);
		assertFalse(LocaleData.isGermany());
	}
}
