/*
 * Walks the pick-and-erase flow under Robolectric. MainActivity's pick result is faked through a
 * shadowed content resolver, and the erase screen is driven with raw touch events before Done.
 * Results are read from the Glob fields the screens share.
 */
package com.sydetec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick a photo (MainActivity) and erase it (Edit_Activity). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void galleryPickDecodesPhotoAndOpensEraseScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.bgallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The picker must ask for images of any type.
		assertEquals("image/*", pick.getType());

		Uri uri = Uri.parse("content://media/external/images/media/1");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 6 × 4 PNG is served at the URI, so a decoded width of 6 shows the real bytes were
		// read.
		Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

		assertEquals(6, Glob.pass_bm.getWidth());
		assertEquals(Edit_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledPickOpensNothing() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.bgallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		// A cancelled result carries no data, and nothing may start.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void strokeErasesPhotoAndDoneOpensFinalScreen() {
		// A solid red photo, so any pixel left unerased reads exactly red.
		Glob.pass_bm = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		Glob.pass_bm.eraseColor(Color.RED);
		Edit_Activity activity = Robolectric.buildActivity(Edit_Activity.class).setup().get();
		WScratchView view = activity.scratch_view;
		// Sizes are read after setup, once layout has given the view its size and built the
		// overlay.
		int w = view.getWidth(), h = view.getHeight();
		long now = SystemClock.uptimeMillis();
		// One horizontal stroke across the full width at mid-height.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, h / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, w, h / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, w, h / 2, 0));

		activity.findViewById(R.id.bdone).performClick();
		assertEquals(Final_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The overlay was cleared in the middle of the stroke, so Done captured a transparent
		// pixel there.
		assertEquals(0, Color.alpha(Glob.bitErase.getPixel(w / 2, h / 2)));
		// Row 2 is taken to lie outside the stroke band, which is a tenth of the view's width
		// wide, so the photo stays there.
		assertEquals(Color.RED, Glob.bitErase.getPixel(w / 2, 2));
		// Done must store the same bitmap in both fields.
		assertEquals(Glob.bitErase, Glob.original);
	}
}
