package ru.velririo.faceenginemobile.bindings;

import java.nio.ByteBuffer;

/**
 * An image the engine works on: a buffer of pixels with its width, height and pixel format. The
 * pixels stay in the given buffer, which must be direct and stay reachable while the view is in
 * use.
 */
public final class ImageView {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    ImageView(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Frees the native view once; ownership is cleared first so it is never freed twice.
     */
    private synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WrapperJNI.delete_ImageView(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    /**
     * A null view maps to a 0 handle for native calls.
     */
    public static long getCPtr(ImageView obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }

    public ImageView(ByteBuffer pixels, int width, int height, int format) {
        this(WrapperJNI.new_ImageView__SWIG_1(pixels, width, height, format), true);
    }

    public boolean isValid() {
        return WrapperJNI.ImageView_isValid(swigCPtr, this);
    }

    /**
     * Copies the pixels of the view into the buffer, which must hold getNumBytesPerImageView
     * bytes.
     */
    public void getRecPixels(ByteBuffer buffer) {
        WrapperJNI.ImageView_getRecPixels(swigCPtr, this, buffer);
    }

    public int getWidth() {
        return WrapperJNI.ImageView_width_get(swigCPtr, this);
    }

    public int getHeight() {
        return WrapperJNI.ImageView_height_get(swigCPtr, this);
    }

    public int getFormat() {
        return WrapperJNI.ImageView_format_get(swigCPtr, this);
    }
}
