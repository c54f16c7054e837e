/*
 * Holds reader UI and processing options as private fields with defaults, read and written through
 * plain getters and setters. The public deprecated fields are separate storage: none of the
 * accessors reads or writes them, so values assigned there do not reach the getters. Enabling the
 * authenticator and probing for it both rely on loading the RegulaBleManager class by name through
 * reflection.
 */
package com.ralnevio.documentreader.api.params;

public class Functionality {

    private String mBtDeviceName = "Regula 0000";
    /**
     * Camera frame, database identifier and service URL start null, so their getters return null
     * until the setters are called.
     */
    private String mCameraFrame;
    private String mDatabaseIdentifier;
    /**
     * mOrientation starts at 0; setOrientation stores any int unchanged with no range check.
     */
    private int mOrientation;
    private String mServiceURL;

    /**
     * Defaults of 5 and 10 hold until the setters replace them; the setters store any value,
     * including zero or negatives, without checks.
     */
    private long mShowCaptureButtonDelayFromDetect = 5;
    private long mShowCaptureButtonDelayFromStart = 10;

    private boolean mDatabaseAutoupdate;

    /**
     * Torch, close and skip-next-page buttons and focusing-frame skipping default to true; every
     * other boolean here starts false.
     */
    private boolean mIsOnlineMode;
    private boolean mPictureOnBoundsReady;
    private boolean mShowTorchButton = true;
    private boolean mShowCloseButton = true;
    private boolean mShowCameraSwitchBtn;
    private boolean mShowChangeFrameButton;
    private boolean mShowCaptureButton;
    private boolean mShowSkipNextPageButton = true;
    /**
     * Changes only through setUseAuthenticator, which checks for the BTDevice class before
     * assigning.
     */
    private boolean mUseAuthenticator;
    private boolean mVideoCaptureMotionControl;
    private boolean mSkipFocusingFrames = true;
    private boolean mStartDocReaderForResult;

    /**
     * These public fields start at Java defaults (null, 0, false) regardless of the private
     * defaults above, e.g. showTorchButton is false while isShowTorchButton() returns true.
     */
    @Deprecated
    public String serviceURL;
    @Deprecated
    public String btDeviceName;
    @Deprecated
    public String cameraFrame;
    @Deprecated
    public String databaseIdentifier;
    @Deprecated
    public int orientation;
    @Deprecated
    public boolean databaseAutoupdate;
    @Deprecated
    public boolean isOnlineMode;
    @Deprecated
    public boolean pictureOnBoundsReady;
    @Deprecated
    public boolean showTorchButton;
    @Deprecated
    public boolean showCloseButton;
    @Deprecated
    public boolean showCameraSwitchBtn;
    @Deprecated
    public boolean showChangeFrameButton;
    @Deprecated
    public boolean showCaptureButton;
    @Deprecated
    public boolean showSkipNextPageButton;
    @Deprecated
    public boolean videoCaptureMotionControl;
    @Deprecated
    public boolean skipFocusingFrames;

    /**
     * The accessors below are plain reads and writes of the matching private field with no
     * validation or side effects; setUseAuthenticator is the one exception.
     */
    public boolean isOnlineMode() {
        return mIsOnlineMode;
    }

    public void setOnlineMode(boolean onlineMode) {
        mIsOnlineMode = onlineMode;
    }

    public boolean isDatabaseAutoupdate() {
        return mDatabaseAutoupdate;
    }

    public void setDatabaseAutoupdate(boolean databaseAutoupdate) {
        mDatabaseAutoupdate = databaseAutoupdate;
    }

    public String getBtDeviceName() {
        return mBtDeviceName;
    }

    public void setBtDeviceName(String btDeviceName) {
        mBtDeviceName = btDeviceName;
    }

    public String getCameraFrame() {
        return mCameraFrame;
    }

    public void setCameraFrame(String cameraFrame) {
        mCameraFrame = cameraFrame;
    }

    public String getDatabaseIdentifier() {
        return mDatabaseIdentifier;
    }

