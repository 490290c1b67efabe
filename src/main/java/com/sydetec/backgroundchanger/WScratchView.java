/*
 * A touch-driven eraser view. resetView paints an overlay bitmap the size of the view from the
 * scratch drawable, or a plain colour if there is none. onTouchEvent grows a path with each move
 * and draws it onto the overlay with a CLEAR paint, and onDraw shows the overlay. The setters that
 * change the overlay call resetView, which does nothing until the view has a size, so
 * onSizeChanged builds the overlay at first layout.
 */
package com.sydetec.backgroundchanger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws an overlay the size of the view; the finger clears it along its path, so whatever lies
 * under the view shows there.
 */
public class WScratchView extends View implements IWScratchView {

	public interface OnScratchCallback {
		void onScratch(float ratio);
	}

	private Bitmap overlay;
	private Canvas overlayCanvas;
	private Drawable scratchDrawable;
	private int overlayColor = Color.GRAY;
	private Paint erasePaint = new Paint();
	private Path path = new Path();
	private boolean scratchable = true, backgroundClickable;
	private int revealPercent = 10;
	private OnScratchCallback callback;

	public WScratchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// CLEAR sets the stroked pixels to fully transparent instead of painting a colour.
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
	}

	public void setScratchDrawable(Drawable drawable) {
		scratchDrawable = drawable;
		resetView();
	}

	public void setScratchBitmap(Bitmap bitmap) {
		setScratchDrawable(new BitmapDrawable(getResources(), bitmap));
	}

	public void setOverlayColor(int resColor) {
		overlayColor = getResources().getColor(resColor);
		// Dropping the drawable makes resetView fill with this colour; resColor is a resource id,
		// not a colour value.
		scratchDrawable = null;
		resetView();
	}

	public void setScratchable(boolean flag) {
		scratchable = flag;
	}

	public boolean isScratchable() {
		return scratchable;
	}

	public void setAntiAlias(boolean flag) {
		erasePaint.setAntiAlias(flag);
	}

	public void setScratchAll(boolean flag) {
		if (flag && overlay != null) {
			overlay.eraseColor(Color.TRANSPARENT);
			invalidate();
		}
	}

	public void setBackgroundClickable(boolean flag) {
		backgroundClickable = flag;
	}

	public void setRevealSize(int percent) {
		revealPercent = percent;
	}

	public void setOnScratchCallback(OnScratchCallback callback) {
		this.callback = callback;
	}

	/**
	 * Makes the overlay whole again. It takes the view's size, so it waits for the first layout.
	 */
	public void resetView() {
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		overlay = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		overlayCanvas = new Canvas(overlay);
		if (scratchDrawable != null) {
			scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
			scratchDrawable.draw(overlayCanvas);
		} else {
			overlayCanvas.drawColor(overlayColor);
		}
		invalidate();
	}

	public float getScratchedRatio() {
		return getScratchedRatio(overlay.getWidth() * overlay.getHeight());
	}

	/**
	 * The cleared share of checkPixelCount pixels sampled evenly over the overlay.
	 */
	public float getScratchedRatio(int checkPixelCount) {
		int[] pixels = new int[overlay.getWidth() * overlay.getHeight()];
		overlay.getPixels(pixels, 0, overlay.getWidth(), 0, 0, overlay.getWidth(), overlay.getHeight());
		int cleared = 0;
		for (int i = 0; i < checkPixelCount; i++) {
			// Samples are spread evenly: 4 checks over 100 pixels read indexes 0, 25, 50 and 75.
			// The long product keeps i × length from overflowing int on large bitmaps. A count of
			// zero gives 0 / 0f, which is NaN.
			if (Color.alpha(pixels[(int) ((long) i * pixels.length / checkPixelCount)]) == 0) {
				cleared++;
			}
		}
		return cleared / (float) checkPixelCount;
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		resetView();
	}

	protected void onDraw(Canvas canvas) {
		if (overlay != null) {
			canvas.drawBitmap(overlay, 0, 0, null);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!scratchable) {
			// While the view is not scratchable, it consumes the touch unless backgroundClickable
			// is set. Returning false then lets other handlers take the event.
			return !backgroundClickable;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			path.reset();
			path.moveTo(event.getX(), event.getY());
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			path.lineTo(event.getX(), event.getY());
			// The width in pixels is revealPercent of the view width, so 10 on a 400-pixel view
			// gives 40.
			erasePaint.setStrokeWidth(getWidth() * revealPercent / 100f);
			// The whole path since ACTION_DOWN is redrawn on each move. Clearing already
			// transparent pixels leaves them transparent, so repeating earlier segments changes
			// nothing.
			overlayCanvas.drawPath(path, erasePaint);
			invalidate();
			if (callback != null) {
				// The no-argument ratio checks every overlay pixel, and it runs on each move
				// event.
				callback.onScratch(getScratchedRatio());
			}
		}
		return true;
	}
}
