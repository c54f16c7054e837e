/*
 * Stand-in for the face engine's native library, the code behind the JNI entry points that
 * ru.velririo.faceenginemobile.bindings.WrapperJNI declares (no such library exists for this JVM).
 * Each method here answers the WrapperJNI native of the same name; on the JVM a Robolectric shadow
 * of WrapperJNI routes the natives to it. It is a plain engine without face recognition: the data
 * folder only has to exist; images are kept as given; a frame counts as a frontal face with open
 * eyes when it has enough contrast, and after three such frames in a row the sharpest of them is
 * the best shot; the eye liveness check passes once two following frames differ markedly (a
 * blink) and fails after 90 frames without.
 */
package ru.velririo.faceenginemobile.core;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import ru.velririo.faceenginemobile.bindings.ImageView;
import ru.velririo.faceenginemobile.bindings.PhotoMaker;

public final class FaceEngineCore {

    /** Pixel formats: 8-bit grey, R8G8B8 and R8G8B8X8. */
    private static final int FORMAT_R8 = 0;
    private static final int FORMAT_R8G8B8 = 1;
    private static final int FORMAT_R8G8B8X8 = 2;

    private static final int EYES_OPENED = 1;
    private static final double FACE_CONTRAST = 12.0;
    private static final int FACE_FRAMES_FOR_BEST_SHOT = 3;
    private static final double BLINK_DIFFERENCE = 8.0;
    private static final int LIVENESS_FRAME_LIMIT = 90;

    private static final class Image {
        byte[] pixels;
        int width;
        int height;
        int format;
    }

    private static final class Maker {
        boolean stopAfterBestShot;
        boolean saveBestFrame;
        int faceFramesInRow;
        long bestFrame;
        double bestScore = -1;
        boolean haveBestShot;
        boolean haveDetection;
    }

    private static final Map<Long, Object> objects = new HashMap<>();
    private static long nextHandle = 1;

    private static boolean livenessRunning;
    private static int livenessStage;
    private static int livenessFrames;
    private static byte[] lastLivenessFrame;

    private FaceEngineCore() {
    }

    private static synchronized long put(Object object) {
        long handle = nextHandle++;
        objects.put(handle, object);
        return handle;
    }

    private static synchronized Image image(long handle) {
        return (Image) objects.get(handle);
    }

    private static synchronized Maker maker(long handle) {
        return (Maker) objects.get(handle);
    }

    private static synchronized void delete(long handle) {
        objects.remove(handle);
    }

    // ---------------------------------------------------------------- engine

    public static boolean initFaceEngine(String pathToData) {
        return pathToData != null && new File(pathToData).isDirectory();
    }

    public static int getNumBytesPerPixel(int format) {
        switch (format) {
            case FORMAT_R8:
                return 1;
            case FORMAT_R8G8B8:
                return 3;
            case FORMAT_R8G8B8X8:
                return 4;
            default:
                return 0;
        }
    }

    // ---------------------------------------------------------------- images

    public static long new_ImageView__SWIG_0() {
        return put(new Image());
    }

    public static long new_ImageView__SWIG_1(ByteBuffer pixels, int width, int height, int format) {
        Image image = new Image();
        image.width = width;
        image.height = height;
        image.format = format;
        image.pixels = new byte[width * height * getNumBytesPerPixel(format)];
        ByteBuffer source = pixels.duplicate();
        source.rewind();
        source.get(image.pixels, 0, Math.min(image.pixels.length, source.remaining()));
        return put(image);
    }

    public static boolean ImageView_isValid(long handle, ImageView view) {
        Image image = image(handle);
        return image != null && image.pixels != null && image.width > 0 && image.height > 0;
    }

    public static int getNumBytesPerImageView(long handle, ImageView view) {
        Image image = image(handle);
        return image == null ? 0 : image.width * image.height * getNumBytesPerPixel(image.format);
    }

    public static void ImageView_getRecPixels(long handle, ImageView view, ByteBuffer target) {
        Image image = image(handle);
        if (image != null && image.pixels != null) {
            target.put(image.pixels, 0, Math.min(image.pixels.length, target.remaining()));
        }
    }

    public static void ImageView_copyTo(long handle, ImageView view, long targetHandle, ImageView target) {
        Image from = image(handle);
        Image to = image(targetHandle);
        if (from != null && to != null) {
            to.pixels = from.pixels == null ? null : from.pixels.clone();
            to.width = from.width;
            to.height = from.height;
            to.format = from.format;
        }
    }

    public static int ImageView_width_get(long handle, ImageView view) {
        Image image = image(handle);
        return image == null ? 0 : image.width;
    }

    public static int ImageView_height_get(long handle, ImageView view) {
        Image image = image(handle);
        return image == null ? 0 : image.height;
    }

    public static int ImageView_format_get(long handle, ImageView view) {
        Image image = image(handle);
        return image == null ? 0 : image.format;
    }

    public static void delete_ImageView(long handle) {
        delete(handle);
    }

    // ---------------------------------------------------------------- photo maker

    public static long new_PhotoMaker(String pathToData) {
        return put(new Maker());
    }

