/*
 * Defines the contract a camera screen must meet so shared code can drive any camera backend
 * through one Fragment type. Subclasses report frame, preview and picture sizes, sensor readings
 * and capability checks. They also carry out focus, torch, exposure-lock and capture requests,
 * answering through the three callback interfaces. The base class itself holds only two flags,
 * which are set from outside and read by subclasses.
 */
package com.ralnevio.common;

import androidx.fragment.app.Fragment;

import java.nio.ByteBuffer;
import java.util.Map;

public abstract class RegCameraFragment extends Fragment {
    /**
     * Set only through the two setters below; the base class never reads them, so their effect
     * depends wholly on the subclass.
     */
    protected boolean mFixedFps, mSkipFocusingFrames;

    public abstract boolean checkIfTorchAvailable();
    public abstract boolean checkIsAutoFocusAvailable();
    public abstract int getCamId();
    public abstract int getCameraFacing();
    public abstract int getCameraOrientation();
    public abstract int getFrameFormat();
    public abstract int getFrameHeight();
    public abstract int getFrameWidth();
    public abstract int getPictureHeight();
    public abstract int getPictureWidth();
    public abstract int getPreviewHeight();
    public abstract int getPreviewWidth();
    /**
     * Keys are byte arrays, which a Map compares by identity, so a lookup only hits with the very
     * array instance that was stored.
     */
    public abstract Map<byte[], ByteBuffer> getBytesToByteBuffer();

    public abstract boolean isMaxPreviewSize();
    public abstract boolean isUpdateResolutionCompleted();
    public abstract boolean isUpdateSettingsCompleted();
    public abstract void autoFocus(AutoFocusCallback autoFocusCallback);
    public abstract void autoFocus(int x, int y, int pointSize, int timeoutMillis, AutoFocusCallback autoFocusCallback);
    public abstract void cameraConfigLocker(boolean isExposureLocked, boolean isFocusLocked);
    public abstract void flashLight(boolean on);
    public abstract void takePicture(ShutterCallback shutterCallback, PictureCallback pictureCallback);
    public abstract void updateFrameResolutionSize(boolean needRandomHighRes);

    public abstract double getSensorExposureTime();
    public abstract double getSensorFrameDuration();
    public abstract int getSensorSensitivity();

    public interface AutoFocusCallback {
        void onAutoFocus(boolean success);
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] image);
    }

    public void setFixedFps(boolean fixedFps) {
        mFixedFps = fixedFps;
    }

    public void setSkipFocusingFrames(boolean skipFocusingFrames) {
        mSkipFocusingFrames = skipFocusingFrames;
    }

}
