package ru.velririo.faceenginemobile;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ru.velririo.faceenginemobile.bindings.ImageView;
import ru.velririo.faceenginemobile.bindings.PhotoMaker;
import ru.velririo.faceenginemobile.bindings.Wrapper;
import ru.velririo.faceenginemobile.bindings.WrapperJNI;

/**
 * Takes camera frames to a face photo through the face engine: each frame goes to the engine's
 * PhotoMaker, which looks for a frontal face and keeps the best shot; with the liveness check on,
 * the frames first go to the engine's eye liveness check. Results come back through the
 * Callback, on the thread that submits the frames.
 */
public class PhotoProcessor {

    /**
     * Pixel format of the frames handed to the engine: 8-bit R, G and B, 3 bytes a pixel.
     */
    public static final int FORMAT_R8G8B8 = 1;

    /**
     * The eye state PhotoMaker.getEyesState reports when the face it follows has its eyes closed.
     */
    public static final int EYES_CLOSED = 0;

    /**
     * Stages the liveness check reports through checkCurrentStage.
     */
    public static final int LIVENESS_IN_PROGRESS = 0;
    public static final int LIVENESS_PASSED = 1;

    public interface Callback {
        /**
         * The best frame of the attempt, upright; no more frames are taken after it.
         */
        void onBestFrame(Bitmap frame);

        /**
         * A frontal face is in the frame but its eyes are closed.
         */
        void onWaitingOpenedEyes();

        /**
         * The liveness check ended: result 1 passed, 0 failed, after the given number of frames.
         */
        void onLivenessResult(int result, int frames);
    }

    /**
     * Loads the engine with its data from the folder. Reports false, rather than throwing, when
     * the engine cannot be loaded there, including when its native library is missing.
     */
    public static boolean initFaceEngine(String pathToData) {
        try {
            return WrapperJNI.initFaceEngine(pathToData);
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public static class Builder {
        private String pathToData;

        public Builder pathToData(String pathToData) {
            this.pathToData = pathToData;
            return this;
        }

        public PhotoProcessor build(Context context) {
            return new PhotoProcessor(pathToData);
        }
    }

    private PhotoMaker photoMaker;
    private Callback callback;
    private boolean livenessCheckEnabled;
    private boolean livenessDone;
    private boolean bestFrameDone;
    private int livenessFrames;

    private PhotoProcessor(String pathToData) {
        photoMaker = new PhotoMaker(pathToData);
        photoMaker.setStopAfterBestShot(true);
        photoMaker.setSaveBestFrameEnabled(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLivenessCheckEnabled(boolean enabled) {
        livenessCheckEnabled = enabled;
    }

    /**
     * Starts a new attempt: the best shot is searched for again and, when enabled, the liveness
     * check starts over.
     */
    public void start() {
        bestFrameDone = false;
        livenessDone = !livenessCheckEnabled;
        livenessFrames = 0;
        photoMaker.reset();
        if (livenessCheckEnabled) {
            WrapperJNI.resetLiveness();
            WrapperJNI.setEyeLiveness();
            WrapperJNI.startCheck();
        }
    }

    /**
     * Hands one camera frame (NV21, as the camera delivers it) to the engine. rotation is the
     * clockwise turn, 0, 90, 180 or 270 degrees, that makes the frame upright. Frames after the
     * best one, or after a failed liveness check, are ignored.
     */
    public void submitFrame(byte[] nv21, int width, int height, int rotation) {
        if (photoMaker == null || bestFrameDone) {
            return;
        }
        boolean turned = rotation == 90 || rotation == 270;
        int uprightWidth = turned ? height : width;
        int uprightHeight = turned ? width : height;
        byte[] rgb = toUprightRgb(nv21, width, height, rotation);

        if (!livenessDone) {
            livenessFrames++;
            WrapperJNI.submitImage(rgb, uprightWidth, uprightHeight);
            int stage = WrapperJNI.checkCurrentStage();
            if (stage == LIVENESS_IN_PROGRESS) {
                return;
            }
            livenessDone = true;
            boolean passed = stage == LIVENESS_PASSED;
            if (!passed) {
                // A failed check ends the attempt; no best frame is looked for.
                bestFrameDone = true;
            }
            if (callback != null) {
                callback.onLivenessResult(passed ? 1 : 0, livenessFrames);
            }
            return;
        }

        ByteBuffer pixels = ByteBuffer.allocateDirect(rgb.length).order(ByteOrder.nativeOrder());
        pixels.put(rgb);
        pixels.rewind();
        ImageView frame = new ImageView(pixels, uprightWidth, uprightHeight, FORMAT_R8G8B8);
        photoMaker.submit(frame);

        if (photoMaker.haveBestShot()) {
            bestFrameDone = true;
            Bitmap best = toBitmap(photoMaker.getBestFrame());
            if (callback != null && best != null) {
                callback.onBestFrame(best);
            }
        } else if (photoMaker.haveFaceDetection() && photoMaker.isFrontalPose()
                && photoMaker.getEyesState() == EYES_CLOSED && callback != null) {
            callback.onWaitingOpenedEyes();
        }
    }

    /**
     * Lets the engine go; the processor takes no frames after this.
     */
    public void release() {
        if (photoMaker != null) {
            photoMaker.reset();
            photoMaker = null;
        }
        if (livenessCheckEnabled) {
            WrapperJNI.resetLiveness();
        }
        callback = null;
    }

    /**
     * NV21 (a Y plane, then interleaved V and U at half resolution) to upright RGB bytes.
     */
    private static byte[] toUprightRgb(byte[] nv21, int width, int height, int rotation) {
        boolean turned = rotation == 90 || rotation == 270;
        int outWidth = turned ? height : width;
        byte[] rgb = new byte[width * height * 3];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = (nv21[y * width + x] & 0xff) - 16;
                int uvIndex = frameSize + (y >> 1) * width + (x & ~1);
                int v = (nv21[uvIndex] & 0xff) - 128;
                int u = (nv21[uvIndex + 1] & 0xff) - 128;
                int c = Math.max(luma, 0) * 1192;
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                int outX;
                int outY;
                switch (rotation) {
                    case 90:
                        outX = height - 1 - y;
                        outY = x;
                        break;
                    case 180:
                        outX = width - 1 - x;
                        outY = height - 1 - y;
                        break;
                    case 270:
                        outX = y;
                        outY = width - 1 - x;
                        break;
                    default:
                        outX = x;
                        outY = y;
                }
                int out = (outY * outWidth + outX) * 3;
                rgb[out] = (byte) r;
                rgb[out + 1] = (byte) g;
                rgb[out + 2] = (byte) b;
            }
        }
        return rgb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }

    /**
     * An engine image (3 bytes a pixel) as a bitmap; null for an empty image.
     */
    private static Bitmap toBitmap(ImageView image) {
        if (image == null || !image.isValid()) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer buffer = ByteBuffer.allocateDirect(Wrapper.getNumBytesPerImageView(image));
        image.getRecPixels(buffer);
        buffer.rewind();
        int bytesPerPixel = Wrapper.getNumBytesPerPixel(image.getFormat());
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            int r = buffer.get(i * bytesPerPixel) & 0xff;
            int g = buffer.get(i * bytesPerPixel + 1) & 0xff;
            int b = buffer.get(i * bytesPerPixel + 2) & 0xff;
            colors[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }
}
