package com.ralnevio.documentreader.api;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.widget.ImageView;

/**
 * Class for changing appearance of library UI
 */
public class ParamsCustomization {

    // Deprecated public fields

    @Deprecated
    public String activityIndicatorColor;
    /**
     * The getters never read the deprecated public fields. They return the private m-prefixed
     * fields instead, so a value written to a deprecated field does not appear through any getter
     * and sends no broadcast.
     */
    @Deprecated
    public int borderBackgroundImage;
    @Deprecated
    public String cameraFrameActiveColor;
    @Deprecated
    public int cameraFrameBorderWidth;
    @Deprecated
    public String cameraFrameDefaultColor;
    @Deprecated
    public int cameraFrameLineLength;
    @Deprecated
    public int cameraFrameShapeType;
    @Deprecated
    public int helpAnimationImageID;
    @Deprecated
    public int multipageAnimationBackImage;
    @Deprecated
    public int multipageAnimationFrontImage;
    @Deprecated
    public String multipageButtonBackgroundColor;
    @Deprecated
    public String resultStatusBackgroundColor;
    @Deprecated
    public double resultStatusPositionMultiplier;
    @Deprecated
    public String resultStatusTextColor;
    @Deprecated
    public Typeface resultStatusTextFont;
    @Deprecated
    public int resultStatusTextSize;
    @Deprecated
    public boolean showBackgroundMask;
    @Deprecated
    public boolean showHelpAnimation;
    @Deprecated
    public boolean showNextPageAnimation;
    @Deprecated
    public boolean showResultStatusMessages;
    @Deprecated
    public boolean showStatusMessages;
    @Deprecated
    public String status;
    @Deprecated
    public double statusPositionMultiplier;
    @Deprecated
    public String statusTextColor;
    @Deprecated
    public Typeface statusTextFont;
    @Deprecated
    public int statusTextSize;
    @Deprecated
    public String tintColor;

    // Camera frame

    private int mCameraFrameBorderWidth;
    /**
     * Frame fields with no initializer start at 0 or 0.0 until their setter runs.
     */
    private int mCameraFrameWidthOffset;
    private double mCameraFramePositionMultiplier;
    private double mCameraFrameLandscapeAspectRatio;
    private double mCameraFramePortraitAspectRatio;
    /**
     * Defaults are shape type 0, a ROUND cap, a 10 dp corner radius and a 25 dp line length.
     */
    private int mCameraFrameShapeType = 0;
    private Paint.Cap cameraFrameLineCap = Paint.Cap.ROUND;
    private float mCameraFrameCornerRadius = 10.0f;
    private int mCameraFrameLineLength = 25;

    // Status

    private double mStatusPositionMultiplier;
    /**
     * Null until setCustomLabelStatus is called; the setter stores the caller's object itself.
     */
    private SpannableString mCustomLabelValue;
    private double mCustomStatusPositionMultiplier;
    private boolean mShowStatusMessages = true;
    private boolean mShowResultStatusMessages = true;
    /**
     * Background mask transparency starts at 0.3.
     */
    private float mBackgroundMaskAlpha = 0.3f;
    private String mStatus;
    private String mResultStatus;
    private String mResultStatusBackgroundColor;
    private double mResultStatusPositionMultiplier;
    private int mResultStatusTextSize;
    private Typeface mResultStatusTextFont;
    private String mResultStatusTextColor;
    private int mStatusTextSize;
    private Typeface mStatusTextFont;
    private String mStatusTextColor;

    // Colors

    private String mTintColor;
    private String mActivityIndicatorColor;
    private String mCameraFrameActiveColor;
    private String mCameraFrameDefaultColor;
    private String mMultipageButtonBackgroundColor;

    // Image setup

