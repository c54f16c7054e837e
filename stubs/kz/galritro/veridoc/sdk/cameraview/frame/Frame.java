/*
 * Stand-in for the preview frame of the camera library that the ID-document SDK carries inside its
 * own package: the frame's pixels (here the byte[] a camera preview delivers), their format, size
 * and the rotation that turns them upright on the view.
 */
package kz.galritro.veridoc.sdk.cameraview.frame;

import kz.galritro.veridoc.sdk.cameraview.size.Size;

public class Frame {
    private final Object data;
    private final int format;
    private final Size size;
    private final int rotationToView;

    public Frame(Object data, int format, Size size, int rotationToView) {
        this.data = data;
        this.format = format;
        this.size = size;
        this.rotationToView = rotationToView;
    }

    public Object getData() {
        return data;
    }

    public Class<?> getDataClass() {
        return data == null ? null : data.getClass();
    }

    public int getFormat() {
        return format;
    }

    public Size getSize() {
        return size;
    }

    public int getRotationToView() {
        return rotationToView;
    }
}
