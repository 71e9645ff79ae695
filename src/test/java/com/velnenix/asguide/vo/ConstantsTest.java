/*
 * Checks the tap-icon size and count that Constants derives from the stage scales and, when
 * resources are set, from screen density.
 */
package com.velnenix.asguide.vo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void iconSizeFollowsDensityAndTheSmallerScale() {
		Constants.STAGE_SCALE_X = 1.5f;
		Constants.STAGE_SCALE_Y = 1.2f;
		// With no resources a size must still come out: 60 at scales 1.5 and 1.2.
		Constants.defaultResources = null;
		assertEquals(60, Constants.getDirectTapIconSize());
		Constants.defaultResources = RuntimeEnvironment.getApplication().getResources();
		// With xhdpi resources the size becomes 42 and the count 7.
		assertEquals(42, Constants.getDirectTapIconSize());
		assertEquals(7, Constants.getDirectTapIconCount());
	}
}
