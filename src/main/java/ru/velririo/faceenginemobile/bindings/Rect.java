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

    @Override
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }
}
