/*
 * Builds the rows of a grid from the given item array, each row an image and a label. For each
 * position it fetches the logo from imgurl with Picasso and takes the label from Glob.allappname1
 * at the same index. Both steps run only while isOnline reports a connection; offline rows are
 * returned blank.
 */
package com.sydetec.backgroundchanger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String[] imgurl, itemname;
    Bitmap bitmap;

    public Grid_Adapter(Activity context, String[] itemname, String[] imgurl) {
        super(context, R.layout.my_grid, itemname);
        this.context = context;
        this.imgurl = imgurl;

        this.itemname = itemname;

    }

    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View rowview = inflater.inflate(R.layout.my_grid, null, true);
        ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        TextView itemname = (TextView) rowview.findViewById(R.id.textview);
        // Logos and names are only shown when a network connection is available
        if (isOnline()) {
            try {
                // Picasso loads asynchronously and the empty callbacks ignore the outcome, so a
                // failed download just leaves the image empty; an out-of-range position throws
                // inside the try and is swallowed.
                Picasso.with(getContext()).load(imgurl[position]).into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
                itemname.setText(Glob.allappname1[position]);
            } catch (Exception e) {
            }
        }

        return rowview;

    }
    /**
     * True only when an active network exists and reports connected or connecting; a null active
     * NetworkInfo counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