    public static void PhotoMaker_setStopAfterBestShot(long handle, PhotoMaker maker, boolean stop) {
        maker(handle).stopAfterBestShot = stop;
    }

    public static void PhotoMaker_setSaveBestFrameEnabled(long handle, PhotoMaker maker, boolean enabled) {
        maker(handle).saveBestFrame = enabled;
    }

    public static void PhotoMaker_reset(long handle, PhotoMaker maker) {
        Maker state = maker(handle);
        if (state.bestFrame != 0) {
            delete(state.bestFrame);
        }
        Maker fresh = new Maker();
        fresh.stopAfterBestShot = state.stopAfterBestShot;
        fresh.saveBestFrame = state.saveBestFrame;
        synchronized (FaceEngineCore.class) {
            objects.put(handle, fresh);
        }
    }

    /**
     * Looks at one frame: with enough contrast it counts as a frontal face; the sharpest face frame
     * is kept, and after three face frames in a row it is the best shot.
     */
    public static void PhotoMaker_submit(long handle, PhotoMaker maker, long frameHandle, ImageView frame) {
        Maker state = maker(handle);
        Image image = image(frameHandle);
        if (state == null || image == null || (state.haveBestShot && state.stopAfterBestShot)) {
            return;
        }
        double contrast = contrast(image);
        state.haveDetection = contrast >= FACE_CONTRAST;
        if (!state.haveDetection) {
            state.faceFramesInRow = 0;
            return;
        }
        state.faceFramesInRow++;
        if (contrast > state.bestScore) {
            state.bestScore = contrast;
            if (state.saveBestFrame) {
                if (state.bestFrame != 0) {
                    delete(state.bestFrame);
                }
                Image copy = new Image();
                copy.pixels = image.pixels.clone();
                copy.width = image.width;
                copy.height = image.height;
                copy.format = image.format;
                state.bestFrame = put(copy);
            }
        }
        if (state.faceFramesInRow >= FACE_FRAMES_FOR_BEST_SHOT) {
            state.haveBestShot = true;
        }
    }

    public static boolean PhotoMaker_haveFaceDetection(long handle, PhotoMaker maker) {
        return maker(handle).haveDetection;
    }

    public static boolean PhotoMaker_isFrontalPose(long handle, PhotoMaker maker) {
        return maker(handle).haveDetection;
    }

    public static int PhotoMaker_getEyesState(long handle, PhotoMaker maker) {
        return EYES_OPENED;
    }

    public static boolean PhotoMaker_haveBestShot(long handle, PhotoMaker maker) {
        return maker(handle).haveBestShot;
    }

    public static long PhotoMaker_getBestFrame(long handle, PhotoMaker maker) {
        Maker state = maker(handle);
        if (state.bestFrame == 0) {
            return new_ImageView__SWIG_0();
        }
        // The caller owns what it gets, so it gets its own copy.
        long copy = new_ImageView__SWIG_0();
        ImageView_copyTo(state.bestFrame, null, copy, null);
        return copy;
    }

    public static void delete_PhotoMaker(long handle) {
        Maker state = maker(handle);
        if (state != null && state.bestFrame != 0) {
            delete(state.bestFrame);
        }
        delete(handle);
    }

    // ---------------------------------------------------------------- liveness

    public static void resetLiveness() {
        livenessRunning = false;
        livenessStage = 0;
        livenessFrames = 0;
        lastLivenessFrame = null;
    }

    public static void setEyeLiveness() {
    }

    public static void startCheck() {
        resetLiveness();
        livenessRunning = true;
    }

    /**
     * A marked change between two following frames counts as the blink the eye check waits for.
     */
    public static void submitImage(byte[] frame, int width, int height) {
        if (!livenessRunning || livenessStage != 0) {
            return;
        }
        livenessFrames++;
        if (lastLivenessFrame != null && lastLivenessFrame.length == frame.length
                && meanDifference(lastLivenessFrame, frame) >= BLINK_DIFFERENCE) {
            livenessStage = 1;
        } else if (livenessFrames >= LIVENESS_FRAME_LIMIT) {
            livenessStage = -1;
        }
        lastLivenessFrame = frame.clone();
    }

    /**
     * 0 while the check runs, 1 passed, -1 failed.
     */
    public static int checkCurrentStage() {
        return livenessStage;
    }

    // ---------------------------------------------------------------- pixels

    /**
     * Standard deviation of the brightness, 0 to 255.
     */
    private static double contrast(Image image) {
        int bytesPerPixel = getNumBytesPerPixel(image.format);
        int count = image.width * image.height;
        if (bytesPerPixel == 0 || count == 0) {
            return 0;
        }
        double sum = 0;
        double sumSquares = 0;
        for (int i = 0; i < count; i++) {
            int value = image.pixels[i * bytesPerPixel] & 0xff;
            sum += value;
            sumSquares += value * value;
        }
        double mean = sum / count;
        return Math.sqrt(Math.max(0, sumSquares / count - mean * mean));
    }

    private static double meanDifference(byte[] a, byte[] b) {
        long total = 0;
        for (int i = 0; i < a.length; i++) {
            total += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return a.length == 0 ? 0 : (double) total / a.length;
    }
}
