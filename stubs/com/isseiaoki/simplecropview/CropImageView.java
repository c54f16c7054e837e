/*
 * Stand-in for CropImageView (com.isseiaoki:simplecropview, not served). The real view lets the user
 * drag a crop frame over the image. This one shows the image with its crop frame fixed at the
 * start position of the real view's frame, the largest frame of the crop mode's shape centred on
 * the image, and crops the bitmap to that frame.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** The frame's shape; CIRCLE_SQUARE shows a circle guide over a square crop. */
    public enum CropMode {
        CIRCLE_SQUARE
    }

    private Bitmap source;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** The one mode here crops a square. */
    public void setCropMode(CropMode mode) {
    }

    /** The frame has no handles to drag here. */
    public void setHandleSizeInDp(int dp) {
    }

    /** The part of the image inside the crop frame, as a new bitmap; null without an image. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }
}
