/*
 * Checks under Robolectric how scratching a WScratchView changes its scratched ratio and touch
 * handling: each test starts from a fresh 100x100 view whose callback copies each reported ratio
 * into a field, drives it with stroke(), then checks ratio, callback and touch consumption.
 */
package com.sydetec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WScratchViewTest {

	WScratchView view;
	/**
	 * Starts at -1, which no ratio takes, so a test can tell the callback never ran.
	 */
	float reported = -1;

	@Before
	public void layOut() {
		view = new WScratchView(RuntimeEnvironment.getApplication(), null);
		view.setOverlayColor(android.R.color.black);
		// Fixing the size at 100x100 makes touch coordinates 0 to 100 span the whole view.
		view.layout(0, 0, 100, 100);
		view.setOnScratchCallback(new WScratchView.OnScratchCallback() {
			public void onScratch(float ratio) {
				reported = ratio;
			}
		});
	}

	/** A horizontal stroke across the middle, 10% of the width wide. */
	boolean stroke() {
		long now = SystemClock.uptimeMillis();
		// Only the down event's result is returned, since that is what shows whether the view
		// claims the gesture.
		boolean used = view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 50, 0));
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 50, 0));
		return used;
	}

	@Test
	public void strokeClearsItsBandAndResetRestoresOverlay() {
		assertEquals(0f, view.getScratchedRatio(), 0);
		assertTrue(stroke());
		assertEquals(0.1f, view.getScratchedRatio(), 0.02f);
		assertEquals(view.getScratchedRatio(), reported, 0);
		assertEquals(0.1f, view.getScratchedRatio(1000), 0.02f);
		view.resetView();
		assertEquals(0f, view.getScratchedRatio(), 0);
		view.setScratchAll(true);
		assertEquals(1f, view.getScratchedRatio(), 0);
	}

	@Test
	public void notScratchableClearsNothingAndPassesTouchesWhenBackgroundClickable() {
		view.setScratchable(false);
		assertTrue(stroke());
		view.setBackgroundClickable(true);
		// Once the background is clickable, the down event is expected to go unconsumed.
		assertFalse(stroke());
		assertEquals(0f, view.getScratchedRatio(), 0);
		assertEquals(-1f, reported, 0);
	}
}
