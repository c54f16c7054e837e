/*
 * Stand-in for CropImageView (com.isseiaoki:simplecropview, not served). The real view lets the user
 * drag a crop frame over the image. Only the crop screen's layout and its binding name this view, and
 * that screen (imagepicker/view) is left out of the build, so nothing here crops: it is a plain
 * ImageView that the layout can inflate.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
