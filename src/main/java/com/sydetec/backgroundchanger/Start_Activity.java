/*
 * Opening screen with a grid and a start handler. The grid is fed by Glob's app name and logo
 * arrays, and a tap opens the matching Glob.appurl entry; the start handler opens MainActivity.
 */
package com.sydetec.backgroundchanger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Launcher screen: the Start button leads to photo picking, and the grid below lists more apps.
 */
public class Start_Activity extends Activity {

	GridView grid;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);
		grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new Grid_Adapter(this, Glob.allappname1, Glob.app_logoonline));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes Glob.appurl, so that array must line up with the names given to
				// the adapter.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.appurl[position])));
			}
		});
	}

	public void start_onclick(View v) {
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
	}
}
