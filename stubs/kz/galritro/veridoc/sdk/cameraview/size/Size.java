/*
 * Stand-in for the size class of the camera library that the ID-document SDK carries inside its
 * own package (no build of that library is here): a width and a height in pixels.
 */
package kz.galritro.veridoc.sdk.cameraview.size;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
