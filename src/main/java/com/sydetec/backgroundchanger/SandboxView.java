/*
 * A view that draws one bitmap scaled to fit, with its aspect kept and centred, through a paint
 * whose colour filter setBrightProgress replaces.
 */
package com.sydetec.backgroundchanger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws the cut-out fitted and centred in the view, with an adjustable brightness.
 */
public class SandboxView extends View {

	private Bitmap bitmap;
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	/**
	 * Adds value (-255 to 255) to red, green and blue.
	 */
	public void setBrightProgress(int value) {
		// The fifth column adds value to each colour channel, and the last row leaves alpha as it
		// is.
		paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
				1, 0, 0, 0, value,
				0, 1, 0, 0, value,
				0, 0, 1, 0, value,
				0, 0, 0, 1, 0 })));
		invalidate();
	}

	protected void onDraw(Canvas canvas) {
		float scale = Math.min(getWidth() / (float) bitmap.getWidth(),
				getHeight() / (float) bitmap.getHeight());
		// Example: a 200×200 bitmap in a 400×300 view gets scale 1.5, so it draws at 300×300 from
		// left 50, top 0.
		float left = (getWidth() - bitmap.getWidth() * scale) / 2;
		float top = (getHeight() - bitmap.getHeight() * scale) / 2;
		canvas.drawBitmap(bitmap, null, new RectF(left, top, getWidth() - left,
				getHeight() - top), paint);
	}
}
