/*
 * Declares the operations of a scratch-to-reveal view: setting the covering image or overlay
 * color, toggling scratching, anti-aliasing and background clicks, setting the reveal size in
 * percent, registering a callback, resetting, and reading the scratched ratio.
 */
package com.sydetec.backgroundchanger;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface IWScratchView {
	public void setScratchDrawable(Drawable drawable);
	public void setScratchBitmap(Bitmap bitmap);
	public void setOverlayColor(int resColor);
	public void setScratchable(boolean flag);
	public boolean isScratchable();
	public void setAntiAlias(boolean flag);
	public void setScratchAll(boolean flag);
	public void setBackgroundClickable(boolean flag);
	public void setRevealSize(int percent);
	public void setOnScratchCallback(WScratchView.OnScratchCallback callback);
	public void resetView();
	public float getScratchedRatio();
	public float getScratchedRatio(int checkPixelCount);
}
