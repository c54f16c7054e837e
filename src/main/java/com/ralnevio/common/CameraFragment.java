/*
 * Wraps the legacy android.hardware.Camera API in a fragment. It opens a camera on resume, places
 * a SurfaceView preview inside a RelativeLayout, and forwards NV21 preview frames to the host
 * activity's CameraCallbacks. Those frames pass through four reusable buffers that are handed back
 * to the camera after each frame. Control runs from onResume through safeCameraOpenInView and the
 * CameraPreview constructor, which picks preview and picture sizes, to surfaceChanged, which
 * applies the parameters and starts the preview; onPreviewFrame then delivers each frame and
 * requeues its buffer. The outer and inner class share mParams, which the inner class replaces
 * whenever it re-reads the camera's parameters, and the static lock wraps camera release and many
 * state writes. onPause turns the torch off, then releases the preview before the camera.
 */
package com.ralnevio.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.ralnevio.common.utils.RegulaLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fragment that owns one Camera instance at a time, from onResume until onPause, and reports
 * frames and autofocus results to the host activity.
 */
public class CameraFragment extends RegCameraFragment implements Camera.PreviewCallback, Camera.AutoFocusMoveCallback {

    /**
     * Frames per second; setBestPreviewFPS multiplies these by 1000 to match the camera's FPS
     * range units.
     */
    private static final int MAX_FPS = 30;
    private static final int MIN_FPS = 30;
    /**
     * Single monitor shared by every instance; used around camera release, parameter writes and
     * many of the state fields below.
     */
    private static final Object lock = new Object();

    private Camera mCamera;
    private CameraPreview mPreview;
    private RelativeLayout previewParent;
    private Camera.Parameters mParams;
    private CameraCallbacks mCallbacks;

    private boolean isCameraOpened;
    private boolean isTorchAvailable;
    private boolean isAutoFocusAvailable;
    private boolean isFocusMoving;
    private boolean isAutoFocusReady = true;

    private int mCameraId;
    private int cameraFacing;
    private int autoFocusCounter = 0;
    private int cameraOrientation;
    private boolean takingPicture;

    private View fragmentView;

    private Camera.Size previewSize;
    private Camera.Size pictureSize;
    private boolean isPreviewReady;
    private int previewFormat;

    /**
     * Maps each preview callback array to its wrapping ByteBuffer, so onPreviewFrame can requeue
     * the exact array the camera handed back; cleared on release.
     */
    private Map<byte[], ByteBuffer> mBytesToByteBuffer = new HashMap<>();
    /**
     * Set true once the camera opens, false while a takePicture call is in flight, and true again
     * when its JPEG arrives, so makePhoto never overlaps two captures.
     */
    private boolean safeToTakePicture = false;
    /**
     * When true, onPreviewFrame delivers a full-resolution still for each frame instead of the
     * preview data.
     */
    private boolean isMaxFrameResolution = false;
    /**
     * Completion flags polled through the getters below; the methods that change resolution or
     * settings clear and set them, and error paths also set them so pollers are not left waiting.
     */
    private boolean isUpdateResolutionCompleted = false;
    private boolean isUpdateSettingsCompleted = false;

    /**
     * Public entry that treats the rectangle as preview-pixel coordinates and maps it to the focus
     * area space.
     */
    @Override
    public void autoFocus(int left, int top, int width, int height, final AutoFocusCallback callback) {
        autoFocus(left, top, width, height, true, callback);
    }

