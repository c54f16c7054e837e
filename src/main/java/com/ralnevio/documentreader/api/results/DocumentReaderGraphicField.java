/*
 * Holds one graphic field: an image plus its field type, light, page index, source type and
 * bounding rectangle, and converts it to and from JSON. The image bytes have two meanings. After
 * setImageData they are raw ARGB_8888 pixels of a known width and height. After fromJson they are
 * an encoded image and bitmapConfig stays null. value() turns either form into a Bitmap. toJson
 * writes raw pixels out as PNG and encoded bytes unchanged, so the bytes fromJson reads back can
 * always go through BitmapFactory.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Definition of a Field class.
 */
public class DocumentReaderGraphicField {
    /**
     * Field type.
     */
    public int fieldType;
    /**
     * Light type.
     */
    public int light;
    /**
     * Bounding rectangle of the field.
     */
    public FieldRect fieldRect;
    /**
     * Bitmap buffer.
     */
    private byte[] imgBytes;
    /**
     * Set only by setImageData. A non-null bitmapConfig marks imgBytes as raw pixels of width by
     * height; when it is null, value() and toJson treat imgBytes as an already encoded image.
     */
    private Bitmap.Config bitmapConfig;
    private int width;
    private int height;

    /**
     * Page index where graphic field presents
     */
    public int pageIndex;
    /**
     * Source type
     */
    public int sourceType;


    /**
     * A field built this way starts with light 0 and a non-null rectangle; fromJson overwrites
     * both from the JSON.
     */
    public DocumentReaderGraphicField() {
        this.light = 0;
        this.fieldRect = new FieldRect();
    }

    /**
     * Create an object from JSOn string
     *
     * @param jsonString - json string
     * @return Object of the class
     */
    public static DocumentReaderGraphicField fromJson(String jsonString) {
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

    /**
     * Set image bytes
     * @param value array of bytes
     * @param width width of the image
     * @param height size of the image
     */
    public void setImageData(byte[] value, int width, int height) {
        // ARGB_8888 takes 4 bytes per pixel, so a 2 by 3 image needs 6 × 4 = 24 bytes. The array
        // is kept as given, not copied.
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.imgBytes = value;
        this.width = width;
        this.height = height;
    }

    /**
     * Convert an object of the class to json string
     * @return Json string or null
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();

            obj.put("FieldType", fieldType);
            obj.put("LightType", light);
            obj.put("page_idx", pageIndex);
            obj.put("sourceType", sourceType);
            // The "image" object is written only when bytes exist, so a field without an image
            // serializes without that key.
            if (imgBytes != null) {
                JSONObject imgEV = new JSONObject();
                // Raw pixels are rebuilt into a Bitmap and compressed to PNG, quality 100, before
                // Base64 encoding. If no Bitmap can be built, an empty string is written instead.
                if (bitmapConfig != null) {
                    Bitmap bmp = value();
                    if (bmp != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] b = baos.toByteArray();
                        imgEV.put("image", Base64.encodeToString(b, Base64.NO_WRAP));
                    }
                    else
                        imgEV.put("image", "");
                } else
                    imgEV.put("image", Base64.encodeToString(imgBytes, Base64.NO_WRAP));
                // Light is written twice, as LightType above and as LightIndex here; fromJson lets
                // LightIndex win whenever an image object is present.
                imgEV.put("LightIndex", light);

                obj.put("image", imgEV);
            }
            // The rectangle's JSON string is parsed back into a JSONObject so it nests as an
            // object, not as a quoted string.
            if (fieldRect != null) {
                String rectJson = fieldRect.toJson();
                if (rectJson != null)
                    obj.put("FieldRect", new JSONObject(rectJson));
            }

            return obj.toString();

        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    /**
     * Builds a Bitmap on each call. With a config and positive dimensions it copies raw pixels;
     * otherwise it decodes the bytes as an encoded image. Empty or missing bytes give null, and a
     * decode failure is logged.
     */
    public Bitmap value() {
        Bitmap res = null;
        try {
            if (imgBytes != null && imgBytes.length > 0) {
                if (bitmapConfig != null && width > 0 && height > 0){
                    res = Bitmap.createBitmap(width, height, bitmapConfig);
                    ByteBuffer buffer = ByteBuffer.wrap(imgBytes);
                    res.copyPixelsFromBuffer(buffer);
                }
                else {
                    // This path is also taken when width or height is 0. BitmapFactory returns
                    // null for bytes it cannot decode.
                    res = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                }
            }
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return res;
    }

    /**
     * create an object from JSON object
     * @param jsonObject JSON object
     * @return Object of the class or null
     */
    public static DocumentReaderGraphicField fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                DocumentReaderGraphicField res = new DocumentReaderGraphicField();

                // These defaults apply when a key is missing; light may be replaced again below.
                res.fieldType = jsonObject.optInt("FieldType", 201);
                res.light = jsonObject.optInt("LightType", 6);
                // A malformed image entry (not an object, or no "image" string, or bad Base64)
                // throws and makes the whole parse return null. bitmapConfig stays null, so the
                // bytes are treated as an encoded image from here on.
                if (jsonObject.has("image")) {
                    JSONObject imgJson = jsonObject.getJSONObject("image");
                    res.imgBytes = Base64.decode(imgJson.getString("image"), Base64.NO_PADDING | Base64.NO_WRAP);
                    // When an image object is present it overrides LightType. For example,
                    // {"LightType":4,"image":{"image":"…"}} with no LightIndex ends with light 6,
                    // not 4.
                    res.light = imgJson.optInt("LightIndex", 6);
                }

                res.fieldRect = FieldRect.fromJson(jsonObject.optJSONObject("FieldRect"));
                res.pageIndex = jsonObject.optInt("page_idx");

                res.sourceType = jsonObject.optInt("sourceType", 0);

                return res;

            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        return null;
    }
}
