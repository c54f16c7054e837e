/*
 * Stand-in for the document reader's native core (the vendor's recognition library behind
 * CoreWrapper, loaded from libAndroidSdk.so, which does not exist on a desktop JVM). It keeps the
 * core's folder, answers whether the recognition database still has to be downloaded, takes the
 * sender and certificates it is given without using them, and refuses every licence: init reports
 * status false, so the reader never becomes ready and recognises nothing. Other commands get no
 * answer.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreWrapper {

    /**
     * Receives the commands the core sends while it works (chip APDUs, notifications,
     * certificate and HTTP requests) and returns their answers.
     */
    public interface DataTransceiver {
        RequestResponseData send(RequestResponseData requestResponseData);
    }

    private static final int COMMAND_INIT = 12100;
    private static final int COMMAND_CHECK_DATABASE = 12109;

    public String rootFilePath;

    public CoreWrapper(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File root = new File(base, "Regula");
        root.mkdirs();
        rootFilePath = root.getPath();
    }

    public String Process(Context context, int command, byte[] data, String params)
            throws InvocationTargetException, IllegalAccessException {
        try {
            switch (command) {
                case COMMAND_INIT: {
                    JSONObject license = new JSONObject();
                    license.put("status", false);
                    license.put("message", "License is not valid");
                    JSONObject result = new JSONObject();
                    result.put("license", license);
                    return result.toString();
                }
                case COMMAND_CHECK_DATABASE: {
                    JSONObject result = new JSONObject();
                    result.put("downloadDbJson", !new File(rootFilePath, "db.dat").exists());
                    return result.toString();
                }
                default:
                    RegulaLog.d("Command " + command + " refused: no licence");
                    return null;
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
            return null;
        }
    }

    public String Process(Context context, int command, CoreImageData[] images, String params, byte[] data)
            throws InvocationTargetException, IllegalAccessException {
        return Process(context, command, data, params);
    }

    /**
     * No document was recognised, so there are no document images.
     */
    public CoreImageData[] GetRichDocumentImages(Context context) {
        return new CoreImageData[0];
    }

    public String ReadRFID(String options) {
        RegulaLog.d("Chip reading refused: no licence");
        return null;
    }

    public void SetSender(DataTransceiver sender) throws InvocationTargetException, IllegalAccessException {
    }

    public void AddPKDCertificates(List<PKDCertificate> certificates) throws InvocationTargetException, IllegalAccessException {
    }

    public void ClearPKDCertificates() throws InvocationTargetException, IllegalAccessException {
    }

    public void setEnableLogs(boolean enabled) {
        RegulaLog.isEnableLog = enabled;
    }
}
