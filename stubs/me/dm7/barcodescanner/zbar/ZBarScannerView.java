/*
 * Stand-in for ZBarScannerView (me.dm7.barcodescanner:zbar). The real view shows the camera preview
 * and decodes its frames with the native ZBar library, which does not load on a desktop JVM, so this
 * is a plain stand-in: an empty frame that keeps its settings and whether the camera is on. A decoded
 * code reaches the app as the real view delivers it, through its ResultHandler.handleResult.
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private List<BarcodeFormat> formats = BarcodeFormat.ALL_FORMATS;
    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean laserEnabled = true;
    private boolean autoFocus = true;
    private int borderColor;
    private int maskColor;
    private float aspectTolerance = 0.1f;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setLaserEnabled(boolean enabled) {
        laserEnabled = enabled;
    }

    public void setAutoFocus(boolean state) {
        autoFocus = state;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }
}
