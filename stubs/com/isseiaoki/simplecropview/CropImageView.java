/*
 * Stand-in for CropImageView (com.isseiaoki:simplecropview, not served). The real view lets the user
 * drag a crop frame over the image; this one shows the image and keeps the library's starting frame,
 * the largest frame of the crop mode's aspect ratio centred on the image, and getCroppedBitmap cuts
 * the image to it (CIRCLE also masks it to a circle, as in the library).
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;
    private int handleSizeInDp = 14;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setHandleSizeInDp(int handleDp) {
        handleSizeInDp = handleDp;
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio;
        switch (cropMode) {
            case RATIO_4_3: ratio = 4f / 3f; break;
            case RATIO_3_4: ratio = 3f / 4f; break;
            case RATIO_16_9: ratio = 16f / 9f; break;
            case RATIO_9_16: ratio = 9f / 16f; break;
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE: ratio = 1f; break;
            default: ratio = (float) w / h;
        }
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (cropMode == CropMode.CIRCLE) {
            Bitmap output = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawCircle(cw / 2f, ch / 2f, Math.min(cw, ch) / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = output;
        }
        return cropped;
    }
}
