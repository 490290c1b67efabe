/*
 * Checks the launcher screen and its more-apps grid under Robolectric, with connectivity faked
 * through the shadowed ConnectivityManager.
 */
package com.sydetec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start_ActivityTest {

	/** Also the start command: writes the launcher's screen to target/start.png. */
	@Test
	public void launcherOpensHomeAndStartLeadsToPhotoPicking() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher activity is found from the package's launch intent instead of being named,
		// so the test follows the manifest.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must exist or the
		// stream throws FileNotFoundException.
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		activity.findViewById(R.id.bstart).performClick();
		// Start must open photo picking.
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreAppsRowsShowNamesAndOpenStorePage() {
		Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
		View row = activity.grid.getChildAt(1);
		// Row 1's label must match Glob.allappname1[1] when online, which is the default.
		assertEquals(Glob.allappname1[1], ((TextView) row.findViewById(R.id.textview)).getText().toString());

		activity.grid.performItemClick(row, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The tap must open the entry with the same index in Glob.appurl.
		assertEquals(Glob.appurl[1], intent.getDataString());
	}

	@Test
	public void moreAppsRowsStayBlankOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
		// With no active network, the row's label must stay an empty string.
		assertEquals("", ((TextView) activity.grid.getChildAt(1).findViewById(R.id.textview)).getText().toString());
	}
}
