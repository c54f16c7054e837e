/*
 * Java handle to a native object that takes ImageView frames and reports detection, best-shot,
 * eye, quality and descriptor results, with settings for thresholds, scaling and stopping. Every
 * method forwards the shared swigCPtr handle together with this to WrapperJNI, so all capture
 * state lives on the native side and the Java object holds only the pointer and an owner flag.
 * Getters for images and rectangles wrap each returned native pointer in a new owning ImageView or
 * Rect. The native object is released only through finalize, which calls the private delete.
 */
package ru.velririo.faceenginemobile.bindings;

public final class PhotoMaker {
    /**
     * Owner flag: delete frees the native object only while this is true, and clears it before
     * freeing so the free runs at most once.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    private PhotoMaker(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Zeroes the pointer after any free so later calls do nothing; synchronized so two concurrent
     * calls cannot both free the object.
     */
    private synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WrapperJNI.delete_PhotoMaker(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    /**
     * Static so a null reference can be passed; it yields handle 0 instead of throwing.
     */
    public static long getCPtr(PhotoMaker obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public void calcFaceDescriptorFromBestFrame() {
        WrapperJNI.PhotoMaker_calcFaceDescriptorFromBestFrame(swigCPtr, this);
    }

    public void disableOpenEyesCheck(boolean disable) {
        WrapperJNI.PhotoMaker_disableOpenEyesCheck(swigCPtr, this, disable);
    }

    /**
     * delete is private and no other release is exposed, so the native object lives until the
     * collector finalizes this wrapper.
     */
    @Override
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }

    /**
     * Each call builds a new ImageView marked as owner of the pointer the native call returns, so
     * that wrapper frees it when finalized.
     */
    public ImageView getBestFrame() {
        return new ImageView(WrapperJNI.PhotoMaker_getBestFrame(swigCPtr, this), true);
    }

    public ImageView getBestShot() {
        return new ImageView(WrapperJNI.PhotoMaker_getBestShot(swigCPtr, this), true);
    }

    public int getBestShotFrameNumber() {
        return WrapperJNI.PhotoMaker_getBestShotFrameNumber(swigCPtr, this);
    }

    public float getBestShotScoreThreshold() {
        return WrapperJNI.PhotoMaker_getBestShotScoreThreshold(swigCPtr, this);
    }

    public ImageView getBestWarpedShot() {
        return new ImageView(WrapperJNI.PhotoMaker_getBestWarpedShot(swigCPtr, this), true);
    }

    public int getCurrentFrameNumber() {
        return WrapperJNI.PhotoMaker_getCurrentFrameNumber(swigCPtr, this);
    }

    public int getEyesState() {
        return WrapperJNI.PhotoMaker_getEyesState(swigCPtr, this);
    }

    public byte[] getFaceDescriptorByteArray() {
        return WrapperJNI.PhotoMaker_getFaceDescriptorByteArray(swigCPtr, this);
    }

    /**
     * Like the image getters, the returned Rect is marked as owner of its native pointer.
     */
    public Rect getFaceDetection() {
        return new Rect(WrapperJNI.PhotoMaker_getFaceDetection(swigCPtr, this), true);
    }

    public float getFrameScaleFactor() {
        return WrapperJNI.PhotoMaker_getFrameScaleFactor(swigCPtr, this);
    }

    public int getLastFrameWithDetectionNumber() {
        return WrapperJNI.PhotoMaker_getLastFrameWithDetectionNumber(swigCPtr, this);
    }

    public boolean[] getQualityStates() {
        return WrapperJNI.PhotoMaker_getQualityStates(swigCPtr, this);
    }

    public float getRotationThresold() {
        return WrapperJNI.PhotoMaker_getRotationThreshold(swigCPtr, this);
    }

    public boolean getStopAfterBestShot() {
        return WrapperJNI.PhotoMaker_getStopAfterBestShot(swigCPtr, this);
    }

    public boolean haveBestShot() {
        return WrapperJNI.PhotoMaker_haveBestShot(swigCPtr, this);
    }

    public boolean haveFaceDetection() {
        return WrapperJNI.PhotoMaker_haveFaceDetection(swigCPtr, this);
    }

    public boolean isFrontalPose() {
        return WrapperJNI.PhotoMaker_isFrontalPose(swigCPtr, this);
    }

    public boolean isLoaded() {
        return WrapperJNI.PhotoMaker_isLoaded(swigCPtr, this);
    }

    public boolean load(String path) {
        return WrapperJNI.PhotoMaker_load(swigCPtr, this, path);
    }

    /**
     * Both arrays are passed to native code as they are, with no length or null check on the Java
     * side.
     */
    public float matchDescriptors(byte[] des1, byte[] des2) {
        return WrapperJNI.PhotoMaker_matchDescriptors(swigCPtr, this, des1, des2);
    }

    public boolean primaryDetectionChanged() {
        return WrapperJNI.PhotoMaker_primaryDetectionChanged(swigCPtr, this);
    }

    public void reset() {
        WrapperJNI.PhotoMaker_reset(swigCPtr, this);
    }

    public void setBestShotScoreThreshold(float score) {
        WrapperJNI.PhotoMaker_setBestShotScoreThreshold(swigCPtr, this, score);
    }

    public void setFrameScaleFactor(float scaleFactor) {
        WrapperJNI.PhotoMaker_setFrameScaleFactor(swigCPtr, this, scaleFactor);
    }

    public void setPortraitMaxHeight(int maxHeight) {
        WrapperJNI.PhotoMaker_setPortraitMaxHeight(swigCPtr, this, maxHeight);
    }

    public void setRotationThreshold(float degrees) {
        WrapperJNI.PhotoMaker_setRotationThreshold(swigCPtr, this, degrees);
    }

    public void setSaveBestFrameEnabled(boolean enable) {
        WrapperJNI.PhotoMaker_setSaveBestFrameEnabled(swigCPtr, this, enable);
    }

    public void setStopAfterBestShot(boolean enable) {
        WrapperJNI.PhotoMaker_setStopAfterBestShot(swigCPtr, this, enable);
    }

    /**
     * Sends the frame's native handle plus the ImageView object; a null data becomes handle 0
     * through ImageView.getCPtr.
     */
    public void submit(ImageView data) {
        WrapperJNI.PhotoMaker_submit(swigCPtr, this, ImageView.getCPtr(data), data);
    }

    public void update() {
        WrapperJNI.PhotoMaker_update(swigCPtr, this);
    }

    /**
     * The only public way to create one: the native constructor's result is taken with ownership,
     * so finalize frees it.
     */
    public PhotoMaker(String path) {
        this(WrapperJNI.new_PhotoMaker(path), true);
    }
}