    public void setDatabaseIdentifier(String databaseIdentifier) {
        mDatabaseIdentifier = databaseIdentifier;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public String getServiceURL() {
        return mServiceURL;
    }

    public void setServiceURL(String serviceURL) {
        mServiceURL = serviceURL;
    }

    public long getShowCaptureButtonDelayFromDetect() {
        return mShowCaptureButtonDelayFromDetect;
    }

    public void setShowCaptureButtonDelayFromDetect(long seconds) {
        mShowCaptureButtonDelayFromDetect = seconds;
    }

    public long getShowCaptureButtonDelayFromStart() {
        return mShowCaptureButtonDelayFromStart;
    }

    public void setShowCaptureButtonDelayFromStart(long seconds) {
        mShowCaptureButtonDelayFromStart = seconds;
    }

    public boolean isPictureOnBoundsReady() {
        return mPictureOnBoundsReady;
    }

    public void setPictureOnBoundsReady(boolean pictureOnBoundsReady) {
        mPictureOnBoundsReady = pictureOnBoundsReady;
    }

    public boolean isShowTorchButton() {
        return mShowTorchButton;
    }

    public void setShowTorchButton(boolean showTorchButton) {
        mShowTorchButton = showTorchButton;
    }

    public boolean isShowCloseButton() {
        return mShowCloseButton;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        mShowCloseButton = showCloseButton;
    }

    public boolean isShowCameraSwitchBtn() {
        return mShowCameraSwitchBtn;
    }

    public void setShowCameraSwitchBtn(boolean showCameraSwitchBtn) {
        mShowCameraSwitchBtn = showCameraSwitchBtn;
    }

    public boolean isShowChangeFrameButton() {
        return mShowChangeFrameButton;
    }

    public void setShowChangeFrameButton(boolean showChangeFrameButton) {
        mShowChangeFrameButton = showChangeFrameButton;
    }

    public boolean isShowCaptureButton() {
        return mShowCaptureButton;
    }

    public void setShowCaptureButton(boolean showCaptureButton) {
        mShowCaptureButton = showCaptureButton;
    }

    public boolean isShowSkipNextPageButton() {
        return mShowSkipNextPageButton;
    }

    public void setShowSkipNextPageButton(boolean showSkipNextPageButton) {
        mShowSkipNextPageButton = showSkipNextPageButton;
    }

    public boolean isUseAuthenticator() {
        return mUseAuthenticator;
    }

    public void setUseAuthenticator(boolean useAuthenticator) {
        // The class lookup runs before the assignment, so when the class cannot be loaded the call
        // throws NullPointerException and mUseAuthenticator keeps its old value; this happens when
        // passing false as well as true.
        try {
            // Only ClassNotFoundException is caught; Class.forName also initialises the class, and
            // errors raised by that propagate to the caller.
            Class.forName("com.ralnevio.btdevice.RegulaBleManager");
        } catch (ClassNotFoundException ignoredException) {
            throw new NullPointerException("BTDevice API is absent. You should include BTDevice API to your project " +
                    "for working with Mobile Authenticator functionality in your project.");
        }
        mUseAuthenticator = useAuthenticator;
    }

    public boolean isVideoCaptureMotionControl() {
        return mVideoCaptureMotionControl;
    }

    public void setVideoCaptureMotionControl(boolean videoCaptureMotionControl) {
        mVideoCaptureMotionControl = videoCaptureMotionControl;
    }

    public boolean isSkipFocusingFrames() {
        return mSkipFocusingFrames;
    }

    public void setSkipFocusingFrames(boolean skipFocusingFrames) {
        mSkipFocusingFrames = skipFocusingFrames;
    }

    public boolean getStartDocReaderForResult() {
        return mStartDocReaderForResult;
    }

    public void setStartDocReaderForResult(boolean startDocReaderForResult) {
        mStartDocReaderForResult = startDocReaderForResult;
    }

    /**
     * Reports whether the same class that setUseAuthenticator requires can be loaded, letting
     * callers check first and avoid its exception.
     */
    public boolean isBTDeviceApiPresent() {
        try {
            Class.forName("com.ralnevio.btdevice.RegulaBleManager");
            return true;
        } catch (ClassNotFoundException ignoredException) {
            return false;
        }
    }
}
