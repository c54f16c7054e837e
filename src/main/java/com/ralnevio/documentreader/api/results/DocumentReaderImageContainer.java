package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.utils.Common;

import org.json.JSONObject;

/**
 * Class for keeping the image content and format.
 */
public class DocumentReaderImageContainer {
    /**
     * The format of the image.
     */
    public String format;
    /**
     * Base64 encoded image.
     */
    public String image;


    /**
     * Create an object from JSON String
     *
     * @param jsonString - json string
     * @return Object of the class
     */
    public static DocumentReaderImageContainer fromJson(String jsonString) {
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(jsonString);
                return fromJson(obj);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }
    
    public Bitmap getBitmap() {
        // Nothing is caught here: invalid Base64 text throws to the caller. Bytes that are not a
        // decodable image give a null bitmap.
        byte[] decoded = Base64.decode(image, Base64.NO_PADDING | Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }

    public void setBitmap(Bitmap bitmap) {
        image = Common.toBase64(bitmap);
    }

    /**
     * Convert an object of the class to json string
     * @return Json string or null
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();

            // JSONObject.put with a null value removes the key, so a null format or image is left
            // out of the output.
            obj.put("format", format);
            obj.put("image", image);

            return obj.toString();

        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    /**
     * Create an object from an JSONObject
     * @param jsonObject JSONObject
     * @return Object instance or null
     */
    public static DocumentReaderImageContainer fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderImageContainer res = new DocumentReaderImageContainer();
            // optString gives an empty string for a missing key, so format and image are never
            // null after parsing.
            res.format = jsonObject.optString("format");
            res.image = jsonObject.optString("image");

            return res;
        }

        return null;
    }
}
