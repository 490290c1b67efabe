/*
 * Opens the system image picker and, when a pick returns under request code 1, decodes it into the
 * shared Glob.pass_bm before starting Edit_Activity, which reads that field.
 */
package com.sydetec.backgroundchanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.io.InputStream;

/**
 * Photo picking: the chosen gallery image goes to Glob.pass_bm and the erase screen opens.
 */
public class MainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
	}

	public void gallery_onclick(View v) {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		photoPickerIntent.setType("image/*");
		// Request code 1 must match the check in onActivityResult.
		startActivityForResult(photoPickerIntent, 1);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks or other request codes do nothing.
		if (resultCode == RESULT_OK && requestCode == 1) {
			try {
				InputStream inputStream = getContentResolver().openInputStream(data.getData());
				Glob.pass_bm = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				// Started after decoding, so the editor finds the bitmap set.
				startActivity(new Intent(getApplicationContext(), Edit_Activity.class));
			} catch (Exception e) {
				// An exception while opening or closing the stream is only logged, and the editor
				// is not started.
				e.printStackTrace();
			}
		}
	}
}
