/*
 * Wraps a native point whose x and y live in native memory; each getter and setter reads or writes
 * that memory through WrapperJNI rather than Java fields.
 */
package ru.velririo.faceenginemobile.bindings;

final class Point {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Package-private so other bindings can wrap an existing native point and choose whether this
     * wrapper owns it.
     */
    Point(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Frees only when owned, then zeroes the pointer, so a repeat call does nothing.
     */
    private synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WrapperJNI.delete_Point(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    static long getCPtr(Point obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }

    public int getX() {
        return WrapperJNI.Point_x_get(swigCPtr, this);
    }

    public int getY() {
        return WrapperJNI.Point_y_get(swigCPtr, this);
    }

    public void setX(int x) {
        WrapperJNI.Point_x_set(swigCPtr, this, x);
    }

    public void setY(int y) {
        WrapperJNI.Point_y_set(swigCPtr, this, y);
    }

    /**
     * Both public constructors allocate the point natively and take ownership, so finalize frees
     * it.
     */
    public Point() {
        this(WrapperJNI.new_Point__SWIG_0(), true);
    }

    public Point(int x, int y) {
        this(WrapperJNI.new_Point__SWIG_1(x, y), true);
    }
}
