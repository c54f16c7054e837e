/*
 * Stand-in for the camera view of the camera library that the ID-document SDK carries inside its
 * own package (no build of that library is here). The real view shows the camera preview and hands
 * each preview frame to its frame processors. This one opens the device's back camera while it is
 * open and the camera permission is granted, and hands each preview frame (NV21, as the camera
 * delivers it) to its processors, with the rotation that turns the frame upright on the display.
 */
package kz.galritro.veridoc.sdk.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kz.galritro.veridoc.sdk.cameraview.frame.Frame;
import kz.galritro.veridoc.sdk.cameraview.frame.FrameProcessor;
import kz.galritro.veridoc.sdk.cameraview.size.Size;

public class CameraView extends FrameLayout implements Camera.PreviewCallback {

    private final List<FrameProcessor> processors = new CopyOnWriteArrayList<>();
    private Camera camera;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        if (processor != null) {
            processors.add(processor);
        }
    }

    public void open() {
        if (camera != null || getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null) {
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
    }

    public void close() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void destroy() {
        close();
        processors.clear();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        Frame frame = new Frame(data, parameters.getPreviewFormat(), new Size(size.width, size.height), rotationToView());
        for (FrameProcessor processor : processors) {
            processor.process(frame);
        }
    }

    /** Degrees, clockwise, from the back camera's sensor to the display as it is turned now. */
    private int rotationToView() {
        int sensor = 90;
        if (Camera.getNumberOfCameras() > 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            sensor = info.orientation;
        }
        int display;
        switch (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: display = 90; break;
            case Surface.ROTATION_180: display = 180; break;
            case Surface.ROTATION_270: display = 270; break;
            default: display = 0;
        }
        return (sensor - display + 360) % 360;
    }
}
