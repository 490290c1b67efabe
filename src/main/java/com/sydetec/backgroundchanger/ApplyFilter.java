/*
 * Pixel-wise colour effects on a bitmap. Each public method reads the pixels into an int array
 * with getPixels, rewrites each packed ARGB value in place, and hands the array to toBitmap.
 * toBitmap builds a fresh ARGB_8888 bitmap of the source's size, so the source is not written to.
 * Channel results that can leave 0 to 255 go through clamp, and every method carries the alpha
 * byte over unchanged.
 */
package com.sydetec.backgroundchanger;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Colour effects for the cut-out. Each returns a new bitmap of the same size and keeps every
 * pixel's alpha, so the erased parts stay transparent.
 */
public class ApplyFilter {

	public static Bitmap applyInvertEffect(Bitmap src) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			// Each channel is mirrored about 255, so (200, 100, 50) becomes (55, 155, 205).
			pixels[i] = Color.argb(Color.alpha(c), 255 - Color.red(c),
					255 - Color.green(c), 255 - Color.blue(c));
		}
		return toBitmap(src, pixels);
	}

	/**
	 * Turns each pixel's hue by degree degrees.
	 */
	public static Bitmap applyTintEffect(Bitmap src, int degree) {
		int[] pixels = getPixels(src);
		float[] hsv = new float[3];
		for (int i = 0; i < pixels.length; i++) {
			Color.colorToHSV(pixels[i], hsv);
			// Example: (200, 100, 50) has hue 20. Adding 100 gives 120, pure green at the same
			// saturation and value, so the result is (50, 200, 50).
			hsv[0] = (hsv[0] + degree) % 360;
			pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv);
		}
		return toBitmap(src, pixels);
	}

	public static Bitmap applyBrightnessEffect(Bitmap src, int value) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			// clamp keeps the sums in range: value 80 takes (200, 100, 50) to (255, 180, 130),
			// with red capped.
			pixels[i] = Color.argb(Color.alpha(c), clamp(Color.red(c) + value),
					clamp(Color.green(c) + value), clamp(Color.blue(c) + value));
		}
		return toBitmap(src, pixels);
	}

	/**
	 * Multiplies one channel (type 1 red, 2 green, 3 blue) by 1 + percent / 100.
	 */
	public static Bitmap applyBoostEffect(Bitmap src, int type, float percent) {
		int[] pixels = getPixels(src);
		// percent 40 gives factor 1.4, so red 200 becomes 280 and is clamped to 255. A type other
		// than 1, 2 or 3 changes nothing.
		float factor = 1 + percent / 100;
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
			if (type == 1) {
				r = clamp(r * factor);
			} else if (type == 2) {
				g = clamp(g * factor);
			} else if (type == 3) {
				b = clamp(b * factor);
			}
			pixels[i] = Color.argb(Color.alpha(c), r, g, b);
		}
		return toBitmap(src, pixels);
	}

	/**
	 * Multiplies each channel by its argument / 255.
	 */
	public static Bitmap applyColorFilterEffect(Bitmap src, double red, double green, double blue) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			pixels[i] = Color.argb(Color.alpha(c), (int) (Color.red(c) * red / 255),
					(int) (Color.green(c) * green / 255), (int) (Color.blue(c) * blue / 255));
		}
		return toBitmap(src, pixels);
	}

	public static Bitmap applyContrastEffect(Bitmap src, double value) {
		int[] pixels = getPixels(src);
		// The factor is squared: value 10 gives 1.21, and value 0 gives 1, which leaves colours as
		// they are.
		double contrast = Math.pow((100 + value) / 100, 2);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			pixels[i] = Color.argb(Color.alpha(c), contrast(Color.red(c), contrast),
					contrast(Color.green(c), contrast), contrast(Color.blue(c), contrast));
		}
		return toBitmap(src, pixels);
	}

	/**
	 * Keeps only the red, green and blue bits that the shading colour has.
	 */
	public static Bitmap applyShadingFilter(Bitmap src, int shadingColor) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			// OR-ing 0xFF000000 into the mask keeps the alpha byte. Yellow clears blue, so (200,
			// 100, 50) becomes (200, 100, 0).
			pixels[i] &= shadingColor | 0xFF000000;
		}
		return toBitmap(src, pixels);
	}

	/**
	 * Rounds each channel down to a multiple of bitOffset.
	 */
	public static Bitmap applyDecreaseColorDepthEffect(Bitmap src, int bitOffset) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			// Integer division floors, so with 32 red 200 becomes 192. bitOffset must not be zero,
			// or the division throws ArithmeticException.
			pixels[i] = Color.argb(Color.alpha(c), Color.red(c) / bitOffset * bitOffset,
					Color.green(c) / bitOffset * bitOffset, Color.blue(c) / bitOffset * bitOffset);
		}
		return toBitmap(src, pixels);
	}

	/**
	 * ORs a random grey level into each pixel.
	 */
	public static Bitmap applyFleaEffect(Bitmap src) {
		int[] pixels = getPixels(src);
		Random random = new Random();
		for (int i = 0; i < pixels.length; i++) {
			int grey = random.nextInt(256);
			// The mask drops the alpha that Color.rgb sets, so only colour bits are added and a
			// transparent pixel stays transparent. Bits can only turn on.
			pixels[i] |= Color.rgb(grey, grey, grey) & 0x00FFFFFF;
		}
		return toBitmap(src, pixels);
	}

	private static int contrast(int channel, double contrast) {
		// Scales the channel's distance from mid-grey. Red 200 lies 0.284 above 0.5; times 1.21
		// that is 0.344, giving 0.844 × 255 = 215.
		return clamp((float) (((channel / 255.0 - 0.5) * contrast + 0.5) * 255));
	}

	private static int clamp(float value) {
		return (int) Math.max(0, Math.min(255, value));
	}

	private static int[] getPixels(Bitmap src) {
		int[] pixels = new int[src.getWidth() * src.getHeight()];
		// The stride equals the width, so the array is row-major with no padding; setPixels in
		// toBitmap relies on the same layout.
		src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return pixels;
	}

	private static Bitmap toBitmap(Bitmap src, int[] pixels) {
		Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return bitmap;
	}
}