    private boolean mShowNextPageAnimation = true;
    private boolean mShowBackgroundMask = true;
    private boolean mShowHelpAnimation;
    /**
     * Image resource IDs start at -1 until a setter stores another value.
     */
    private int mHelpAnimationImageID = -1;
    private int mMultipageAnimationFrontImage = -1;
    private int mMultipageAnimationBackImage = -1;
    private int mBorderBackgroundImage = -1;
    /**
     * Matrix and ScaleType fields start null, and their getters return null until set.
     */
    private Matrix mHelpAnimationImageMatrix;
    private Matrix mMultipageAnimationFrontImageMatrix;
    private Matrix mMultipageAnimationBackImageMatrix;
    private ImageView.ScaleType mHelpAnimationImageScaleType;
    private ImageView.ScaleType mMultipageAnimationFrontImageScaleType;
    private ImageView.ScaleType mMultipageAnimationBackImageScaleType;

    /**
     * For internal use
     */
    private void sendCustomizationBroadcast() {
        // The intent carries no extras, so receivers of "customizeActivity" must read the current
        // values back from this object.
        Intent intent = new Intent("customizeActivity");
        // Without a context the new value is still stored, but no broadcast goes out.
        if (DocumentReader.Instance().getContext() != null)
            DocumentReader.Instance().getContext().sendBroadcast(intent);
    }

    /**
     * Get activity indicator color
     *
     * @return activity indicator color
     */
    public String getActivityIndicatorColor() {
        return mActivityIndicatorColor;
    }

    /**
     * Get transparency level for background mask
     *
     * @return transparency value (from 0.0 to 1.0)
     */
    public float getBackgroundMaskAlpha() {
        return mBackgroundMaskAlpha;
    }

    /**
     * Get borderbackground image
     *
     * @return border background image resource
     */
    public int getBorderBackgroundImage() {
        return mBorderBackgroundImage;
    }

    /**
     * Get active color of camera frame
     *
     * @return camera frame active color
     */
    public String getCameraFrameActiveColor() {
        return mCameraFrameActiveColor;
    }

    /**
     * Get line width for camera frame
     *
     * @return line width (in dp)
     */
    public int getCameraFrameBorderWidth() {
        return mCameraFrameBorderWidth;
    }

    /**
     * Get corner radius for camera frame
     *
     * @return corner radius (in dp)
     */
    public float getCameraFrameCornerRadius() {
        return mCameraFrameCornerRadius;
    }

    /**
     * Get default color of camera frame
     *
     * @return camera frame default color
     */
    public String getCameraFrameDefaultColor() {
        return mCameraFrameDefaultColor;
    }

    /**
     * Get screen width ratio occupied by horizontal camera frame
     *
     * @return screen width ratio occupied by horizontal camera frame (from 0.00 to 1.00)
     */
    public double getCameraFrameLandscapeAspectRatio() {
        return mCameraFrameLandscapeAspectRatio;
    }

    /**
     * Get line cap for camera frame {@link Paint.Cap}
     *
     * @return line cap value {@link Paint.Cap}
     * @see Paint.Cap
     */
    public Paint.Cap getCameraFrameLineCap() {
        // Defaults to ROUND. It returns null if setCameraFrameLineCap was given null.
        return cameraFrameLineCap;
    }

    /**
     * Get length of lines in default shape of camera frame
     *
     * @return line length (in dp)
     */
    public int getCameraFrameLineLength() {
        return mCameraFrameLineLength;
    }

    /**
     * Get the offset width of camera frame borders
     *
     * @return - offset width of camera frame borders (in dp, from left and right sides)
     */
    public int getCameraFrameOffsetWidth() {
        return mCameraFrameWidthOffset;
    }

    /**
     * Get screen width ratio occupied by vertical camera frame
     *
     * @return screen width ratio occupied by vertical camera frame (from 0.00 to 1.00)
     */
    public double getCameraFramePortraitAspectRatio() {
        return mCameraFramePortraitAspectRatio;
    }

    /**
     * Get shape of camera framed
     *
     * @return camera frame shape
     */
    public int getCameraFrameShapeType() {
        return mCameraFrameShapeType;
    }

    /**
     * Get vertical shift ratio of camera frame
     *
     * @return vertical shift ratio (not negative)
     */
    public double getCameraFrameVerticalPositionMultiplier() {
        return mCameraFramePositionMultiplier;
    }

    /**
     * Get custom instruction message
     *
     * @return instruction message text
     */
    public SpannableString getCustomLabelStatus() {
        return mCustomLabelValue;
    }

