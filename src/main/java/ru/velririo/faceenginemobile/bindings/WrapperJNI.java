/*
 * Declares the raw native entry points behind Java proxy types such as Point, Rect, ImageView and
 * PhotoMaker, plus a set of free functions. Every body lives in a native library, which must be
 * loaded before the first call or the JVM throws UnsatisfiedLinkError. Native objects cross the
 * boundary as long handles: a new_ method returns one, field and method calls take it back
 * together with its Java proxy, and the matching delete_ method takes it last. The free functions
 * at the end carry no handle, so any state they share is kept on the native side.
 */
package ru.velririo.faceenginemobile.bindings;

import java.nio.ByteBuffer;

/**
 * Final and made only of static members, so it serves as a namespace. Each name and signature must
 * match what the native library exports or registers, so renaming or retyping a method here breaks
 * linkage at its first call.
 */
final public class WrapperJNI {
  /**
   * The boolean returned is the only result this call hands back to Java.
   */
  public final static native boolean initFaceEngine(String jarg1);
  /**
   * Version values are read from the native side at call time rather than stored in Java fields.
   */
  public final static native String VERSION_HASH_get();
  public final static native int VERSION_MAJOR_get();
  public final static native int VERSION_MINOR_get();
  public final static native int VERSION_PATCH_get();
  /**
   * The numbered suffixes tell apart variants of one native constructor: _SWIG_0 takes no
   * arguments and _SWIG_1 takes two ints. Each returns a handle that delete_Point later takes.
   */
  public final static native long new_Point__SWIG_0();
  public final static native long new_Point__SWIG_1(int jarg1, int jarg2);
  /**
   * Accessors take the handle plus its proxy. Passing the proxy keeps it reachable while native
   * code runs, so it cannot be garbage-collected mid-call.
   */
  public final static native int Point_x_get(long jarg1, Point jarg1_);
  public final static native void Point_x_set(long jarg1, Point jarg1_, int jarg2);
  public final static native int Point_y_get(long jarg1, Point jarg1_);
  public final static native void Point_y_set(long jarg1, Point jarg1_, int jarg2);
  public final static native void delete_Point(long jarg1);
  /**
   * Both take plain ints rather than a handle, so they can be called before any ImageView exists.
   */
  public final static native int getNumBytesPerPixel(int jarg1);
  public final static native int getNumBytesPerImageRow(int jarg1, int jarg2);
  public final static native long new_ImageView__SWIG_0();
  public final static native long new_ImageView__SWIG_1(ByteBuffer jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_ImageView__SWIG_2(ByteBuffer jarg1, int jarg2, int jarg3);
  public final static native boolean ImageView_isValid(long jarg1, ImageView jarg1_);
  /**
   * Takes two handle/proxy pairs, so both views must still be undeleted for the call.
   */
  public final static native void ImageView_copyTo(long jarg1, ImageView jarg1_, long jarg2, ImageView jarg2_);
  public final static native void ImageView_getRecPixels(long jarg1, ImageView jarg1_, ByteBuffer jarg2);
  /**
   * A long return here is a native object handle, not a number, for wrapping in a proxy such as
   * Rect.
   */
  public final static native long ImageView_getRect(long jarg1, ImageView jarg1_);
  public final static native int getNumBytesPerImageView(long jarg1, ImageView jarg1_);
  public final static native ByteBuffer ImageView_pixels_get(long jarg1, ImageView jarg1_);
  public final static native void ImageView_pixels_set(long jarg1, ImageView jarg1_, ByteBuffer jarg2);
  public final static native int ImageView_width_get(long jarg1, ImageView jarg1_);
  public final static native void ImageView_width_set(long jarg1, ImageView jarg1_, int jarg2);
  public final static native int ImageView_height_get(long jarg1, ImageView jarg1_);
  public final static native void ImageView_height_set(long jarg1, ImageView jarg1_, int jarg2);
  public final static native int ImageView_format_get(long jarg1, ImageView jarg1_);
  public final static native void ImageView_format_set(long jarg1, ImageView jarg1_, int jarg2);
  public final static native void delete_ImageView(long jarg1);
  public final static native long new_Rect__SWIG_0();
  /**
   * Corner points are passed as handle/proxy pairs: _SWIG_1 takes one Point and two ints, and
   * _SWIG_2 takes two Points.
   */
  public final static native long new_Rect__SWIG_1(long jarg1, Point jarg1_, int jarg2, int jarg3);
  public final static native long new_Rect__SWIG_2(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native boolean Rect_isValid(long jarg1, Rect jarg1_);
  public final static native int Rect_getArea(long jarg1, Rect jarg1_);
  public final static native int Rect_getWidth(long jarg1, Rect jarg1_);
  public final static native int Rect_getHeight(long jarg1, Rect jarg1_);
  public final static native int Rect_getLeft(long jarg1, Rect jarg1_);
  public final static native int Rect_getTop(long jarg1, Rect jarg1_);
  public final static native int Rect_getRight(long jarg1, Rect jarg1_);
  public final static native int Rect_getBottom(long jarg1, Rect jarg1_);
  /**
   * Returns a handle rather than a Point, so whoever wraps it must know whether the Rect or the
   * caller releases it.
   */
  public final static native long Rect_topLeft_get(long jarg1, Rect jarg1_);
  public final static native void Rect_topLeft_set(long jarg1, Rect jarg1_, long jarg2, Point jarg2_);
  public final static native long Rect_bottomRight_get(long jarg1, Rect jarg1_);
  public final static native void Rect_bottomRight_set(long jarg1, Rect jarg1_, long jarg2, Point jarg2_);
  public final static native void delete_Rect(long jarg1);
  /**
   * Built from a String and loadable again through PhotoMaker_load; isLoaded reads back state held
   * natively.
   */
  public final static native long new_PhotoMaker(String jarg1);
  public final static native boolean PhotoMaker_isLoaded(long jarg1, PhotoMaker jarg1_);
  public final static native boolean PhotoMaker_load(long jarg1, PhotoMaker jarg1_, String jarg2);
  public final static native void PhotoMaker_setStopAfterBestShot(long jarg1, PhotoMaker jarg1_, boolean jarg2);
  public final static native boolean PhotoMaker_getStopAfterBestShot(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_setBestShotScoreThreshold(long jarg1, PhotoMaker jarg1_, float jarg2);
  public final static native float PhotoMaker_getBestShotScoreThreshold(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_setFrameScaleFactor(long jarg1, PhotoMaker jarg1_, float jarg2);
  public final static native float PhotoMaker_getFrameScaleFactor(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_setSaveBestFrameEnabled(long jarg1, PhotoMaker jarg1_, boolean jarg2);
  public final static native void PhotoMaker_setRotationThreshold(long jarg1, PhotoMaker jarg1_, float jarg2);
  public final static native float PhotoMaker_getRotationThreshold(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_reset(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_setPortraitMaxHeight(long jarg1, PhotoMaker jarg1_, int jarg2);
  public final static native void PhotoMaker_disableOpenEyesCheck(long jarg1, PhotoMaker jarg1_, boolean jarg2);
  public final static native void PhotoMaker_update(long jarg1, PhotoMaker jarg1_);
  /**
   * Passes an ImageView handle into the native object, so that view must not be deleted before
   * this call returns.
   */
  public final static native void PhotoMaker_submit(long jarg1, PhotoMaker jarg1_, long jarg2, ImageView jarg2_);
  public final static native boolean PhotoMaker_isFrontalPose(long jarg1, PhotoMaker jarg1_);
  public final static native int PhotoMaker_getEyesState(long jarg1, PhotoMaker jarg1_);
  public final static native long PhotoMaker_getFaceDetection(long jarg1, PhotoMaker jarg1_);
  public final static native boolean PhotoMaker_haveFaceDetection(long jarg1, PhotoMaker jarg1_);
  /**
   * Each shot getter returns a handle, so its result needs wrapping like ImageView_getRect.
   */
  public final static native long PhotoMaker_getBestShot(long jarg1, PhotoMaker jarg1_);
  public final static native long PhotoMaker_getBestWarpedShot(long jarg1, PhotoMaker jarg1_);
  public final static native long PhotoMaker_getBestFrame(long jarg1, PhotoMaker jarg1_);
  public final static native boolean PhotoMaker_haveBestShot(long jarg1, PhotoMaker jarg1_);
  public final static native int PhotoMaker_getBestShotFrameNumber(long jarg1, PhotoMaker jarg1_);
  public final static native int PhotoMaker_getCurrentFrameNumber(long jarg1, PhotoMaker jarg1_);
  public final static native int PhotoMaker_getLastFrameWithDetectionNumber(long jarg1, PhotoMaker jarg1_);
  public final static native boolean PhotoMaker_primaryDetectionChanged(long jarg1, PhotoMaker jarg1_);
  public final static native void PhotoMaker_calcFaceDescriptorFromBestFrame(long jarg1, PhotoMaker jarg1_);
  /**
   * The descriptor comes back as a fresh Java byte array, independent of the native object, so it
   * can be kept after delete_PhotoMaker. matchDescriptors takes two such arrays and returns a
   * float.
   */
  public final static native byte[] PhotoMaker_getFaceDescriptorByteArray(long jarg1, PhotoMaker jarg1_);
  public final static native float PhotoMaker_matchDescriptors(long jarg1, PhotoMaker jarg1_, byte[] jarg2, byte[] jarg3);
  /**
   * Returns a new boolean array whose length and order are set by native code.
   */
  public final static native boolean[] PhotoMaker_getQualityStates(long jarg1, PhotoMaker jarg1_);
  /**
   * Takes only the handle. After this call, any proxy still holding that value must not be passed
   * to the methods above.
   */
  public final static native void delete_PhotoMaker(long jarg1);
  /**
   * Takes a frame as a byte array with two ints. Like the calls below, it has no handle, so any
   * effect lands on state kept on the native side.
   */
  public final static native void submitImage(byte[] jarg1, int jarg2, int jarg3);
  public final static native void startCheck();
  /**
   * Returns an int array whose layout is decided natively, from a frame given as bytes plus width
   * and height.
   */
  public final static native int[] getFaceBBOX(byte[] arr, int width, int height);
  public final static native void resetLiveness();
  public final static native void setEyeLiveness();
  public final static native void setZoomLiveness();
  public final static native int getLivenessAction();
  public final static native int checkCurrentStage();
}
