package ru.velririo.faceenginemobile.bindings;

/**
 * A rectangle in image pixels, such as a detected face, given by its top-left and bottom-right
 * corners.
 */
public final class Rect {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    Rect(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    private synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WrapperJNI.delete_Rect(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    public static long getCPtr(Rect obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }

    public Rect() {
        this(WrapperJNI.new_Rect__SWIG_0(), true);
    }

    Rect(Point topLeft, int width, int height) {
        this(WrapperJNI.new_Rect__SWIG_1(Point.getCPtr(topLeft), topLeft, width, height), true);
    }

    Rect(Point topLeft, Point bottomRight) {
        this(WrapperJNI.new_Rect__SWIG_2(Point.getCPtr(topLeft), topLeft, Point.getCPtr(bottomRight), bottomRight), true);
    }

    /**
     * True when the rectangle has a positive area.
     */
    public boolean isValid() {
        return WrapperJNI.Rect_isValid(swigCPtr, this);
    }

    public int getArea() {
        return WrapperJNI.Rect_getArea(swigCPtr, this);
    }

    public int getWidth() {
        return WrapperJNI.Rect_getWidth(swigCPtr, this);
    }

    public int getHeight() {
        return WrapperJNI.Rect_getHeight(swigCPtr, this);
    }

    public int getLeft() {
        return WrapperJNI.Rect_getLeft(swigCPtr, this);
    }

    public int getTop() {
        return WrapperJNI.Rect_getTop(swigCPtr, this);
    }

    public int getRight() {
        return WrapperJNI.Rect_getRight(swigCPtr, this);
    }

    public int getBottom() {
        return WrapperJNI.Rect_getBottom(swigCPtr, this);
    }

    /**
     * The returned corners are views into this rectangle, not owned copies.
     */
    Point getTopLeft() {
        return new Point(WrapperJNI.Rect_topLeft_get(swigCPtr, this), false);
    }

    void setTopLeft(Point point) {
        WrapperJNI.Rect_topLeft_set(swigCPtr, this, Point.getCPtr(point), point);
    }

    Point getBottomRight() {
        return new Point(WrapperJNI.Rect_bottomRight_get(swigCPtr, this), false);
    }

    void setBottomRight(Point point) {
        WrapperJNI.Rect_bottomRight_set(swigCPtr, this, Point.getCPtr(point), point);
    }
}
