/*
 * Supplies one image view per entry of Glob.imgid2 to a list-style widget. The count, item and
 * view all index that shared array, and the item id is simply the position.
 */
package com.sydetec.backgroundchanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One thumbnail per effect, from Glob.imgid2.
 */
public class Effect_Adapter extends BaseAdapter {

	private Context context;

	public Effect_Adapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return Glob.imgid2.length;
	}

	public Object getItem(int position) {
		return Glob.imgid2[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		// A new view is made on each call; the passed-in view is not reused.
		ImageView img = new ImageView(context);
		img.setImageResource(Glob.imgid2[position]);
		return img;
	}
}
