package com.ralnevio.documentreader.api.params;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Describes an image handed to the core: its size and pixel format, the crop frame inside it, the
 * rotation between screen and sensor, the light it was taken under and the camera settings of the
 * shot.
 */
public class ImageInputParam {
    public int width;
    public int height;
    public int type;
    public int frameLeft;
    public int frameTop;
    public int frameRight;
    public int frameBottom;
    public int rotation;
    public int lightType = 6;
    public int resolutionType;
    public boolean uvTorchEnabled;
    public int sensorSensitivity;
    public double frameDuration;
    public double exposureTime;
    /**
     * The camera the image came from; left out of the core parameters when null.
     */
    public String cameraType;

    public ImageInputParam(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        try {
            res.put("width", width);
            res.put("height", height);
            res.put("type", type);
            res.put("frameLeft", frameLeft);
            res.put("frameTop", frameTop);
            res.put("frameRight", frameRight);
            res.put("frameBottom", frameBottom);
            res.put("rotation", rotation);
            res.put("lightType", lightType);
            res.put("resolutionType", resolutionType);
            res.put("sensorSensitivity", sensorSensitivity);
            res.put("frameDuration", frameDuration);
            res.put("exposureTime", exposureTime);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return res;
    }
}