    /**
     * Get vertical multiplier for displaying custom label
     *
     * @return vertical shift ratio (from -1.00 to 1.00)
     */
    public double getCustomStatusPositionMultiplier() {
        return mCustomStatusPositionMultiplier;
    }

    /**
     * Get ID of custom animation image resource
     *
     * @return custom animation image resource ID
     */
    public int getHelpAnimationImageID() {
        return mHelpAnimationImageID;
    }

    /**
     * Get custom Matrix transformation for animation image
     *
     * @return Matrix class object
     * @see Matrix
     */
    public Matrix getHelpAnimationImageMatrix() {
        return mHelpAnimationImageMatrix;
    }

    /**
     * Get scale type for animation image
     *
     * @return scale type for animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public ImageView.ScaleType getHelpAnimationImageScaleType() {
        return mHelpAnimationImageScaleType;
    }

    /**
     * Get ID of back side of document animation image resource
     *
     * @return back side of document animation image resource ID
     */
    public int getMultipageAnimationBackImage() {
        return mMultipageAnimationBackImage;
    }

    /**
     * Get custom Matrix transformation for back side of document animation image
     *
     * @return Matrix class object
     * @see Matrix
     */
    public Matrix getMultipageAnimationBackImageMatrix() {
        return mMultipageAnimationBackImageMatrix;
    }

    /**
     * Get scale type for back side of document animation image
     *
     * @return scale type for back side of document animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public ImageView.ScaleType getMultipageAnimationBackImageScaleType() {
        return mMultipageAnimationBackImageScaleType;
    }

    /**
     * Get ID of front side of document animation image resource
     *
     * @return front side of document animation image resource ID
     */
    public int getMultipageAnimationFrontImage() {
        return mMultipageAnimationFrontImage;
    }

    /**
     * Get custom Matrix transformation for front side of document animation image
     *
     * @return Matrix class object
     * @see Matrix
     */
    public Matrix getMultipageAnimationFrontImageMatrix() {
        return mMultipageAnimationFrontImageMatrix;
    }

    /**
     * Get scale type for front side of document animation image
     *
     * @return scale type for front side of document animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public ImageView.ScaleType getMultipageAnimationFrontImageScaleType() {
        return mMultipageAnimationFrontImageScaleType;
    }

    /**
     * Get color of buttons for the multipage scenario
     *
     * @return buttons color for the multipage scenario
     */
    public String getMultipageButtonBackgroundColor() {
        return mMultipageButtonBackgroundColor;
    }

    /**
     * Get custom document status
     *
     * @return custom document status message
     */
    public String getResultStatus() {
        return mResultStatus;
    }

    /**
     * Get background color of document status label
     *
     * @return background color of document status label
     */
    public String getResultStatusBackgroundColor() {
        return mResultStatusBackgroundColor;
    }

    /**
     * Get vertical shift ratio of document status label
     *
     * @return vertical shift ratio (from -1.00 to 1.00)
     */
    public double getResultStatusPositionMultiplier() {
        return mResultStatusPositionMultiplier;
    }

    /**
     * Get text color of document status label
     *
     * @return text color of document status label
     */
    public String getResultStatusTextColor() {
        return mResultStatusTextColor;
    }

    /**
     * Get text font of document status label
     *
     * @return text font of document status label
     */
    public Typeface getResultStatusTextFont() {
        return mResultStatusTextFont;
    }

    /**
     * Get text size of document status label
     *
     * @return text size of document status label (in dp)
     */
    public int getResultStatusTextSize() {
        return mResultStatusTextSize;
    }

    /**
     * Get custom text for positioning status label
     *
     * @return custom text for positioning status label
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * Get vertical shift ratio of instruction message
     *
     * @return vertical shift ratio (from -1.00 to 1.00)
     */
    public double getStatusPositionMultiplier() {
        return mStatusPositionMultiplier;
    }

    /**
     * Get text color of instruction message
     *
     * @return text color of instruction message
     */
    public String getStatusTextColor() {
        return mStatusTextColor;
    }

