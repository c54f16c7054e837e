/*
 * Stand-in for ZBarScannerView (me.dm7.barcodescanner:zbar). The real view shows the camera preview
 * and decodes its frames with the native ZBar library, which does not load on a desktop JVM, so this
 * is a plain stand-in: an empty frame that takes the app's settings and decodes nothing, so its
 * ResultHandler is never called.
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setFormats(List<BarcodeFormat> formats) {
    }

    public void setResultHandler(ResultHandler resultHandler) {
    }

    public void setLaserEnabled(boolean enabled) {
    }

    public void setAutoFocus(boolean state) {
    }

    public void setBorderColor(int borderColor) {
    }

    public void setMaskColor(int maskColor) {
    }

    public void setAspectTolerance(float aspectTolerance) {
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        setResultHandler(resultHandler);
    }
}
