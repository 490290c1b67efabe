package com.sydetec.backgroundchanger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The adapter's views side by side, scrolled sideways by the finger; a tap calls the
 * OnItemClickListener with the item's position.
 */
public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
