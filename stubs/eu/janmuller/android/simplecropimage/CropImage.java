/*
 * Stand-in for the simplecropimage library, which is not served here: a small crop screen. It
 * shows the image at IMAGE_PATH; a finger drag marks the part to keep (held to ASPECT_X:ASPECT_Y
 * when both are above 0); Save writes that part back to IMAGE_PATH and returns RESULT_OK with
 * IMAGE_PATH. Back returns RESULT_CANCELED.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;

public class CropImage extends Activity {

	public static final String IMAGE_PATH = "image-path";
	/**
	 * This stub never reads SCALE, so the scale extra has no effect here, whereas the library
	 * reads it when setting up its crop.
	 */
	public static final String SCALE = "scale";
	public static final String ASPECT_X = "aspectX";
	public static final String ASPECT_Y = "aspectY";

	String path;
	Bitmap bitmap;
	Rect crop;
	int aspectX, aspectY;
	float startX, startY;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = getIntent().getStringExtra(IMAGE_PATH);
		aspectX = getIntent().getIntExtra(ASPECT_X, 0);
		aspectY = getIntent().getIntExtra(ASPECT_Y, 0);
		bitmap = BitmapFactory.decodeFile(path);
		crop = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(new CropView(), new LinearLayout.LayoutParams(-1, 0, 1));
		Button save = new Button(this);
		save.setText("Save");
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				save();
			}
		});
		layout.addView(save);
		setContentView(layout);
	}

	void save() {
		try {
			FileOutputStream out = new FileOutputStream(path);
			Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height())
					.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}

	/** The image fitted in the view, the part to keep outlined. */
	class CropView extends View {

		Paint paint = new Paint();

		CropView() {
			super(CropImage.this);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4);
			paint.setColor(Color.YELLOW);
		}

		float scale() {
			return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
		}

		protected void onDraw(Canvas canvas) {
			float s = scale();
			canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
			canvas.scale(s, s);
			canvas.drawBitmap(bitmap, 0, 0, null);
			canvas.drawRect(new RectF(crop), paint);
		}

		public boolean onTouchEvent(MotionEvent event) {
			float s = scale();
			float x = Math.max(0, Math.min(bitmap.getWidth(), (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s));
			float y = Math.max(0, Math.min(bitmap.getHeight(), (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s));
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				startX = x;
				startY = y;
				return true;
			}
			if (aspectX > 0 && aspectY > 0) {
				float height = Math.abs(x - startX) * aspectY / aspectX;
				height = Math.min(height, y < startY ? startY : bitmap.getHeight() - startY);
				x = startX + Math.signum(x - startX) * height * aspectX / aspectY;
				y = startY + (y < startY ? -height : height);
			}
			Rect rect = new Rect((int) Math.min(startX, x), (int) Math.min(startY, y), (int) Math.max(startX, x), (int) Math.max(startY, y));
			if (!rect.isEmpty()) {
				crop = rect;
				invalidate();
			}
			return true;
		}
	}
}
