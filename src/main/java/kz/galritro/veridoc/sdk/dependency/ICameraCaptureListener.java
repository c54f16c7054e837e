/*
 * Callback contract for a capture client: success, log events and errors each arrive as
 * string-to-string maps.
 */
package kz.galritro.veridoc.sdk.dependency;

import java.util.HashMap;

public interface ICameraCaptureListener {
    void onSuccessCallback(HashMap<String,String> data);
    void onLogEventCallback(HashMap<String,String> data);
    void onErrorCallback(HashMap<String,String> data);
}