    /**
     * Get text font of instruction message
     *
     * @return text font of instruction message
     */
    public Typeface getStatusTextFont() {
        return mStatusTextFont;
    }

    /**
     * Get text size of instruction message
     *
     * @return text size of instruction message (in dp)
     */
    public int getStatusTextSize() {
        return mStatusTextSize;
    }

    /**
     * Get tint color that can be used instead of yellow and blue colors in the user interface
     *
     * @return tint color
     */
    public String getTintColor() {
        return mTintColor;
    }

    /**
     * Get boolean value which defines if we should show background mask
     *
     * @return showBackgroundMask - boolean value which defines if we should show background mask
     */
    public boolean isShowBackgroundMask() {
        return mShowBackgroundMask;
    }

    /**
     * Get boolean value which defines if we should show help animation at the first launch of SDK
     *
     * @return boolean value which defines if we should show help animation at the first launch of SDK
     */
    public boolean isShowHelpAnimation() {
        return mShowHelpAnimation;
    }

    /**
     * Get boolean value which defines if we should show help animation on MRZ forms
     *
     * @return showNextPageAnimation - boolean value which defines if we should show help animation on MRZ forms
     */
    public boolean isShowNextPageAnimation() {
        return mShowNextPageAnimation;
    }

    /**
     * Get boolean value showing if functionality displaying custom document status is enabled
     *
     * @return showResultStatusMessages - boolean value showing if functionality displaying custom document status is enabled
     */
    public boolean isShowResultStatusMessages() {
        return mShowResultStatusMessages;
    }

    /**
     * Get boolean value showing if functionality displaying default instruction messages is enabled
     *
     * @return showStatusMessages - boolean value showing if functionality displaying default instruction messages is enabled
     */
    public boolean isShowStatusMessages() {
        return mShowStatusMessages;
    }

