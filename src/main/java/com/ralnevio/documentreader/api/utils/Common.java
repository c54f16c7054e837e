package com.ralnevio.documentreader.api.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;

import com.ralnevio.common.utils.RegulaLog;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the reader: JSON puts that only log failures, file removal, frame decoding,
 * screen-to-preview rectangles and Base64 images.
 */
public final class Common {

    private Common() {
    }

    /**
     * A failed put is logged and the object keeps the keys it had.
     */
    public static void safePutKeyValue(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
    }

    /**
     * True when the file is gone afterwards, including when it never existed.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * Decodes an encoded picture, sampled down by powers of two while it stays at least the
     * requested size. Null when the bytes are no picture.
     */
    public static Bitmap decodeSampledBitmapFromByteArray(byte[] data, int reqWidth, int reqHeight) {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Moves a rectangle given in the overlay's coordinates into the camera view's coordinates.
     * With mirror set it is also flipped top to bottom within the camera view, for a sensor
     * mounted the other way round.
     */
    public static Rect convertRect(Rect rect, View overlay, View cameraView, boolean mirror) {
        int[] overlayLocation = new int[2];
        int[] cameraLocation = new int[2];
        overlay.getLocationOnScreen(overlayLocation);
        cameraView.getLocationOnScreen(cameraLocation);
        int dx = overlayLocation[0] - cameraLocation[0];
        int dy = overlayLocation[1] - cameraLocation[1];
        Rect res = new Rect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
        if (mirror) {
            int height = cameraView.getHeight();
            res = new Rect(res.left, height - res.bottom, res.right, height - res.top);
        }
        return res;
    }

    /**
     * The bitmap as a PNG in Base64 without padding or line breaks; null for no bitmap.
     */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
