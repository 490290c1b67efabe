/*
 * Drives Final_Activity under Robolectric with a known cut-out in Glob, and checks what its views
 * draw and what it starts, saves and broadcasts. Before each test, open builds a 20 × 20 cut-out
 * that is erased on the left and coloured on the right. shown renders a view to a bitmap and
 * samples the middle of either half, so background and cut-out colours can be told apart. Other
 * helpers click by id, read the next started activity, decode a drawable's corner pixel and send a
 * down-move-up touch sequence.
 */
package com.sydetec.backgroundchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Final_ActivityTest {

	/**
	 * An opaque colour with distinct channels, so each effect's result on it can be recognised.
	 */
	static final int CUT = Color.rgb(200, 100, 50);
	Final_Activity activity;

	/** A 20 x 20 cut-out: the left half erased, the right half CUT. */
	@Before
	public void open() {
		Glob.bitErase = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		for (int x = 10; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				Glob.bitErase.setPixel(x, y, CUT);
			}
		}
		// Both globals point to the same bitmap, which is how Edit_Activity leaves them when Done
		// is tapped.
		Glob.original = Glob.bitErase;
		activity = Robolectric.buildActivity(Final_Activity.class).setup().get();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** What v shows in the middle of the cut-out's erased (left) or kept (right) half. */
	int shown(View v, boolean right) {
		// Assumes the 20-pixel cut-out is fitted to the view's shorter side and centred, as
		// SandboxView draws it. Five source pixels either side of the centre is the middle of a
		// half: a 400 × 300 view gives scale 15, so x = 200 ± 75 at y 150.
		float scale = Math.min(v.getWidth(), v.getHeight()) / 20f;
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		return bitmap.getPixel((int) (v.getWidth() / 2 + (right ? 5 : -5) * scale), v.getHeight() / 2);
	}

	int color(int drawable) {
		// The expected colour is the drawable's top-left pixel, decoded from resources.
		return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
	}

	String nextStarted() {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	void drag(View v, float x1, float y1, float x2, float y2) {
		long now = SystemClock.uptimeMillis();
		// All three events share one timestamp, and only the move carries the drag's end point.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x2, y2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	@Test
	public void opensWithCutOutOverFirstBackgroundAndNoAd() {
		assertTrue(activity.rl_up_img.getChildAt(0) instanceof SandboxView);
		// The left half is erased, so the background shows through there; at start that is back2.
		assertEquals(color(R.drawable.back2), shown(activity.rlsave, false));
		assertEquals(CUT, shown(activity.rlsave, true));
		// Nothing, including any ad screen, is started when the screen opens.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backgroundStripSetsBuiltInBackground() {
		click(R.id.ivbg);
		assertEquals(View.VISIBLE, activity.hs_bg.getVisibility());
		click(R.id.bbg5);
		assertEquals(color(R.drawable.back5), shown(activity.rlsave, false));
	}

	@Test
	public void galleryBackgroundIsCroppedAndSet() {
		click(R.id.ivbg);
		click(R.id.bgalalry1);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri uri = Uri.parse("content://media/external/images/media/2");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 40 × 20 image, so cropping its top-left quarter must give 20 × 10.
		Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

		Intent cropIntent = shadowOf(activity).getNextStartedActivity();
		CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
		View cropView = layout.getChildAt(0);
		// From the top left corner to just past the middle: the image's top left quarter.
		drag(cropView, 0, 0, cropView.getWidth() / 2f + 1, cropView.getHeight() / 2f + 1);
		// The crop screen's second child acts as the confirm control here. Its result is then fed
		// back as if the system had returned it.
		layout.getChildAt(1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		shadowOf(activity).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

		assertEquals(20, Glob.bmp.getWidth());
		assertEquals(10, Glob.bmp.getHeight());
		// The cropped bitmap itself becomes the background image view's drawable.
		assertEquals(Glob.bmp, ((BitmapDrawable) activity.iv_back_img.getDrawable()).getBitmap());
	}

	@Test
	public void opacityBarSetsCutOutAlpha() {
		click(R.id.ivopecity);
		assertEquals(View.VISIBLE, activity.rl_sb_opecity.getVisibility());
		activity.sb_opecity.setProgress(50);
		// Progress 50 must give alpha 0.5 on the cut-out's container.
		assertEquals(0.5f, activity.rl_up_img.getAlpha(), 0);
	}

	@Test
	public void brightnessBarBrightensAndDarkensCutOut() {
		click(R.id.ivbritnes);
		assertEquals(View.VISIBLE, activity.rl_sb_britnes.getVisibility());
		activity.sb_britnes.setProgress(510);
		// At the bar's ends every channel of CUT is driven to 255 or to 0, giving white and black.
		// The erased half stays transparent either way.
		assertEquals(Color.WHITE, shown(activity.rl_up_img, true));
		activity.sb_britnes.setProgress(0);
		assertEquals(Color.BLACK, shown(activity.rl_up_img, true));
		assertEquals(0, Color.alpha(shown(activity.rl_up_img, false)));
	}

	@Test
	public void effectIsAppliedAndNoneBringsBackOriginal() {
		// Runs each effect's background work at once, so it reads effect as the tap left it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(R.id.iveffect);
		assertEquals(View.VISIBLE, activity.scrol_effect.getVisibility());
		assertEquals(Glob.imgid2.length, activity.scrol_effect.getAdapter().getCount());

		// Position 3 is expected to invert, turning (200, 100, 50) into (55, 155, 205). Position 0
		// must bring back Glob.original.
		activity.scrol_effect.performItemClick(null, 3, 3);
		// Runs the result handling that was posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.rgb(55, 155, 205), shown(activity.rl_up_img, true));
		assertEquals(0, Color.alpha(shown(activity.rl_up_img, false)));

		activity.scrol_effect.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CUT, shown(activity.rl_up_img, true));
	}

	@Test
	public void saveWritesPictureAndTellsMediaScanner() {
		click(R.id.ivsave);
		File[] files = new File(Environment.getExternalStorageDirectory(), "Background Changer").listFiles();
		// Exactly one file must exist, as wide as rlsave, so the saved picture is rlsave's
		// drawing.
		assertEquals(1, files.length);
		assertEquals(activity.rlsave.getWidth(), BitmapFactory.decodeFile(files[0].getPath()).getWidth());
		// A media-scanner broadcast for that file is expected, followed by the success toast.
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(files[0]), scan.getData());
		assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedSaveIsNotReportedAsSaved() throws Exception {
		// A plain file where the folder should be: the picture can't be written.
		new File(Environment.getExternalStorageDirectory(), "Background Changer").createNewFile();
		click(R.id.ivsave);
		// A failed write must show no toast and send no scanner broadcast.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
	}

	@Test
	public void shareWritesPictureAndSendsIt() {
		click(R.id.ivshare);
		// Sharing writes a fixed file name in the same folder, and the chooser's SEND intent
		// streams that file.
		File file = new File(Environment.getExternalStorageDirectory(), "Background Changer/Background_Changer.png");
		assertEquals(activity.rlsave.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The share text must carry the store link from Glob.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Glob.app_store_url));
	}

	@Test
	public void backHomeAndDeviceBackNavigate() {
		click(R.id.bback_final);
		assertEquals(MainActivity.class.getName(), nextStarted());
		// Back also finishes this screen.
		assertTrue(activity.isFinishing());

		// open rebuilds Glob and a fresh activity, so each navigation is checked from a clean
		// screen.
		open();
		click(R.id.bhome_final);
		assertEquals(Start_Activity.class.getName(), nextStarted());

		open();
		activity.onBackPressed();
		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(Edit_Activity.class.getName(), edit.getComponent().getClassName());
		// Device back must return to the erase screen with CLEAR_TOP and the lefttoright enter
		// animation.
		assertTrue((edit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(R.anim.lefttoright, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void publicHelpers() throws Exception {
		String path = activity.getOutputMediaFileUri(Final_Activity.MEDIA_TYPE_IMAGE).getPath();
		// Expects a jpg path under a Hello Camera folder with an IMG_ prefix.
		assertTrue(path.contains("/Hello Camera/IMG_") && path.endsWith(".jpg"));

		byte[] data = new byte[3000];
		// The non-zero last byte checks that copyStream reaches the end of a stream several
		// thousand bytes long.
		data[2999] = 7;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Final_Activity.copyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());

		assertTrue(activity.isOnline());
		// With no active network, isOnline must report false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(activity.isOnline());
	}
}
