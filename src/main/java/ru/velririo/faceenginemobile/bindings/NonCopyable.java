/*
 * Holds a native pointer and an ownership flag for an object Java cannot destroy; getCPtr maps
 * null to 0.
 */
package ru.velririo.faceenginemobile.bindings;

final class NonCopyable {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    public NonCopyable(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(NonCopyable obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
    
    /**
     * If owned, this clears ownership and throws, leaving the pointer set, so a second call only
     * zeroes it.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }

            this.swigCPtr = 0L;
        }

    }
}
