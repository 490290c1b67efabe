/*
 * Checks each ApplyFilter effect on a two-pixel bitmap. The opaque pixel's result is compared per
 * channel within 1, and the transparent pixel must stay transparent.
 */
package com.sydetec.backgroundchanger;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyFilterTest {

	/** Pixel 0 is (200, 100, 50) opaque; pixel 1 is erased. */
	static Bitmap source() {
		// A new ARGB_8888 bitmap starts fully transparent, so pixel 1 needs no setPixel.
		Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, Color.rgb(200, 100, 50));
		return bitmap;
	}

	static void assertPixel(int r, int g, int b, Bitmap result) {
		int c = result.getPixel(0, 0);
		// The delta of 1 absorbs rounding in the HSV and floating-point effects.
		assertEquals("red", r, Color.red(c), 1);
		assertEquals("green", g, Color.green(c), 1);
		assertEquals("blue", b, Color.blue(c), 1);
		assertEquals(255, Color.alpha(c));
		assertEquals(0, Color.alpha(result.getPixel(1, 0)));
	}

	@Test
	public void effectsChangeColourAndKeepAlpha() {
		assertPixel(55, 155, 205, ApplyFilter.applyInvertEffect(source()));
		assertPixel(50, 200, 50, ApplyFilter.applyTintEffect(source(), 100));
		assertPixel(255, 180, 130, ApplyFilter.applyBrightnessEffect(source(), 80));
		assertPixel(255, 100, 50, ApplyFilter.applyBoostEffect(source(), 1, 40));
		assertPixel(200, 140, 50, ApplyFilter.applyBoostEffect(source(), 2, 40));
		assertPixel(200, 0, 0, ApplyFilter.applyColorFilterEffect(source(), 255, 0, 0));
		// Value 10 gives factor 1.21, which spreads (200, 100, 50) away from mid-grey to (215, 94,
		// 33).
		assertPixel(215, 94, 33, ApplyFilter.applyContrastEffect(source(), 10));
		assertPixel(200, 100, 0, ApplyFilter.applyShadingFilter(source(), Color.YELLOW));
		assertPixel(0, 100, 50, ApplyFilter.applyShadingFilter(source(), Color.CYAN));
		// Flooring to 32 takes 200 to 192, 100 to 96 and 50 to 32.
		assertPixel(192, 96, 32, ApplyFilter.applyDecreaseColorDepthEffect(source(), 32));
	}

	@Test
	public void fleaOnlyAddsBitsAndKeepsAlpha() {
		Bitmap result = ApplyFilter.applyFleaEffect(source());
		int c = result.getPixel(0, 0);
		// x & 200 == 200 means every bit of the original red survives, since an OR can only add
		// bits.
		assertEquals(200, Color.red(c) & 200);
		assertEquals(100, Color.green(c) & 100);
		assertEquals(50, Color.blue(c) & 50);
		assertEquals(0, Color.alpha(result.getPixel(1, 0)));
	}
}