    /**
     * Set activity indicator color
     *
     * @param activityIndicatorColor - activity indicator color
     */
    public void setActivityIndicatorColor(String activityIndicatorColor) {
        // Every setter stores the value and then broadcasts, even when the new value equals the
        // old one. The color string's format is not checked here.
        mActivityIndicatorColor = activityIndicatorColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set transparency level for background mask
     *
     * @param level - transparency level (from 0 to 1)
     */
    public void setBackgroundMaskAlpha(float level) {
        // The 0 to 1 range is not enforced, so 1.5 or -0.2 is stored as given.
        mBackgroundMaskAlpha = level;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom background image for border image
     *
     * @param borderBackgroundImage - custom background image for border
     */
    public void setBorderBackgroundImage(int borderBackgroundImage) {
        // Any int is stored, including -1; it is not checked against the app's resources here.
        mBorderBackgroundImage = borderBackgroundImage;
        sendCustomizationBroadcast();
    }

    /**
     * Set active color of camera frame
     *
     * @param cameraFrameActiveColor - camera frame active color
     */
    public void setCameraFrameActiveColor(String cameraFrameActiveColor) {
        mCameraFrameActiveColor = cameraFrameActiveColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set line width for camera frame
     *
     * @param frameWidth - default line width (in dp)
     */
    public void setCameraFrameBorderWidth(int frameWidth) {
        mCameraFrameBorderWidth = frameWidth;
        sendCustomizationBroadcast();
    }

    /**
     * Set corner radius for camera frame
     *
     * @param frameCornerRadius - default corner radius (in dp)
     */
    public void setCameraFrameCornerRadius(float frameCornerRadius) {
        // Negative or zero radii are stored as given.
        mCameraFrameCornerRadius = frameCornerRadius;
        sendCustomizationBroadcast();
    }

    /**
     * Set default color of camera frame
     *
     * @param cameraFrameDefaultColor - camera frame default color
     */
    public void setCameraFrameDefaultColor(String cameraFrameDefaultColor) {
        mCameraFrameDefaultColor = cameraFrameDefaultColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set screen width ratio to skip while processing horizontal camera frame
     *
     * @param landscapeAspectRatio - screen width ratio skipped for horizontal camera (from 0.00 to 1.00)
     */
    public void setCameraFrameLandscapeAspectRatio(double landscapeAspectRatio) {

        // A negative ratio returns early, which keeps the old value and sends no broadcast. Zero
        // is accepted, and values above 1.00 are not rejected, so 1.2 is stored.
        if (landscapeAspectRatio < 0) return;

        mCameraFrameLandscapeAspectRatio = landscapeAspectRatio;
        sendCustomizationBroadcast();
    }

    /**
     * Set line cap for camera frame {@link android.graphics.Paint.Cap}
     *
     * @param lineCap - line cap {@link android.graphics.Paint.Cap}
     * @see android.graphics.Paint.Cap
     */
    public void setCameraFrameLineCap(Paint.Cap lineCap) {
        // Null is accepted and stored.
        cameraFrameLineCap = lineCap;
        sendCustomizationBroadcast();
    }

    /**
     * Set the length of lines in default shape of camera frame
     *
     * @param lineLength - line length (in dp)
     */
    public void setCameraFrameLineLength(int lineLength) {
        // Any int is stored, including 0 or negative lengths.
        mCameraFrameLineLength = lineLength;
        sendCustomizationBroadcast();
    }

    /**
     * Set the offset width of camera frame borders
     *
     * @param cameraFrameOffsetWidth - offset width of camera frame borders (in dp, from left and right sides)
     */
    public void setCameraFrameOffsetWidth(int cameraFrameOffsetWidth) {
        // A negative offset is dropped and the previous offset kept; 0 is accepted.
        if (cameraFrameOffsetWidth < 0) return;

        mCameraFrameWidthOffset = cameraFrameOffsetWidth;
        sendCustomizationBroadcast();
    }

    /**
     * Set screen width ratio to skip while processing vertical camera frame
     *
     * @param portraitAspectRatio - screen width ratio skipped for vertical camera (from 0.00 to 1.00)
     */
    public void setCameraFramePortraitAspectRatio(double portraitAspectRatio) {

        // Uses the same guard as the landscape setter: a negative value keeps the old ratio and
        // sends nothing.
        if (portraitAspectRatio < 0) return;

        mCameraFramePortraitAspectRatio = portraitAspectRatio;
        sendCustomizationBroadcast();
    }

    /**
     * Set shape of camera framed
     *
     * @param shapeType - camera frame shape {@link #getCameraFrameShapeType}
     * @see #getCameraFrameShapeType
     */
    public void setCameraFrameShapeType(int shapeType) {
        // Any int is stored, with no check against the shape values the frame knows how to draw.
        mCameraFrameShapeType = shapeType;
        sendCustomizationBroadcast();
    }

    /**
     * Set vertical shift ratio of camera frame
     *
     * @param positionMultiplier - vertical shift ratio (negative values are ignored)
     */
    public void setCameraFrameVerticalPositionMultiplier(double positionMultiplier) {
        // A negative multiplier is ignored and no broadcast is sent. There is no upper bound, so
        // 2.5 is stored.
        if (positionMultiplier < 0) return;
        mCameraFramePositionMultiplier = positionMultiplier;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom instruction message
     *
     * @param customStatus - instruction message text
     */
    public void setCustomLabelStatus(SpannableString customStatus) {
        // Stored by reference. Later edits to the same SpannableString change what
        // getCustomLabelStatus returns without a new broadcast.
        mCustomLabelValue = customStatus;
        sendCustomizationBroadcast();
    }

    /**
     * Set vertical multiplier for displaying custom label
     *
     * @param positionMultiplier - vertical shift ratio (from -1.00 to 1.00)
     */
    public void setCustomStatusPositionMultiplier(double positionMultiplier) {
        // The -1.00 to 1.00 range is not checked, so 1.7 is stored as given.
        mCustomStatusPositionMultiplier = positionMultiplier;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom animation image resource
     *
     * @param helpAnimationImageID - custom animation image resource ID
     */
    public void setHelpAnimationImageID(int helpAnimationImageID) {
        // Any int is accepted as a resource ID, including -1.
        mHelpAnimationImageID = helpAnimationImageID;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom Matrix transformation for animation image
     *
     * @param helpAnimationImageMatrix - Matrix class object
     * @see Matrix
     */
    public void setHelpAnimationImageMatrix(Matrix helpAnimationImageMatrix) {
        // Stored by reference, not copied. Later changes to this Matrix reach the getter but
        // trigger no broadcast.
        mHelpAnimationImageMatrix = helpAnimationImageMatrix;
        sendCustomizationBroadcast();
    }

    /**
     * Set scale type for animation image
     *
     * @param helpAnimationImageScaleType - scale type for animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public void setHelpAnimationImageScaleType(ImageView.ScaleType helpAnimationImageScaleType) {
        // Null is accepted and stored.
        mHelpAnimationImageScaleType = helpAnimationImageScaleType;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom animation image resource for back side of document
     *
     * @param multipageAnimationBackImage - custom animation image resource ID
     */
    public void setMultipageAnimationBackImage(int multipageAnimationBackImage) {
        mMultipageAnimationBackImage = multipageAnimationBackImage;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom Matrix transformation for back side of document animation image
     *
     * @param multipageAnimationBackImageMatrix - Matrix class object
     * @see Matrix
     */
    public void setMultipageAnimationBackImageMatrix(Matrix multipageAnimationBackImageMatrix) {
        // Stored by reference, so later edits to this Matrix reach the getter without a broadcast.
        mMultipageAnimationBackImageMatrix = multipageAnimationBackImageMatrix;
        sendCustomizationBroadcast();
    }

    /**
     * Set scale type for back side of document animation image
     *
     * @param multipageAnimationBackImageScaleType - scale type for back side of document animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public void setMultipageAnimationBackImageScaleType(ImageView.ScaleType multipageAnimationBackImageScaleType) {
        mMultipageAnimationBackImageScaleType = multipageAnimationBackImageScaleType;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom animation image resource for front side of document
     *
     * @param multipageAnimationFrontImage - custom animation image resource ID
     */
    public void setMultipageAnimationFrontImage(int multipageAnimationFrontImage) {
        mMultipageAnimationFrontImage = multipageAnimationFrontImage;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom Matrix transformation for front side of document animation image
     *
     * @param multipageAnimationFrontImageMatrix - Matrix class object
     * @see Matrix
     */
    public void setMultipageAnimationFrontImageMatrix(Matrix multipageAnimationFrontImageMatrix) {
        // Stored by reference, so later edits to this Matrix reach the getter without a broadcast.
        mMultipageAnimationFrontImageMatrix = multipageAnimationFrontImageMatrix;
        sendCustomizationBroadcast();
    }

    /**
     * Set scale type for front side of document animation image
     *
     * @param multipageAnimationFrontImageScaleType - scale type for front side of document animation image {@link android.widget.ImageView.ScaleType}
     * @see android.widget.ImageView.ScaleType
     */
    public void setMultipageAnimationFrontImageScaleType(ImageView.ScaleType multipageAnimationFrontImageScaleType) {
        mMultipageAnimationFrontImageScaleType = multipageAnimationFrontImageScaleType;
        sendCustomizationBroadcast();
    }

    /**
     * Set buttons color for the multipage scenario
     *
     * @param multipageButtonBackgroundColor - buttons color for the multipage scenario
     */
    public void setMultipageButtonBackgroundColor(String multipageButtonBackgroundColor) {
        mMultipageButtonBackgroundColor = multipageButtonBackgroundColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom status for document status
     *
     * @param customResultStatus - custom document status
     */
    public void setResultStatus(String customResultStatus) {
        // Null is accepted and stored.
        mResultStatus = customResultStatus;
        sendCustomizationBroadcast();
    }

    /**
     * Set background color of document status label
     *
     * @param resultStatusBackgroundColor - background color of document status label
     */
    public void setResultStatusBackgroundColor(String resultStatusBackgroundColor) {
        mResultStatusBackgroundColor = resultStatusBackgroundColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set vertical shift ratio of document status label
     *
     * @param positionMultiplier - vertical shift ratio (from -1.00 to 1.00)
     */
    public void setResultStatusPositionMultiplier(double positionMultiplier) {
        // The -1.00 to 1.00 range is not checked; any double is stored.
        mResultStatusPositionMultiplier = positionMultiplier;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom text color value for document status label
     *
     * @param textColor - text color of document status label
     */
    public void setResultStatusTextColor(String textColor) {
        mResultStatusTextColor = textColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom text font value for document status label
     *
     * @param textFont - text font of document status label
     */
    public void setResultStatusTextFont(Typeface textFont) {
        mResultStatusTextFont = textFont;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom text size value for document status label
     *
     * @param textSize - text size of document status label (in dp)
     */
    public void setResultStatusTextSize(int textSize) {
        // There is no lower bound; 0 or negative sizes are stored as given.
        mResultStatusTextSize = textSize;
        sendCustomizationBroadcast();
    }

    /**
     * Set boolean value for displaying background mask
     *
     * @param showBackgroundMask - boolean value which defines if we should show background mask
     */
    public void setShowBackgroundMask(boolean showBackgroundMask) {
        mShowBackgroundMask = showBackgroundMask;
        sendCustomizationBroadcast();
    }

    /**
     * Set boolean value for displaying help animation at the first launch of SDK
     *
     * @param showHelpAnimation - boolean value which defines if we should show help animation at the first launch of SDK
     */
    public void setShowHelpAnimation(boolean showHelpAnimation) {
        mShowHelpAnimation = showHelpAnimation;
        sendCustomizationBroadcast();
    }

    /**
     * Set boolean value which defines if we should show help animation on MRZ forms
     *
     * @param showNextPageAnimation - boolean value which defines if we should show help animation on MRZ forms
     */
    public void setShowNextPageAnimation(boolean showNextPageAnimation) {
        mShowNextPageAnimation = showNextPageAnimation;
        sendCustomizationBroadcast();
    }

    /**
     * Set boolean value showing if functionality displaying custom document status is enabled
     *
     * @param showResultStatusMessages - boolean value showing if functionality displaying custom document status is enabled
     */
    public void setShowResultStatusMessages(boolean showResultStatusMessages) {
        mShowResultStatusMessages = showResultStatusMessages;
        sendCustomizationBroadcast();
    }

    /**
     * Set boolean value showing if functionality displaying default instruction messages is enabled
     *
     * @param showStatusMessages - boolean value showing if functionality displaying default instruction messages is enabled
     */
    public void setShowStatusMessages(boolean showStatusMessages) {
        mShowStatusMessages = showStatusMessages;
        sendCustomizationBroadcast();
    }

    /**
     * Set custom text for positioning status label
     *
     * @param status - custom text for positioning status label
     */
    public void setStatus(String status) {
        mStatus = status;
        sendCustomizationBroadcast();
    }

    /**
     * Set vertical shift ratio of instruction message
     *
     * @param positionMultiplier - vertical shift ratio (from -1.00 to 1.00)
     */
    public void setStatusPositionMultiplier(double positionMultiplier) {
        // The -1.00 to 1.00 range is not checked; any double is stored.
        mStatusPositionMultiplier = positionMultiplier;
        sendCustomizationBroadcast();
    }

    /**
     * Set default text color of instruction message
     *
     * @param textColor - default text color of instruction message
     */
    public void setStatusTextColor(String textColor) {
        mStatusTextColor = textColor;
        sendCustomizationBroadcast();
    }

    /**
     * Set default text font of instruction message
     *
     * @param textFont - default text font of instruction message
     */
    public void setStatusTextFont(Typeface textFont) {
        mStatusTextFont = textFont;
        sendCustomizationBroadcast();
    }

    /**
     * Set default text size value for instruction message label
     *
     * @param textSize - default text size of instruction message (in dp)
     */
    public void setStatusTextSize(int textSize) {
        // There is no lower bound; 0 or negative sizes are stored as given.
        mStatusTextSize = textSize;
        sendCustomizationBroadcast();
    }

    /**
     * Set tint color that can be used instead of yellow and blue colors in the user interface
     *
     * @param tintColor - tint color that can be used instead of yellow and blue colors in the user interface
     */
    public void setTintColor(String tintColor) {
        // The color string is stored unparsed, and null is accepted.
        mTintColor = tintColor;
        sendCustomizationBroadcast();
    }

}
