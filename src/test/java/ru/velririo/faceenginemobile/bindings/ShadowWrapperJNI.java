/*
 * Each @Implementation method stands in for the WrapperJNI static native with the same signature
 * and passes its arguments through unchanged to the FaceEngineCore method of the same name.
 * Following the SWIG binding style, a native object is a long handle: new_ImageView__SWIG_1 and
 * new_PhotoMaker return one, the later calls take it back as jarg1 together with the owning Java
 * object as jarg1_, and delete_ImageView and delete_PhotoMaker release it. A PhotoMaker is set up,
 * given ImageView handles through submit, and then asked about pose, eyes, detection and its best
 * shot. The liveness entry points take no handle and work through frames passed as byte arrays.
 */
package ru.velririo.faceenginemobile.bindings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

import ru.velririo.faceenginemobile.core.FaceEngineCore;

/**
 * Routes the face engine's JNI entry points (WrapperJNI's natives) to the stand-in core
 * (stubs/ru/velririo/faceenginemobile/core/FaceEngineCore), since no native library of the engine
 * exists for this JVM. Registered for every Robolectric run, the tests and the start, in
 * src/test/resources/robolectric.properties. Only the natives the app's PhotoProcessor reaches,
 * and the deletes the bindings' finalizers call, are routed; the others keep Robolectric's
 * default (an empty result).
 */
@Implements(WrapperJNI.class)
public class ShadowWrapperJNI {

    @Implementation
    protected static boolean initFaceEngine(String jarg1) {
        // The init result is returned to the caller, so a false from FaceEngineCore reads exactly
        // like the native failing to start.
        return FaceEngineCore.initFaceEngine(jarg1);
    }

    @Implementation
    protected static int getNumBytesPerPixel(int jarg1) {
        // The pixel format arrives as an int code and the byte count comes back from
        // FaceEngineCore unchanged.
        return FaceEngineCore.getNumBytesPerPixel(jarg1);
    }

    @Implementation
    protected static long new_ImageView__SWIG_1(ByteBuffer jarg1, int jarg2, int jarg3, int jarg4) {
        // The ByteBuffer and three ints describe the image, and the returned handle is what every
        // ImageView_ call below expects as jarg1.
        return FaceEngineCore.new_ImageView__SWIG_1(jarg1, jarg2, jarg3, jarg4);
    }

    @Implementation
    protected static boolean ImageView_isValid(long jarg1, ImageView jarg1_) {
        return FaceEngineCore.ImageView_isValid(jarg1, jarg1_);
    }

    @Implementation
    protected static void ImageView_getRecPixels(long jarg1, ImageView jarg1_, ByteBuffer jarg2) {
        // The pixels are written into the given buffer, which the caller must size beforehand.
        FaceEngineCore.ImageView_getRecPixels(jarg1, jarg1_, jarg2);
    }

    @Implementation
    protected static int getNumBytesPerImageView(long jarg1, ImageView jarg1_) {
        // The size is taken from the handle, together with the owning Java object.
        return FaceEngineCore.getNumBytesPerImageView(jarg1, jarg1_);
    }

    @Implementation
    protected static int ImageView_width_get(long jarg1, ImageView jarg1_) {
        return FaceEngineCore.ImageView_width_get(jarg1, jarg1_);
    }

    @Implementation
    protected static int ImageView_height_get(long jarg1, ImageView jarg1_) {
        return FaceEngineCore.ImageView_height_get(jarg1, jarg1_);
    }

    @Implementation
    protected static int ImageView_format_get(long jarg1, ImageView jarg1_) {
        return FaceEngineCore.ImageView_format_get(jarg1, jarg1_);
    }

    @Implementation
    protected static void delete_ImageView(long jarg1) {
        // The delete takes only the handle, so it can run from a finalizer once the Java object is
        // already gone.
        FaceEngineCore.delete_ImageView(jarg1);
    }

