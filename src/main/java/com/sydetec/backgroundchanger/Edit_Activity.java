package com.sydetec.backgroundchanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

/**
 * Erase screen: the picked photo is the scratch view's overlay, and the finger scratches away the
 * parts to drop. Done keeps what is left, erased parts transparent.
 */
public class Edit_Activity extends Activity {

	WScratchView scratch_view;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);
		scratch_view = (WScratchView) findViewById(R.id.scratch_view);
		scratch_view.setScratchBitmap(Glob.pass_bm);
	}

	public void done_onclick(View v) {
		scratch_view.setDrawingCacheEnabled(true);
		Glob.bitErase = Bitmap.createBitmap(scratch_view.getDrawingCache());
		scratch_view.setDrawingCacheEnabled(false);
		Glob.original = Glob.bitErase;
		startActivity(new Intent(getApplicationContext(), Final_Activity.class));
	}
}
