/*
 * Lets the user lay an edited foreground image over a background, tune its opacity and brightness,
 * apply filter effects, and save or share the combined picture. onCreate sets up the layout, an
 * interstitial ad that shows as soon as it loads, two seek bars and an effect list. btm_onclick
 * and onbg handle clicks: they toggle the tool panels, navigate, or pick a background. A gallery
 * pick goes through onActivityResult: request 1 copies the image into mFileTemp and starts
 * cropping, and request 2 decodes that file as the background. Choosing an effect runs LoadImage,
 * which filters Glob.bitErase off the UI thread and swaps in a new SandboxView.
 */
package com.sydetec.backgroundchanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Final_Activity extends Activity {

	RelativeLayout rl_up_img;
	ImageView iv_back_img;
	LinearLayout rlbackimg;
	/**
	 * Foreground view hosted in rl_up_img; it is replaced each time LoadImage finishes, so
	 * brightness updates go to whichever instance is current.
	 */
	SandboxView view;
	RelativeLayout layout, layout1, rlsave, rl_sb_opecity, rl_sb_britnes;
	private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
	Bitmap bitmap, bp, bitback;
	Uri imageUri;
	SeekBar sb_opecity, sb_britnes;
	/**
	 * progressB holds the brightness seek bar value shifted by -255 before it is passed to the
	 * view.
	 */
	int progressB, progressC;
	/**
	 * Scratch file that a gallery pick is copied into and the crop screen works on; its location
	 * is chosen once in onCreate.
	 */
	File mFileTemp;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	public static final int SELECT_PICTURE = 0;
	HorizontalScrollView hs_bg;
	private InterstitialAd interstitial;
	/**
	 * Effect chosen in the list; LoadImage compares it with ==, which matches because it is only
	 * ever assigned the same string literals, and Java interns literals.
	 */
	String effect;
	HorizontalListView scrol_effect;
	Button bshare, bsave;
	/**
	 * 1 while the effect list is open from the effect button, otherwise 0; every other panel
	 * button resets it so the next effect tap opens the list.
	 */
	int panelState;
	Animation in, out;
	AdRequest adRequest;
	Animation window_in, window_out;
	int effectStep = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception or linkage error in this block is caught below and only printed, so a
		// failure part way leaves the later views unwired.
		try {
			setContentView(R.layout.final_activity);
			try {
				layout = (RelativeLayout) findViewById(R.id.adView1);
				adRequest = new AdRequest.Builder().build();
				interstitial = new InterstitialAd(Final_Activity.this);
				interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The ad is shown as soon as it has loaded, without waiting for any user
						// action.
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {

					}
				});
			} catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
			rl_up_img = (RelativeLayout) findViewById(R.id.rl_up_img);
			iv_back_img = (ImageView) findViewById(R.id.iv_back_img);
			hs_bg = (HorizontalScrollView) findViewById(R.id.hs_bg);
			rlsave = (RelativeLayout) findViewById(R.id.rlsave);
			rl_sb_opecity = (RelativeLayout) findViewById(R.id.rl_sb_opecity);
			rl_sb_britnes = (RelativeLayout) findViewById(R.id.rl_sb_brightnes);
			hs_bg = (HorizontalScrollView) findViewById(R.id.hs_bg);
			sb_opecity = (SeekBar) findViewById(R.id.sb_opecity);
			sb_britnes = (SeekBar) findViewById(R.id.sb_britness);
			scrol_effect = (HorizontalListView) findViewById(R.id.scrol_effect);
			in = AnimationUtils.loadAnimation(this, R.anim.in);
			out = AnimationUtils.loadAnimation(this, R.anim.out);
			// The first foreground comes straight from Glob.bitErase, unfiltered.
			view = new SandboxView(Final_Activity.this, Glob.bitErase);
			rl_up_img.removeAllViews();
			rl_up_img.addView(view);
			// Starting at the maximum makes the foreground fully opaque until the user moves the
			// bar.
			sb_opecity.setProgress(sb_opecity.getMax());
			iv_back_img.setImageResource(R.drawable.back2);
			sb_opecity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				public void onStopTrackingTouch(SeekBar seekbar) {
				}

				public void onStartTrackingTouch(SeekBar seekbar) {
				}

				@SuppressLint("NewApi")
				public void onProgressChanged(SeekBar seekbar, int progress,
						boolean fromuser) {
					// Maps progress linearly onto 0..1 alpha; with a max of 100, progress 50 gives
					// alpha 0.5 for the whole foreground layout.
					float alpha = progress / (float) seekbar.getMax();
					rl_up_img.setAlpha(alpha);
				}
			});
			final String state = Environment.getExternalStorageState();
			// Uses the external storage root when it is mounted and falls back to the app's
			// private files directory otherwise.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mFileTemp = new File(Environment.getExternalStorageDirectory(),
						TEMP_PHOTO_FILE_NAME);
			} else {
				mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
			}
			scrol_effect.setAdapter(new Effect_Adapter(this));
			scrol_effect.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Positions 0 to 10 each set one effect name and start a new LoadImage; a
					// position outside that range does nothing.
					Glob.count_effect = 1;
					if (position == 0) {

						effect = "none";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 1) {
						effect = "britness";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 2) {
						effect = "contras";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 3) {
						effect = "invert";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 4) {
						effect = "cyan";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 5) {
						effect = "yellow";
						new LoadImage().execute(Glob.bitErase);

					} else if (position == 6) {
						effect = "boost";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 7) {
						effect = "colorfilter";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 8) {
						effect = "flea";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 9) {
						effect = "depth32";
						new LoadImage().execute(Glob.bitErase);
					} else if (position == 10) {
						effect = "tint";
						new LoadImage().execute(Glob.bitErase);
					}

				}
			});
			sb_britnes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Shifts progress so that 0 becomes -255 and 255 becomes 0, giving a signed
					// offset around the midpoint.
					progressB = progress - 255;
					view.setBrightProgress(progressB);
				}
			});

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the file path column for a content URI; when the provider has no such column it
	 * returns the four-letter text "null", not a null reference.
	 */
	private String getRealPathFromURI(Uri contentUri) {
		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		cursor.moveToFirst();
		int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		System.out.println("idx = " + idx);
		if (idx == -1) {

			return new String("null");
		}

		return cursor.getString(idx);
	}

	/**
	 * Click handler for the bottom bar; each panel button hides the other panels so that at most
	 * one tool panel is shown at a time.
	 */
	public void btm_onclick(View v) {
		switch (v.getId()) {
		case R.id.bback_final:
			Intent i = new Intent(getApplicationContext(), MainActivity.class);
			// Finishing before starting the next screen removes this editor from the back stack.
			finish();
			startActivity(i);
			break;
		case R.id.bhome_final:
			Intent i1 = new Intent(getApplicationContext(), Start_Activity.class);
			finish();
			startActivity(i1);
			break;

		case R.id.ivbg:
			// Opens the background strip when it is hidden; otherwise it closes the strip and the
			// effect list.
			if (hs_bg.getVisibility() == View.GONE) {

				rl_sb_britnes.setVisibility(View.GONE);
				rl_sb_opecity.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				rl_sb_britnes.setVisibility(View.GONE);
				hs_bg.setVisibility(View.VISIBLE);
				panelState = 0;

			} else {

				hs_bg.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				rl_sb_britnes.setVisibility(View.GONE);
				panelState = 0;


			}
			break;
		case R.id.iveffect:
			try {
				// Toggles the effect list, starting the out animation when it opens and the in
				// animation when it closes.
				if (panelState == 0) {
					scrol_effect.startAnimation(out);
					scrol_effect.setVisibility(View.VISIBLE);
					hs_bg.setVisibility(View.GONE);
					rl_sb_opecity.setVisibility(View.GONE);
					rl_sb_britnes.setVisibility(View.GONE);
					panelState = 1;
					effectStep = 0;
				} else {
					
					panelState = 0;
					scrol_effect.startAnimation(in);
					scrol_effect.setVisibility(View.GONE);
					rl_sb_opecity.setVisibility(View.GONE);
					hs_bg.setVisibility(View.GONE);
					rl_sb_britnes.setVisibility(View.GONE);
					scrol_effect.setVisibility(View.INVISIBLE);
				}
				break;
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (NullPointerException e) {

			} catch (Exception e) {
			}
			// after an error, falls through to the opacity toggle
		case R.id.ivopecity:
			// Toggles the opacity bar and closes the effect list in both branches.
			if (rl_sb_opecity.getVisibility() == View.GONE) {
				
				rl_sb_britnes.setVisibility(View.GONE);
				rl_sb_opecity.setVisibility(View.VISIBLE);
				scrol_effect.setVisibility(View.GONE);
				hs_bg.setVisibility(View.GONE);
				panelState = 0;
			} else {
				
				rl_sb_opecity.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				panelState = 0;
			}
			break;
		case R.id.ivbritnes:
			// Toggles the brightness bar the same way the opacity bar is toggled.
			if (rl_sb_britnes.getVisibility() == View.GONE) {

				rl_sb_opecity.setVisibility(View.GONE);
				hs_bg.setVisibility(View.GONE);
				rl_sb_britnes.setVisibility(View.VISIBLE);
				scrol_effect.setVisibility(View.GONE);
				panelState = 0;
			} else {
				
				rl_sb_britnes.setVisibility(View.GONE);
				scrol_effect.setVisibility(View.GONE);
				panelState = 0;
			}
			break;
		case R.id.ivshare:
			rl_sb_britnes.setVisibility(View.GONE);
			rl_sb_opecity.setVisibility(View.GONE);
			hs_bg.setVisibility(View.GONE);
			scrol_effect.setVisibility(View.GONE);
			shareImg();
			break;
		case R.id.ivsave:
			rl_sb_britnes.setVisibility(View.GONE);
			rl_sb_opecity.setVisibility(View.GONE);
			hs_bg.setVisibility(View.GONE);
			scrol_effect.setVisibility(View.GONE);
			saveImg();
			break;

		}
	}

	/**
	 * Captures the rendered rlsave layout, which is the composed picture, writes it to one fixed
	 * PNG file, and offers it through the system share chooser.
	 */
	private void shareImg() {

		// The drawing cache gives a bitmap of the layout exactly as it is drawn on screen.
		rlsave.setDrawingCacheEnabled(true);
		Bitmap bitmap = rlsave.getDrawingCache();
		File file;
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/" + "Background Changer");
		myDir.mkdirs();
		// A fixed name means every share overwrites the previous shared file; the old file is
		// deleted first.
		file = new File(myDir, "Background_Changer" + ".png");
		if (file.exists())
			file.delete();
		try {

			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream ostream = new FileOutputStream(file);
			// PNG is lossless, so the quality argument 10 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 10, ostream);

			ostream.close();

			rlsave.setDrawingCacheEnabled(false);
		} catch (Exception e) {

			e.printStackTrace();
			// On any write failure the method returns before showing the toast or the chooser.
			return;
		}

		Toast.makeText(getApplicationContext(), "Share Image",
				Toast.LENGTH_SHORT).show();
		Intent intentShareFile = new Intent();
		intentShareFile.setAction(Intent.ACTION_SEND);
		// The share stream is a file URI that points at the PNG just written.
		Uri screenshotUri = Uri.fromFile(file);
		intentShareFile.setType("image/*");
		intentShareFile.putExtra(Intent.EXTRA_TEXT, Glob.app_name
				+ " Create By : " + Glob.app_store_url);
		intentShareFile.putExtra(Intent.EXTRA_STREAM, screenshotUri);

		Intent shareIntent = Intent.createChooser(intentShareFile, "Share image using");
		startActivity(shareIntent);

	}

	/**
	 * Works like shareImg, except that it writes a new file on each save and registers it with the
	 * media scanner instead of sharing it.
	 */
	private void saveImg() {

		rlsave.setDrawingCacheEnabled(true);
		Bitmap bitmap = rlsave.getDrawingCache();

		File file;
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/" + "Background Changer");
		myDir.mkdirs();
		// The millisecond timestamp gives each save its own name, so earlier saves are kept.
		file = new File(myDir, "Background_Changer" + System.currentTimeMillis()
				+ ".png");
		if (file.exists())
			file.delete();
		try {

			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream ostream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 10, ostream);

			ostream.close();

			rlsave.setDrawingCacheEnabled(false);
		} catch (Exception e) {

			e.printStackTrace();
			return;
		}
		Toast.makeText(getApplicationContext(), "Save Successfully",
				Toast.LENGTH_SHORT).show();
		
		// The media scanner broadcast makes the new file visible to gallery apps.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);
	
		
	}

	/**
	 * Handles both steps of the background pick: request 1 is the gallery result started in onbg,
	 * and request 2 is the crop result started in startCropImage. Results other than RESULT_OK are
	 * ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {

				try {

					InputStream inputStream = getContentResolver()
							.openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
							mFileTemp);
					// The picked image is copied into mFileTemp first because the crop screen is
					// given a file path, not a content URI.
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();

					startCropImage();

				} catch (ArrayIndexOutOfBoundsException e) {
				} catch (IndexOutOfBoundsException | OutOfMemoryError
						| NullPointerException | NumberFormatException e) {
				} catch (Exception e1) {
				}
			} else if (requestCode == 2) {
				try {
					String path = data.getStringExtra(CropImage.IMAGE_PATH);

					// When the crop screen returns no path, the background is left unchanged.
					if (path == null) {

						return;
					}
					// Decodes mFileTemp, the same path handed to the crop screen, rather than the
					// returned path, and also stores the bitmap in Glob.bmp.
					bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
					Glob.bmp = bitmap;
					iv_back_img.setImageBitmap(bitmap);

				} catch (ArrayIndexOutOfBoundsException e) {
				} catch (IndexOutOfBoundsException | OutOfMemoryError
						| NullPointerException | NumberFormatException e) {
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Opens the crop screen on mFileTemp with scaling enabled; its result comes back to
	 * onActivityResult as request 2.
	 */
	private void startCropImage() {

		Intent intent = new Intent(Final_Activity.this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
		intent.putExtra(CropImage.SCALE, true);
		intent.putExtra(CropImage.ASPECT_X, 0);
		intent.putExtra(CropImage.ASPECT_Y, 0);
		startActivityForResult(intent, 2);
	}

	/**
	 * Copies in 1 KB chunks until read returns -1; empty input writes nothing, and neither stream
	 * is closed here, so the caller must close both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Handles the background strip: the gallery button clears Glob.bmp and starts a pick (request
	 * 1), and each preset button sets its drawable directly without touching Glob.bmp.
	 */
	public void onbg(View v) {
		switch (v.getId()) {
		case R.id.bgalalry1:
			try {
				Glob.bmp = null;
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
				photoPickerIntent.setType("image/*");
				startActivityForResult(photoPickerIntent, 1);
			} catch (Exception e) {

			}
			break;

		case R.id.bbg2:
			iv_back_img.setImageResource(R.drawable.back2);
			break;
		case R.id.bbg3:
			iv_back_img.setImageResource(R.drawable.back3);
			break;
		case R.id.bbg4:
			iv_back_img.setImageResource(R.drawable.back4);
			break;
		case R.id.bbg5:
			iv_back_img.setImageResource(R.drawable.back5);
			break;
		case R.id.bbg6:
			iv_back_img.setImageResource(R.drawable.back6);
			break;
		case R.id.bbg7:
			iv_back_img.setImageResource(R.drawable.back7);
			break;
		case R.id.bbg8:
			iv_back_img.setImageResource(R.drawable.back8);
			break;
		case R.id.bbg9:
			iv_back_img.setImageResource(R.drawable.back9);
			break;
		case R.id.bbg10:
			iv_back_img.setImageResource(R.drawable.back10);
			break;
		}
	}

	/**
	 * Wraps getOutputMediaFile in a file URI.
	 */
	public Uri getOutputMediaFileUri(int type) {
		return Uri.fromFile(getOutputMediaFile(type));
	}

	@SuppressLint("NewApi")
	private static File getOutputMediaFile(int type) {
		// Builds a timestamped JPEG path under a subfolder of the public Pictures directory. It
		// returns null if the folder cannot be created or if type is not MEDIA_TYPE_IMAGE.
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				IMAGE_DIRECTORY_NAME);
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d(IMAGE_DIRECTORY_NAME,
						"Oops! Failed create " + IMAGE_DIRECTORY_NAME
								+ " directory");
				return null;
			}
		}

		File mediaFile = null;
		// The seconds-level timestamp means two calls within the same second produce the same
		// name.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.getDefault()).format(new Date(System.currentTimeMillis()));
		if (type == MEDIA_TYPE_IMAGE) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "IMG_" + timeStamp + ".jpg");
		}
		return mediaFile;
	}

	public static final int MEDIA_TYPE_IMAGE = 1;

	@Override
	public void onBackPressed() {
		// Back returns to Edit_Activity and clears any activities above it, with a slide
		// transition.
		Intent i = new Intent(getApplicationContext(), Edit_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		this.overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft);
		startActivity(i);
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Applies the selected effect in the background and shows the result as a fresh foreground
	 * view, with a blocking progress dialog while it runs.
	 */
	private class LoadImage extends AsyncTask<Bitmap, String, Bitmap> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				pDialog = new ProgressDialog(Final_Activity.this);

				pDialog.setMessage("Loading Image ....");
				pDialog.show();
				// Non-cancelable, so the user cannot dismiss the dialog while the filter runs.
				pDialog.setCancelable(false);
			} catch (NullPointerException e) {

			}
		}


		/**
		 * Always filters Glob.bitErase rather than the params argument. "none" restores
		 * Glob.original, and each other name calls one ApplyFilter method with fixed strengths.
		 */
		protected Bitmap doInBackground(Bitmap... params) {

			try {
				if (effect == "invert") {
					bp = ApplyFilter.applyInvertEffect(Glob.bitErase);
				} else if (effect == "tint") {
					bp = ApplyFilter.applyTintEffect(Glob.bitErase, 100);
				} else if (effect == "britness") {
					bp = ApplyFilter.applyBrightnessEffect(Glob.bitErase, 80);
				} else if (effect == "boost") {
					bp = ApplyFilter.applyBoostEffect(Glob.bitErase, 1, 40);
				} else if (effect == "colorfilter") {
					bp = ApplyFilter.applyColorFilterEffect(Glob.bitErase, 255,
							0, 0);
				}

				else if (effect == "contras") {
					bp = ApplyFilter.applyContrastEffect(Glob.bitErase, 10);
				}

				else if (effect == "yellow") {

					bp = ApplyFilter.applyShadingFilter(Glob.bitErase,
							Color.YELLOW);

				} else if (effect == "depth32") {
					bp = ApplyFilter.applyDecreaseColorDepthEffect(
							Glob.bitErase, 32);
				} else if (effect == "flea") {
					bp = ApplyFilter.applyFleaEffect(Glob.bitErase);
				} else if (effect == "cyan") {
					bp = ApplyFilter.applyShadingFilter(Glob.bitErase,
							Color.CYAN);
				} else if (effect == "none") {
					bp = Glob.original;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// If no branch ran or a filter threw, bp still holds the previous result, which is
			// null only before any effect has succeeded.
			return bp;
		}

		protected void onPostExecute(Bitmap image) {

			// A non-null bitmap replaces the foreground view; a null one only shows an error
			// toast. The dialog is dismissed in both cases.
			if (image != null) {

 
				view = new SandboxView(Final_Activity.this, image);
				rl_up_img.removeAllViews();
				rl_up_img.addView(view);

				pDialog.dismiss();

			} else {
				pDialog.dismiss();
				Toast.makeText(Final_Activity.this,
						"Image Does Not exist or Network Error",
						Toast.LENGTH_SHORT).show();

			}
		}
	}

}