    @Implementation
    protected static long new_PhotoMaker(String jarg1) {
        // The string is passed through untouched, and the handle returned is the one every
        // PhotoMaker_ call below takes.
        return FaceEngineCore.new_PhotoMaker(jarg1);
    }

    @Implementation
    protected static void PhotoMaker_setStopAfterBestShot(long jarg1, PhotoMaker jarg1_, boolean jarg2) {
        // These two switches only configure the PhotoMaker. They are set on the handle before
        // frames are submitted.
        FaceEngineCore.PhotoMaker_setStopAfterBestShot(jarg1, jarg1_, jarg2);
    }

    @Implementation
    protected static void PhotoMaker_setSaveBestFrameEnabled(long jarg1, PhotoMaker jarg1_, boolean jarg2) {
        FaceEngineCore.PhotoMaker_setSaveBestFrameEnabled(jarg1, jarg1_, jarg2);
    }

    @Implementation
    protected static void PhotoMaker_reset(long jarg1, PhotoMaker jarg1_) {
        // Reset acts on the same handle, so the PhotoMaker can be reused instead of deleted and
        // rebuilt.
        FaceEngineCore.PhotoMaker_reset(jarg1, jarg1_);
    }

    @Implementation
    protected static void PhotoMaker_submit(long jarg1, PhotoMaker jarg1_, long jarg2, ImageView jarg2_) {
        // Submitting pairs the PhotoMaker handle with an ImageView handle obtained from
        // new_ImageView__SWIG_1.
        FaceEngineCore.PhotoMaker_submit(jarg1, jarg1_, jarg2, jarg2_);
    }

    @Implementation
    protected static boolean PhotoMaker_isFrontalPose(long jarg1, PhotoMaker jarg1_) {
        return FaceEngineCore.PhotoMaker_isFrontalPose(jarg1, jarg1_);
    }

    @Implementation
    protected static int PhotoMaker_getEyesState(long jarg1, PhotoMaker jarg1_) {
        // The eyes state is an int code from FaceEngineCore, returned unchanged.
        return FaceEngineCore.PhotoMaker_getEyesState(jarg1, jarg1_);
    }

    @Implementation
    protected static boolean PhotoMaker_haveFaceDetection(long jarg1, PhotoMaker jarg1_) {
        return FaceEngineCore.PhotoMaker_haveFaceDetection(jarg1, jarg1_);
    }

    @Implementation
    protected static long PhotoMaker_getBestFrame(long jarg1, PhotoMaker jarg1_) {
        // The best frame is returned as a long handle.
        return FaceEngineCore.PhotoMaker_getBestFrame(jarg1, jarg1_);
    }

    @Implementation
    protected static boolean PhotoMaker_haveBestShot(long jarg1, PhotoMaker jarg1_) {
        return FaceEngineCore.PhotoMaker_haveBestShot(jarg1, jarg1_);
    }

    @Implementation
    protected static void delete_PhotoMaker(long jarg1) {
        FaceEngineCore.delete_PhotoMaker(jarg1);
    }

    @Implementation
    protected static void submitImage(byte[] jarg1, int jarg2, int jarg3) {
        // The frame bytes and the two ints go in with no handle, unlike the PhotoMaker calls.
        FaceEngineCore.submitImage(jarg1, jarg2, jarg3);
    }

    @Implementation
    protected static void startCheck() {
        // startCheck, resetLiveness and setEyeLiveness have no arguments and no return value, so
        // any effect they have stays inside FaceEngineCore.
        FaceEngineCore.startCheck();
    }

    @Implementation
    protected static void resetLiveness() {
        FaceEngineCore.resetLiveness();
    }

    @Implementation
    protected static void setEyeLiveness() {
        FaceEngineCore.setEyeLiveness();
    }

    @Implementation
    protected static int checkCurrentStage() {
        // The current liveness stage comes back as an int code, exactly as FaceEngineCore reports
        // it.
        return FaceEngineCore.checkCurrentStage();
    }
}