    /**
     * Sets FOCUS_MODE_AUTO with one weighted area, runs a single autofocus cycle, and restores
     * continuous-picture focus when it ends. If the camera is missing or has no auto focus, the
     * callback gets false right away. A second request made while a cycle is still pending also
     * gets false right away, through isAutoFocusReady. Exceptions from setParameters or autoFocus
     * are logged, and isFocusMoving is cleared.
     */
    private void autoFocus(int left, int top, int width, int height, boolean relative, final AutoFocusCallback callback) {
        if (isAutoFocusAvailable && (mCamera != null)) {
            isFocusMoving = true;
            List<Camera.Area> areas = new ArrayList<>();
            if (mParams.getMaxNumFocusAreas() > 0) {
                int right = left + width;
                int bottom = top + height;

                Rect rect;
                if (relative) {
                    // map preview coordinates to the camera focus area space (-1000..1000)
                    final int scaleCoeff = 2000;
                    final int offset = 1000;

                    Camera.Size previewSize = mParams.getPreviewSize();
                    // Integer arithmetic truncates before each value becomes a float. Example,
                    // with a 1920x1080 preview and left=960, top=540, width=100, height=100: a =
                    // 860*2000/1920 - 1000 = -105, b = 440*2000/1080 - 1000 = -186, c =
                    // 1060*2000/1920 - 1000 = 104, d = 640*2000/1080 - 1000 = 185.
                    float a = (left - width) * scaleCoeff / previewSize.width - offset;
                    float b = (top - height) * scaleCoeff / previewSize.height - offset;
                    float c = right * scaleCoeff / previewSize.width - offset;
                    float d = bottom * scaleCoeff / previewSize.height - offset;
                    // Clamping to ±999 keeps each edge inside the -1000..1000 range that
                    // Camera.Area accepts.
                    float left1 = a < -999f ? -999f : a;
                    float top1 = b < -999f ? -999f : b;
                    float bottom1 = d > 999f ? 999f : d;
                    float right1 = c > 999f ? 999f : c;
                    rect = new Rect((int) left1, (int) top1, (int) right1, (int) bottom1);
                } else {
                    rect = new Rect(left, top, right, bottom);
                }
                // 1000 is the highest weight Camera.Area allows; with a single area, the weight
                // has no other area to compete with.
                areas.add(new Camera.Area(rect, 1000));
                RegulaLog.d("Focusing area set to relative" +
                        " left: " + rect.left + " top: " + rect.top + " right: " + rect.right + " bottom: " + rect.bottom);
            }

            mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            if (areas.size() > 0) {
                mParams.setFocusAreas(areas);
            }
            try {
                synchronized (lock) {
                    mCamera.setParameters(mParams);
                }
                if (!isAutoFocusReady) {
                    callback.onAutoFocus(false);
                } else {
                    isAutoFocusReady = false;
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            // Runs on the camera callback; re-arms the gate so the next request
                            // can start a new focus cycle.
                            isAutoFocusReady = true;
                            if (callback != null) {
                                callback.onAutoFocus(success);
                            }
                            // Goes back to continuous focus for the preview after the one-shot
                            // cycle; the camera null check guards against a release that happened
                            // while the focus was running.
                            if (mParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                                if (mCamera != null) {
                                    mCamera.setParameters(mParams);
                                }
                            }
                            isFocusMoving = false;
                        }
                    });
                }
            } catch (Exception e) {
                RegulaLog.d("AutoFocus exception");
                isFocusMoving = false;
                RegulaLog.d(e);
            }
        } else if (callback != null) {
            callback.onAutoFocus(false);
        }
    }

    /**
     * Returns an opened Camera, or null when Camera.open throws; the exception is logged. With -1
     * it also stores the chosen id in mCameraId. Otherwise it only records the facing of the
     * requested id.
     */
    private Camera getCameraInstance(int num) {
        Camera camera = null;
        int INDEX = -1;

        // without an explicit id, use the first back-facing camera, otherwise the last one found
        if (num == INDEX) {
            int numberOfCameras = Camera.getNumberOfCameras();
            RegulaLog.d("Number of cameras found:" + numberOfCameras);

            int takenId = INDEX;
            // cameraFacing is overwritten on each pass, so after the loop it holds the facing of
            // the chosen camera. If no camera is found, takenId stays -1 and is passed to
            // Camera.open.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                cameraFacing = info.facing;

                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    takenId = i;
                    break;
                } else {
                    takenId = i;
                }
            }
            synchronized (lock) {
                mCameraId = takenId;
            }
            num = takenId;
        } else {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(num, camInfo);
            synchronized (lock) {
                cameraFacing = camInfo.facing;
            }
        }
        try {
            camera = Camera.open(num);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return camera;
    }

    /**
     * Does nothing unless the camera is open and no capture is pending. The raw callback is null,
     * so only the shutter event and the JPEG bytes reach the caller.
     */
    private void makePhoto(final ShutterCallback shutterCallback, final PictureCallback pictureCallback) {
        if (!safeToTakePicture || mCamera == null) {
            return;
        }
        mCamera.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                if (shutterCallback != null) {
                    shutterCallback.onShutter();
                }
            }
        }, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(data);
                }
                safeToTakePicture = true;
            }
        });
        // Cleared right after the call is issued; only the JPEG callback sets it back, so repeated
        // calls before then return early.
        safeToTakePicture = false;
    }

    /**
     * Picks the first supported range that lies inside [minFPS*1000, maxFPS*1000] and applies it
     * only if it differs from the current range. With MIN_FPS = MAX_FPS = 30, only a range of
     * exactly [30000, 30000] qualifies. If none qualifies, the parameters stay unchanged, and a
     * null or empty list returns early.
     */
    public static void setBestPreviewFPS(Camera.Parameters parameters, int minFPS, int maxFPS) {
        List<int[]> suitableFPSRanges = parameters.getSupportedPreviewFpsRange();
        RegulaLog.d("Supported FPS ranges: " + toString(suitableFPSRanges));
        if (suitableFPSRanges == null || suitableFPSRanges.isEmpty()) {
            return;
        }

        int[] suitableFPSRange = null;
        for (int[] fpsRange : suitableFPSRanges) {
            int thisMin = fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int thisMax = fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            if (thisMin >= minFPS * 1000 && thisMax <= maxFPS * 1000) {
                suitableFPSRange = fpsRange;
                break;
            }
        }

        if (suitableFPSRange == null) {
            RegulaLog.d("No suitable FPS range?");
        } else {
            int[] currentFpsRange = new int[2];
            parameters.getPreviewFpsRange(currentFpsRange);
            if (Arrays.equals(currentFpsRange, suitableFPSRange)) {
                RegulaLog.d("FPS range already set to " + Arrays.toString(suitableFPSRange));
            } else {
                RegulaLog.d("Setting FPS range to " + Arrays.toString(suitableFPSRange));
                parameters.setPreviewFpsRange(suitableFPSRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        suitableFPSRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
        }
    }

    /**
     * Formats a list of ranges for the log, for example "[[15000, 30000], [30000, 30000]]"; null
     * or empty gives "[]".
     */
    private static String toString(Collection<int[]> arrays) {
        if (arrays == null || arrays.isEmpty()) {
            return "[]";
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        Iterator<int[]> it = arrays.iterator();
        while (it.hasNext()) {
            buffer.append(Arrays.toString(it.next()));
            if (it.hasNext()) {
                buffer.append(", ");
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

    /**
     * Clears the buffered preview callback before stopping, so no frame is delivered between
     * stopPreview and release. It resets isCameraOpened so that onResume will open the camera
     * again.
     */
    private void releaseCamera() {
        synchronized (lock) {
            if (mCamera != null) {
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            isCameraOpened = false;
            mBytesToByteBuffer.clear();
        }
    }

    /**
     * Releases the preview first, so its surface callbacks are detached before the camera they use
     * is released.
     */
    private void releaseCameraAndPreview() {
        releasePreview();
        releaseCamera();
    }

    /**
     * Removing the holder callback stops later surface events from reaching a preview that has no
     * camera; isPreviewReady is cleared so frames and torch changes are refused.
     */
    private void releasePreview() {
        synchronized (lock) {
            if (mPreview != null) {
                mPreview.getHolder().removeCallback(mPreview);
                mPreview.destroyDrawingCache();
                mPreview.mCamera = null;
                mPreview = null;
                isPreviewReady = false;
            }
        }
    }

    /**
     * Opens the camera and attaches its preview to the given view.
     */
    private boolean safeCameraOpenInView(View view) {
        // Uses mCameraId, which is 0 unless the "cameraID" argument set it; -1 makes
        // getCameraInstance choose a camera.
        mCamera = getCameraInstance(mCameraId);
        boolean qOpened = (mCamera != null);

        if (qOpened) {
            // mParams must be assigned before the CameraPreview is built, because its constructor
            // reads sizes from it.
            mParams = mCamera.getParameters();

            List<String> focusModes = mParams.getSupportedFocusModes();
            List<String> flashModes = mParams.getSupportedFlashModes();
            synchronized (lock) {
                isAutoFocusAvailable = (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO));
                // Torch needs both the parameter-level torch mode and the package manager's flash
                // feature.
                isTorchAvailable = (flashModes != null) && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)
                        && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            }

            mPreview = new CameraPreview(getContext(), mCamera, this, view);
            // The view passed in must be a RelativeLayout, or this cast throws. Any earlier
            // preview is removed before the new one is added.
            previewParent = (RelativeLayout) view;
            previewParent.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            previewParent.addView(mPreview, params);
            final AlphaAnimation animationFadeOut = new AlphaAnimation(1, 0);
            animationFadeOut.setDuration(1000);
            animationFadeOut.setStartOffset(100);
            animationFadeOut.setFillAfter(true);
            safeToTakePicture = true;
        }
        return qOpened;
    }

    @Override
    public void autoFocus(final AutoFocusCallback callback) {
        autoFocus(-999, -999, 1998, 1998, false, callback);
    }

    /**
     * Delegates to the preview; an exception from it is logged, and the settings flag is set so
     * pollers do not wait forever.
     */
    @Override
    public void cameraConfigLocker(boolean balanceLocked, boolean exposureLocked) {
        try {
            mPreview.cameraConfigLocker(balanceLocked, exposureLocked);
        } catch (Exception e) {
            RegulaLog.d(e);
            isUpdateSettingsCompleted = true;
        }
    }

    @Override
    public boolean checkIfTorchAvailable() {
        return isTorchAvailable;
    }

    @Override
    public boolean checkIsAutoFocusAvailable() {
        return isAutoFocusAvailable;
    }

    /**
     * Turn on or turn off the torchlight, if it is possible, and camera is available
     *
     * @param flag if true - turn on, otherwise - turn off
     */
    @Override
    public void flashLight(boolean flag) {
        // Requires a ready preview, so it has no effect before surfaceChanged completes or after
        // the surface is destroyed.
        if (!isTorchAvailable || mCamera == null || !isPreviewReady) {
            return;
        }

        try {
            if (flag) {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            synchronized (lock) {
                mCamera.setParameters(mParams);
                isUpdateResolutionCompleted = true;
                isUpdateSettingsCompleted = true;
            }
        } catch (Exception e) {
            RegulaLog.d(e);
        }
    }

    @Override
    public Map<byte[], ByteBuffer> getBytesToByteBuffer() {
        return mBytesToByteBuffer;
    }

    @Override
    public int getCamId() {
        return mCameraId;
    }

    @Override
    public int getCameraFacing() {
        return cameraFacing;
    }

    @Override
    public int getCameraOrientation() {
        return cameraOrientation;
    }

    @Override
    public int getFrameFormat() {
        return previewFormat;
    }

    /**
     * Frame size is 0x0 until surfaceChanged has published a preview size.
     */
    @Override
    public int getFrameHeight() {
        return previewSize == null ? 0 : previewSize.height;
    }

    @Override
    public int getFrameWidth() {
        return previewSize == null ? 0 : previewSize.width;
    }

    @Override
    public int getPictureHeight() {
        return pictureSize.height;
    }

    @Override
    public int getPictureWidth() {
        return pictureSize.width;
    }

    @Override
    public int getPreviewHeight() {
        return previewParent == null ? 0 : previewParent.getHeight();
    }

    @Override
    public int getPreviewWidth() {
        return previewParent == null ? 0 : previewParent.getWidth();
    }

    /**
     * The legacy API does not report these sensor values here, so -1 is returned.
     */
    @Override
    public double getSensorExposureTime() {
        return -1;
    }

    @Override
    public double getSensorFrameDuration() {
        return -1;
    }

    @Override
    public int getSensorSensitivity() {
        return -1;
    }

    @Override
    public boolean isMaxPreviewSize() {
        return isMaxFrameResolution;
    }

    @Override
    public boolean isUpdateResolutionCompleted() {
        return isUpdateResolutionCompleted;
    }

    @Override
    public boolean isUpdateSettingsCompleted() {
        return isUpdateSettingsCompleted;
    }

    /**
     * SurfaceView that shows the preview and configures the camera. Sizes are chosen in the
     * constructor; parameters, display orientation and frame buffers are applied the first time
     * surfaceChanged runs after the preview becomes not ready.
     */
    class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder mHolder;
        private Camera mCamera;
        private Context mContext;
        private Camera.PreviewCallback callback;
        private List<Camera.Size> mSupportedPreviewSizes;
        private List<Camera.Size> mSupportedPictureSizes;
        private Camera.Size mPreviewSize;
        private Camera.Size mPictureSize;
        private View mCameraView;

        /**
         * setCamera runs before the holder callback is registered, so the sizes are chosen before
         * any surface event.
         */
        public CameraPreview(Context context, Camera camera, Camera.PreviewCallback cb, View cameraView) {
            super(context);
            mCameraView = cameraView;
            mContext = context;
            setCamera(camera);

            callback = cb;
            mHolder = getHolder();
            mHolder.addCallback(this);
            mHolder.setKeepScreenOn(true);
            // Push-buffer type is set for older platform versions; newer ones set it on their own.
            mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        /**
         * Allocates one NV21 frame buffer and registers it in the outer map. NV21 uses 12 bits per
         * pixel, so 1920x1080 gives 1920*1080*12/8 = 3,110,400 bytes, plus 1 = 3,110,401.
         */
        private byte[] createPreviewBuffer(Camera.Size previewSize) {
            int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
            long sizeInBits = previewSize.height * previewSize.width * bitsPerPixel;
            int bufferSize = (int) Math.ceil(sizeInBits / 8.0) + 1;

            byte[] byteArray = new byte[bufferSize];
            ByteBuffer buffer = ByteBuffer.wrap(byteArray);
            // A wrapped array always has a backing array; the check ensures the map key is the
            // same array the camera will return.
            if (!buffer.hasArray() || buffer.array() != byteArray) {
                throw new IllegalStateException("Failed to create valid buffer for camera source.");
            }
            mBytesToByteBuffer.put(byteArray, buffer);
            return byteArray;
        }

        /**
         * Returns 1920x1080 as soon as it appears. Otherwise a size replaces the current best only
         * if it is at least as large in both dimensions, so the result depends on list order. For
         * [1280x720, 640x480, 1600x1200], 640x480 is skipped and 1600x1200 wins. An empty list
         * gives null.
         */
        private Camera.Size getBestPreviewSize(List<Camera.Size> sizes) {
            RegulaLog.d("Getting best suitable size for video frames");
            RegulaLog.d("List of available sizes: ");
            Camera.Size bestSuitableSize = null;
            for (Camera.Size size : sizes) {
                RegulaLog.d(size.width + "*" + size.height);
                if ((size.width == 1920) && (size.height == 1080)) {
                    bestSuitableSize = size;
                    return bestSuitableSize;
                }
                if (bestSuitableSize == null) {
                    bestSuitableSize = size;
                } else if ((size.height >= bestSuitableSize.height) && (size.width >= bestSuitableSize.width)) {
                    bestSuitableSize = size;
                }
            }
            return bestSuitableSize;
        }

        /**
         * Also records isMax in isMaxFrameResolution. It keeps sizes whose width/height float
         * ratio exactly equals the preview's. With isMax false and a 1920x1080 match, that size is
         * returned at once. Otherwise the dominance scan used in getBestPreviewSize picks the
         * largest kept size. If no ratio matches, the result is minSize, which is the winner of
         * that same scan run over all sizes. Example, for preview 1920x1080 and sizes [4000x3000,
         * 3840x2160, 1920x1080]: false gives 1920x1080, and true gives 3840x2160.
         */
        private Camera.Size getPictureSize(List<Camera.Size> sizes, Camera.Size previewSize, boolean isMax) {
            RegulaLog.d("Getting best suitable size for image capturing");
            isMaxFrameResolution = isMax;
            Camera.Size bestSuitableSize = null;
            Camera.Size minSize = null;
            float previewRatio = (float) previewSize.width / previewSize.height;
            ArrayList<Camera.Size> sameRatioList = new ArrayList<>();

            RegulaLog.d("List of available sizes: ");
            for (Camera.Size size : sizes) {
                RegulaLog.d(size.width + " * " + size.height);
                if (minSize == null) {
                    minSize = size;
                } else if ((size.height >= minSize.height) && (size.width >= minSize.width)) {
                    minSize = size;
                }

                float ratio = (float) size.width / (float) size.height;
                if (previewRatio == ratio) {
                    if (!isMax && size.width == 1920 && size.height == 1080) {
                        bestSuitableSize = size;
                        return bestSuitableSize;
                    } else {
                        sameRatioList.add(size);
                    }
                }
            }

            for (Camera.Size size : sameRatioList) {
                if (bestSuitableSize == null) {
                    bestSuitableSize = size;
                } else if ((size.width >= bestSuitableSize.width) && (size.height >= bestSuitableSize.height)) {
                    bestSuitableSize = size;
                }
            }
            if (bestSuitableSize == null) {
                bestSuitableSize = minSize;
            }

            return bestSuitableSize;
        }

        /**
         * Reads the outer mParams, so safeCameraOpenInView must set it before construction; the
         * picture size is chosen to match the preview's aspect ratio.
         */
        private void setCamera(Camera camera) {
            mCamera = camera;
            mSupportedPreviewSizes = mParams.getSupportedPreviewSizes();
            if (mSupportedPreviewSizes != null) {
                mPreviewSize = getBestPreviewSize(mSupportedPreviewSizes);
                RegulaLog.d("Current preview size: " + mPreviewSize.width + "*" + mPreviewSize.height);
            }

            mSupportedPictureSizes = mParams.getSupportedPictureSizes();
            if (mSupportedPictureSizes != null) {
                mPictureSize = getPictureSize(mSupportedPictureSizes, mPreviewSize, false);
                RegulaLog.d("Current picture size: " + mPictureSize.width + "*" + mPictureSize.height);
            }
            requestLayout();
        }

        /**
         * Re-reads parameters from the camera and replaces the shared mParams; the settings flag
         * is false only while the update runs.
         */
        public void cameraConfigLocker(boolean balanceLocked, boolean exposureLocked) {
            if (mCamera == null) {
                return;
            }
            isUpdateSettingsCompleted = false;
            mParams = mCamera.getParameters();
            mParams.setAutoExposureLock(exposureLocked);
            mParams.setAutoWhiteBalanceLock(balanceLocked);
            mCamera.setParameters(mParams);
            isUpdateSettingsCompleted = true;
        }

        /**
         * Returns the degrees to pass to setDisplayOrientation and stores the raw sensor
         * orientation in cameraOrientation. A back sensor at 90 with display rotation 0 gives
         * (90-0+360)%360 = 90. A front sensor at 270 with rotation 0 gives 270, which is mirrored
         * to (360-270)%360 = 90.
         */
        int getCorrectCameraOrientation(Camera.CameraInfo camInfo) {
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int rotation = 0;
            if (manager != null) {
                rotation = manager.getDefaultDisplay().getRotation();
            }

            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            synchronized (lock) {
                cameraOrientation = camInfo.orientation;
            }

            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int result = (camInfo.orientation + degrees) % 360;
                result = (360 - result) % 360;
                return result;
            }
            return (camInfo.orientation - degrees + 360) % 360;
        }

        /**
         * Takes whatever size the spec allows; the parent's layout params, set in surfaceChanged,
         * are what keep the preview aspect ratio.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(width, height);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            RegulaLog.d("surfaceChanged");
            if (holder.getSurface() == null) {
                return;
            }

            // The camera is configured only once per ready cycle; later size changes are ignored
            // until surfaceDestroyed clears the flag.
            if (isPreviewReady) {
                return;
            }

            int width = w;
            int height = h;

            try {
                // Continuous-video focus is preferred; continuous-picture is the fallback, and
                // otherwise the current mode is kept.
                if (mParams.getSupportedFocusModes() != null) {
                    if (mParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                        mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    else if (mParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                        mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                int displayOrientation = 0;
                mParams.setPreviewFormat(ImageFormat.NV21);
                mParams.setZoom(0);

                if (mFixedFps) {
                    setBestPreviewFPS(mParams, MIN_FPS, MAX_FPS);
                }

                if (mPreviewSize != null) {
                    mParams.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                    mParams.setPictureSize(mPictureSize.width, mPictureSize.height);
                    Camera.CameraInfo camInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(mCameraId, camInfo);
                    double ratioPrev = (double) mPreviewSize.width / (double) mPreviewSize.height;
                    // Preview ratio is width/height while the view ratio is h/w, so a landscape
                    // preview is compared against a portrait view. With preview 1920x1080 (ratio
                    // 1.777…) and a 1080x2000 view, height1 = 1920 and h >= height1, so the parent
                    // becomes 1080x1920. With h = 1800, the width becomes (int)(1800/1.777…) =
                    // 1012 instead.
                    double ratioView = (double) h / (double) w;
                    if (ratioPrev != ratioView) {
                        double height1 = (double) w * ratioPrev;
                        if (h >= height1) {
                            height = (int) height1;
                        } else {
                            width = (int) ((double) h / ratioPrev);
                        }
                    }
                    try {
                        ViewGroup.LayoutParams layoutParams = previewParent.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;

                        previewParent.setLayoutParams(layoutParams);

                        displayOrientation = getCorrectCameraOrientation(camInfo);
                        synchronized (lock) {
                            previewSize = mPreviewSize;
                            pictureSize = mPictureSize;
                            previewFormat = ImageFormat.NV21;
                        }
                    } catch (Exception e) {
                        RegulaLog.d(e);
                        isUpdateSettingsCompleted = true;
                        return;
                    }
                }

                // The preview is stopped before parameters are applied, because some changes such
                // as preview size are not accepted while it runs.
                mCamera.stopPreview();
                mCamera.setParameters(mParams);
                isUpdateResolutionCompleted = true;
                isUpdateSettingsCompleted = true;

                mCamera.setDisplayOrientation(displayOrientation);
                mCamera.setPreviewDisplay(holder);

                // This fragment receives focus-move events, which onPreviewFrame uses to skip
                // frames.
                mCamera.setAutoFocusMoveCallback(CameraFragment.this);
                mCamera.setPreviewCallbackWithBuffer(callback);

                // Four buffers let the camera fill one frame while others are still being
                // processed; onPreviewFrame returns each buffer after use.
                mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
                mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
                mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
                mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mCamera.enableShutterSound(true);
                }

                // Marked ready before startPreview so the first frames are not dropped by the
                // isPreviewReady check in onPreviewFrame.
                synchronized (lock) {
                    isPreviewReady = true;
                }

                mCamera.startPreview();
                // Reports the current isCameraOpened value to the host activity.
                mCallbacks.onCameraOpened(isCameraOpened);
            } catch (Exception e) {
                RegulaLog.d(e);
                isUpdateSettingsCompleted = true;
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            RegulaLog.d("surfaceCreated");
            if (holder == null || holder.getSurface() == null) {
                return;
            }
            try {
                // Binds the display as early as possible; full configuration waits for
                // surfaceChanged.
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                RegulaLog.d(e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            RegulaLog.d("surfaceDestroyed");
            // Clearing readiness makes onPreviewFrame and flashLight stop, and lets the next
            // surfaceChanged configure the camera again.
            synchronized (lock) {
                isPreviewReady = false;
            }
        }

        /**
         * Chooses a picture size that is either the largest or the default for the preview ratio
         * and applies it. It also updates the outer pictureSize, so getPictureWidth and
         * getPictureHeight match the camera.
         */
        public void updateFrameResolutionSize(boolean isMax) {
            if (mCamera == null) {
                return;
            }
            isUpdateResolutionCompleted = false;
            mParams = mCamera.getParameters();
            mSupportedPictureSizes = mParams.getSupportedPictureSizes();

            if (mSupportedPictureSizes != null) {
                mPictureSize = getPictureSize(mSupportedPictureSizes, mPreviewSize, isMax);
                pictureSize = mPictureSize;

                RegulaLog.d("Current picture size: " + mPictureSize.width + "*" + mPictureSize.height);
                mParams.setPictureSize(mPictureSize.width, mPictureSize.height);
            }
            mCamera.setParameters(mParams);
            isMaxFrameResolution = isMax;
            isUpdateResolutionCompleted = true;
        }
    }

    /**
     * The host activity must implement CameraCallbacks, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        synchronized (lock) {
            mCallbacks = (CameraCallbacks) getActivity();
            takingPicture = false;
        }
    }

    /**
     * Fed by the continuous-focus move callback registered in surfaceChanged; read by
     * onPreviewFrame.
     */
    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        isFocusMoving = start;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, so fields such as mCameraId
        // persist while views are recreated.
        setRetainInstance(true);
        if (getArguments() != null) {
            mCameraId = getArguments().getInt("cameraID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.reg_fragment_camera, container, false);

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCallbacks = null;
    }

    @Override
    public void onPause() {
        // The torch is turned off while the preview may still be ready, since flashLight does
        // nothing once the preview is released.
        super.onPause();
        flashLight(false);
        releaseCameraAndPreview();
    }

    /**
     * Forwards the frame to the callbacks, unless focus is moving with frame skipping enabled, the
     * preview is not ready, or a picture is being taken. In max-resolution mode it captures a
     * still and delivers the JPEG instead, then restarts the preview. Every path ends by
     * requeueing the buffer, so data must be one of the arrays created by createPreviewBuffer.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (isMaxFrameResolution) {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    RegulaLog.d("onPictureTaken");
                    mCamera.startPreview();
                    if (mCallbacks != null) {
                        mCallbacks.onFrame(data);
                    }
                }
            });
        } else {
            if (mSkipFocusingFrames && isFocusMoving && mCallbacks.isFocusMoving()) {
                RegulaLog.d("Focusing pause, ignoring");
            } else if (isPreviewReady) {
                if (!takingPicture && (mCallbacks != null)) {
                    mCallbacks.onFrame(data);
                }
            }
        }
        camera.addCallbackBuffer(mBytesToByteBuffer.get(data).array());
    }

    /**
     * Opens the camera only if onAttach has set the callbacks and the camera is not already open;
     * releaseCamera clears the flag on pause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if ((mCallbacks != null) && !isCameraOpened) {
            isCameraOpened = safeCameraOpenInView(fragmentView);
        }
    }

    /**
     * Tries autofocus before shooting, and calls itself again after each failure. autoFocusCounter
     * is reset only in the else branch, so attempts add up across calls. From 0, three failed
     * focuses raise it to 3, and the next call shoots without focusing and resets it. A refusal
     * from a pending focus cycle also counts as a failure.
     */
    @Override
    public void takePicture(final ShutterCallback shutterCallback, final PictureCallback pictureCallback) {
        synchronized (lock) {
            takingPicture = true;
        }
        if (mCallbacks != null) {
            if (isAutoFocusAvailable && autoFocusCounter < 3) {
                autoFocus(new AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success) {
                        autoFocusCounter++;
                        if (success) {
                            makePhoto(shutterCallback, pictureCallback);
                        } else {
                            takePicture(shutterCallback, pictureCallback);
                        }
                    }
                });
            } else {
                autoFocusCounter = 0;
                makePhoto(shutterCallback, pictureCallback);
            }
        }
    }

    /**
     * Switches the picture size between the default one and the largest one matching the preview aspect ratio.
     */
    @Override
    public void updateFrameResolutionSize(boolean isMax) {
        // Does nothing when the requested mode is already active, so a repeat call does not
        // reconfigure the camera.
        if (isMax != isMaxPreviewSize())
            mPreview.updateFrameResolutionSize(isMax);
    }

}
