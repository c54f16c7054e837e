/*
 * Static entry points forwarding pixel-format and image size queries and a version string to
 * WrapperJNI; instances hold no state.
 */
package ru.velririo.faceenginemobile.bindings;

public final class Wrapper {
    public Wrapper() {}

    public static int getNumBytesPerImageRow(int width, int pixelFormat) {
        return WrapperJNI.getNumBytesPerImageRow(width, pixelFormat);
    }

    /**
     * A null data is sent as handle 0 via ImageView.getCPtr.
     */
    public static int getNumBytesPerImageView(ImageView data) {
        return WrapperJNI.getNumBytesPerImageView(ImageView.getCPtr(data), data);
    }

    public static int getNumBytesPerPixel(int pixelFormat) {
        return WrapperJNI.getNumBytesPerPixel(pixelFormat);
    }

    public static String getVERSION_HASH() {
        return WrapperJNI.VERSION_HASH_get();
    }
}
