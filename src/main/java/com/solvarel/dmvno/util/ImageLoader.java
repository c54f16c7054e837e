/*
 * Loads an image URL into an ImageView through Picasso, rounding its corners with
 * RoundedCornersTransformation(24, 0).
 */
package com.solvarel.dmvno.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.solvarel.dmvno.util.ui.RoundedCornersTransformation;

public class ImageLoader {
    /**
     * The method is synchronized on the class, but this serializes only the building of the
     * request, not the loading that follows.
     */
    public synchronized static void loadImage(Context context, String url, ImageView view) {
        Picasso picasso = Picasso.with(context);
        RequestCreator requestCreator = picasso.load(url);

        // Every image goes through RoundedCornersTransformation(24, 0). Picasso loads it asynchronously into the
        // view.
        RoundedCornersTransformation transform = new RoundedCornersTransformation(24, 0);
        requestCreator.transform(transform);
        requestCreator.into(view);
    }
}
