/*
 * Runs a camera capture screen that sends preview frames, or a full picture, to DocumentReader for
 * recognition and turns each result into frame colors, hints, focus, a page turn or closing. In
 * series mode onFrame filters frames, generateImageData attaches crop and rotation, and
 * recognizeImageProcessing keeps one recognition in flight; onCompleted stores the action and
 * starts the newest held frame. For UV-torch scenarios, BLE flash callbacks set flags that let
 * processFindingCoupleImages collect two UV frames and one white frame, which
 * recognizeSerialImages sends together. Orientation, motion and customization drive rotation,
 * layout and styling, and many shared flags are updated under a static mutex.
 */
package com.ralnevio.documentreader.api;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnevio.common.CameraCallbacks;
import com.ralnevio.common.CameraFragment;
import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;
import com.ralnevio.documentreader.api.ble.BleWrapperCallback;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;
import com.ralnevio.documentreader.api.params.ImageInputParam;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenarioFull;
import com.ralnevio.documentreader.api.utils.Common;
import com.ralnevio.documentreader.api.utils.DrawRectangleView;

/**
 * Receives frames and camera events as CameraCallbacks, motion and light readings as a
 * SensorEventListener, and every frame recognition result through onCompleted as a
 * DocumentReaderCompletion. bleManager, HANDLER and btDeviceHelpFragment are inherited, not
 * declared here.
 */
public class CaptureActivity2 extends BTDeviceActivity implements CameraCallbacks, SensorEventListener, DocumentReader.DocumentReaderCompletion {

    /**
     * Tag under which the camera fragment is added, so onCreate can find a fragment the
     * FragmentManager restored after recreation and reuse it instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "cameraFragmentTag";

    /**
     * Limit for the scaled acceleration change computed in onSensorChanged; a value above it marks
     * the device as moving, which drops preview frames while frame validation is on.
     */
    private static final int SHAKE_THRESHOLD = 150;
    /**
     * Upper bound for documentPosition.objIntAngleDev; a larger angle shows the hold-straight hint
     * and skips the focus and glare checks for that result.
     */
    private static final int OBJ_ANGLE_MAX = 5;
    /**
     * Lower bound for documentPosition.objArea; a smaller area shows the too-small hint, but only
     * when the angle check has not already fired.
     */
    private static final int OBJ_AREA_MIN = 50;
    /**
     * Number of start-up preview frames onFrame discards before any recognition; discarding the
     * first one also draws the frame and may set the looking-for-document text.
     */
    private static final int SKIP_FRAMES_THRESHOLD = 3;

    /**
     * Wait before drawFrame sets animationDelayPassed and redraws, which is when the help
     * animation may start.
     */
    private static final int ANIMATION_DELAY = 1000;
    /**
     * Default display time for status text, and how long the active frame color lasts before
     * clearFrameColor resets it.
     */
    private static final int SCREEN_CLEAR_DELAY = 1000;
    private static final int SCREEN_CLEAR_DELAY_FOREVER = -1; // -1: never clear
    /**
     * Static, so one lock is shared by every instance of this activity; it guards the processing
     * flags and frame slots written from camera, sensor, animation and recognition callbacks.
     */
    private static final Object mutex = new Object();
    private ImageView mSlideInAnimationIv;
    private ImageView mFliInpAnimationIv;
    private ImageView mFliOutpAnimationIv;
    private ImageButton mCloseBtn;
    private ImageButton mCaptureBtn;
    private ImageButton mChangeFrameBtn;
    private ImageButton mLightBtn;
    private ImageButton mSkipPageBtn;
    private ImageButton mCameraSwapBtn;
    private ProgressBar mLoadingBar;
    private DrawRectangleView mOverlayFrameView;
    private DrawRectangleView mOverlayFocusView;
    private TextView mInfoTextViewPort;
    private TextView mInfoTextViewCounter;
    private TextView mInfoTextViewClock;
    private TextView mCurrentStatusTvPort;
    private TextView mCurrentStatusTvCounter;
    private TextView mCurrentStatusTvClock;
    private TextView mCurrentStatusTv;
    private TextView mFloatingCurrentStatusTv;
    private TextView mFloatingCurrentLandscapeClockTextView;
    private TextView mFloatingCurrentLandscapeCounterTextView;
    private TextView mFloatingInfoTextView;
    private TextView mFloatingInfoLandscapeClockTextView;
    private TextView mFloatingInfoLandscapeCounterTextView;
    private FrameLayout mCameraUi;

    private TextView mCustomLabelPortraitTv;
    private TextView mCustomLabelLandscapeLeftTv;
    private TextView mCustomLabelLandscapeRightTv;

    private RelativeLayout cameraPreviewHolder;
    /**
     * Set by onSensorChanged when the motion estimate exceeds SHAKE_THRESHOLD; onFrame drops
     * frames while it is true and isFramesValidation is also true.
     */
    private boolean mIsDeviceMoving;
    /**
     * Last action code passed to onCompleted, 0 at start and again after a page turn. onFrame
     * sends frames only for 0, collects flash frames for 6, and ignores frames for 1.
     */
    private int mCurrentProcessingStatus = 0;
    /**
     * Time of the last accepted accelerometer sample in ms; starting at 0 makes the first interval
     * huge, so the first computed speed is close to zero.
     */
    private long lastUpdate = 0;
    /**
     * Acceleration components of the previous accepted sample, subtracted from the next sample to
     * estimate change.
     */
    private float last_x;
    private float last_y;
    private float last_z;
    /**
     * 1 when the latest result held a document position, otherwise 0; drawFrame paints the active
     * color only for 1, and onCompleted redraws whenever it changes.
     */
    private int mCurrentDocPositionStatus;
    /**
     * Set once a full picture is taken; handleCompletion then skips multipage handling and closes
     * the activity.
     */
    private boolean mIsImgCapture;
    /**
     * Border background image id last applied; onCompleted redraws the frame whenever the
     * customization's id differs from this value and then stores the new one.
     */
    private int mCurrentFrameImage = -1;
    /**
     * Frame orientation copied from the scenario in onCameraOpened and used by orientationChanged
     * to choose the UI rotation.
     */
    private int mFrameOrientation;

    /**
     * Scenario looked up in onCreate; onCreate finishes the activity when it is null, so frame and
     * sensor callbacks read its flags directly.
     */
    private DocumentReaderScenarioFull selectedScenario;
    /**
     * Current camera fragment; the camera switch button replaces it, after which
     * setCameraFragmentParameters is called again for the new one.
     */
    private RegCameraFragment cameraFragment;

    private SensorManager mSensorManager;
    private Sensor mSensorAccelerometer;
    private Sensor mLightSensor;

    /**
     * Current UI rotation in degrees, holding 0, 90 or -90 as assigned by orientationChanged and
     * onCameraOpened.
     */
    private int mCurrentDegrees;
    /**
     * Crop frame mode: "none", "id1", "max" or "document". It stays null until onCameraOpened sets
     * it, and drawFrame does nothing while it is null.
     */
    private String cropFrame;
    private String defaultCropFrame;
    /**
     * Enabled in onCameraOpened and disabled in onPause and disableUI, so rotation changes stop
     * during a still capture.
     */
    private OrientationEventListener orientationEventListener;
    /**
     * camId starts from the intent extra (-1 when absent), is read back from the fragment in
     * onCameraOpened when switching is offered, and the swap button cycles it modulo camCount.
     */
    private int camCount;
    private int camId;
    /**
     * Makes drawFrame start the help animation at most once per activity instance.
     */
    private boolean wasHelpAnimationShown;
    /**
     * True while the help animation plays; onFrame drops frames until the fade animator ends and
     * clears it.
     */
    private boolean animationShowing;

    /**
     * Count of discarded start-up frames; it is only ever incremented, so frames are skipped once
     * per activity instance.
     */
    private int mSkippedFrames = 0;

    /**
     * Frame slots: the two UV captures and the white capture collected during a flash, the newest
     * preview frame waiting while recognition is busy, and the frame last handed to recognition,
     * reused as the first item of a serial batch.
     */
    private ImageData mWhiteL2Image = null, mUvL1Image = null, mUvL2Image = null, mLastReceivedFrame = null, mInProcessFrame = null;

    private RelativeLayout mButtonLayout;
    private RelativeLayout mTopTextGroup;
    private RelativeLayout mLeftTextGroup;
    private RelativeLayout mRightTextGroup;

    /**
     * True during the next-page pause or flip animation; it blocks status text changes, the help
     * animation and frame processing.
     */
    private boolean mPageTurning;
    /**
     * Torch state toggled by the light button and reset to off in onPause.
     */
    private boolean isLightOn;
    /**
     * True while customization supplies its own status text, so setMessageText leaves the main
     * status views alone.
     */
    private boolean isCustomStatus;
    /**
     * True while customization supplies its own result status; setMessageText then only shows the
     * result view without changing its text.
     */
    private boolean isCustomResultStatus;

    /**
     * False until the delayed redraw scheduled by the first drawFrame call; only after that can
     * the help animation start.
     */
    private boolean animationDelayPassed;

    /**
     * Set in onCreate only when the authenticator is in use and the scenario asks for a UV torch;
     * it turns on the BLE gating in onFrame, the torch indicators and the torch readiness check.
     */
    private boolean uvTorchPresent;

    /**
     * Readiness flags set by the BLE flash callbacks in the order first UV, second UV, white.
     * isFramesValidation is false from the start of a flash capture until its batch is sent, so
     * motion no longer drops frames in between.
     */
    private boolean isReadyDetectUvL1Image = false, isReadyDetectUvL2Image = false, isReadyDetectWhiteL2Image = false, isFramesValidation = true;
    /**
     * True when no recognition is in flight, so the next frame may start one; false while one
     * runs, after onPause, and while the device help dialog blocks processing.
     */
    private boolean recognitionTaskFinishedWithoutFrame = true;
    /**
     * Records whether cameraConfigLocker was last asked to lock, so a torch disconnect can unlock
     * the camera settings.
     */
    private boolean isCameraSettingsLocked = false;

    private ImageView mBleStateLeftIv, mBleStateRightIv, mBatteryLeftIv, mBatteryRightIv;
    private LinearLayout torchStatusLeftLl, torchStatusRightLl;

    /**
     * Posted by drawFrame after each detection to return the frame to the default color, or white
     * when none is configured; each detection removes and re-posts it, so the active color holds
     * while detections keep arriving.
     */
    private final Runnable clearFrameColor = new Runnable() {

        @Override
        public void run() {
            if (DocumentReader.Instance().customization().getCameraFrameDefaultColor() != null && !DocumentReader.Instance().customization().getCameraFrameDefaultColor().isEmpty())
                mOverlayFrameView.setDrawingColor(Color.parseColor(DocumentReader.Instance().customization().getCameraFrameDefaultColor()));
            else
                mOverlayFrameView.setDrawingColor(Color.WHITE);
            // drawFrame and performCustomization read this tag to learn which color state the
            // frame is in.
            mOverlayFrameView.setTag(OverlayFrameViewState.DEFAULT);
            drawFrame(mCurrentDegrees);
        }
    };

    /**
     * Hides whichever view mCurrentStatusTv points to when it runs, since setUIRotation may have
     * repointed it after the message was shown.
     */
    private final Runnable clearCurrentTextRunnable = new Runnable() {

        @Override
        public void run() {
            mCurrentStatusTv.setVisibility(View.GONE);
        }
    };

    /**
     * Resets every main status view, visible or not, to the looking-for-document text once a
     * message's display time has passed.
     */
    private final Runnable clearMainTextRunnable = new Runnable() {

        @Override
        public void run() {
            mInfoTextViewPort.setText(getText(R.string.strLookingDocument));
            mInfoTextViewClock.setText(getText(R.string.strLookingDocument));
            mInfoTextViewCounter.setText(getText(R.string.strLookingDocument));
            mFloatingInfoTextView.setText(getText(R.string.strLookingDocument));
            mFloatingInfoLandscapeClockTextView.setText(getText(R.string.strLookingDocument));
            mFloatingInfoLandscapeCounterTextView.setText(getText(R.string.strLookingDocument));
        }
    };

    /**
     * Handles torch BLE events: connection changes update indicators, text and the help dialog,
     * and the flashing callbacks set the readiness flags that processFindingCoupleImages checks
     * before storing each flash frame.
     */
    private BleManagerCallback bleManagerCallbacks = new BleWrapperCallback() {
        @Override
        public void onDeviceConnecting(BluetoothDevice bluetoothDevice) {
            RegulaLog.d("onDeviceConnecting");
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    setMessageText(true, "Connecting to torch...");
                }
            });
        }
        @Override
        public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
            RegulaLog.d("BLE has connected");
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    // A connected torch makes the help dialog unnecessary, so a visible one is
                    // dismissed.
                    if (btDeviceHelpFragment != null && btDeviceHelpFragment.isVisible())
                        btDeviceHelpFragment.dismiss();
                    mBleStateRightIv.setColorFilter(Color.GREEN);
                    mBleStateLeftIv.setColorFilter(Color.GREEN);
                    if(bleManager != null) {
                        // Shows the cached battery value right away through the same callback
                        // method, then requests a new reading.
                        bleManagerCallbacks.onBatteryValueReceived(bleManager.getBatteryValue());
                        bleManager.readBatteryLevel();
                    }
                    setMessageText(true, getString(R.string.strLookingDocument));
                }
            });
        }
        @Override
        public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
            RegulaLog.d("BLE has disconnected");
            // Shows the help dialog, which also blocks frame processing, clears all three
            // readiness flags so a half-finished flash capture is not completed, and unlocks
            // camera settings if they were locked.
            showBTDeviceHelpDialog();
            isReadyDetectUvL1Image = false;
            isReadyDetectUvL2Image = false;
            isReadyDetectWhiteL2Image = false;
            if(isCameraSettingsLocked)
                cameraFragment.cameraConfigLocker(false, false);
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    mBleStateRightIv.setColorFilter(getResources().getColor(android.R.color.white));
                    mBatteryRightIv.setVisibility(View.INVISIBLE);
                    mBleStateLeftIv.setColorFilter(getResources().getColor(android.R.color.white));
                    mBatteryLeftIv.setVisibility(View.INVISIBLE);
                }
            });
        }
        @Override
        public void onDeviceSearching() {
            RegulaLog.d("onDeviceSearching");
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    setMessageText(true, "Searching a torch...");
                }
            });
        }
        @Override
        public void onDeviceStopSearching() {
            RegulaLog.d("onDeviceStopSearching");
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    // A search that ends without a connection restores the looking text and shows
                    // the help dialog, keeping processing blocked.
                    if(!bleManager.isConnected()){
                        setMessageText(true, getString(R.string.strLookingDocument));
                        showBTDeviceHelpDialog();
                    }
                }
            });
        }
        @Override
        public void onError(BluetoothDevice bluetoothDevice, String s, int i) {
            showBTDeviceHelpDialog();
            RegulaLog.d("onError: " + s);
        }
        @Override
        public void onLinklossOccur(BluetoothDevice bluetoothDevice) {
            RegulaLog.d("Connection loss");
            // A lost link is handled exactly like a disconnect.
            onDeviceDisconnected(bluetoothDevice);
        }
        @Override
        public void onBatteryValueReceived(final int i) {
            RegulaLog.d("onCharacteristicNotified battery level: " + i);
            // A value of -1 is ignored, leaving the battery icons as they were.
            if(i != -1){
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        mBatteryLeftIv.setVisibility(View.VISIBLE);
                        mBatteryRightIv.setVisibility(View.VISIBLE);
                        updateBatteryLevel(i, mBatteryLeftIv);
                        updateBatteryLevel(i, mBatteryRightIv);
                    }
                });
            }
        }
        @Override
        public void onStartFlashing() {
            // A new flash restarts readiness, so every stored flash frame must come from this
            // flash.
            isReadyDetectUvL1Image = false;
            isReadyDetectUvL2Image = false;
            isReadyDetectWhiteL2Image = false;
        }
        @Override
        public void onStartFlashingWithDelay() {
            // The first UV frame may now be taken.
            isReadyDetectUvL1Image = true;
        }
        @Override
        public void onStopFlashing() {}
        @Override
        public void onStopBeforeFinishFlashing() {
            // Camera settings are locked before the second UV frame is marked ready, and the lock
            // is recorded for later unlocking.
            cameraFragment.cameraConfigLocker(true, false);
            isCameraSettingsLocked = true;
            isReadyDetectUvL2Image = true;
        }
        @Override
        public void onStopFlashingWithDelay() {
            // The flash has ended, so the next non-flashing frame can be stored as the white
            // image.
            isReadyDetectWhiteL2Image = true;
        }
    };

    /**
     * Shutter feedback: the processing text stays on screen because a delay of -1 never clears it,
     * the spinner appears, and the focus view flashes white and fades to transparent over 250 ms.
     */
    private void blinkOnShutter() {
        setMessageText(true, getString(R.string.strPhotoProcessing), -1);
        mLoadingBar.setVisibility(View.VISIBLE);
        mOverlayFocusView.setBackgroundColor(Color.WHITE);
        mOverlayFocusView.animate().alpha(0).setDuration(250).start();
    }

    /**
     * Freezes the screen for a full-picture capture: buttons are disabled and, under the mutex,
     * orientation and sensor updates stop so rotation and motion state no longer change while the
     * picture is processed.
     */
    private void disableUI() {
        mCaptureBtn.setEnabled(false);
        mLightBtn.setEnabled(false);
        mCloseBtn.setEnabled(false);
        mCameraSwapBtn.setEnabled(false);
        synchronized (mutex) {
            if (orientationEventListener != null) {
                orientationEventListener.disable();
            }
            if (mSensorAccelerometer != null)
                mSensorManager.unregisterListener(this, mSensorAccelerometer);
            if (mLightSensor != null)
                mSensorManager.unregisterListener(this, mLightSensor);
        }

    }

    /**
     * Repaints the overlay for the given rotation: it picks the color state, stroke, shape and
     * mask from customization, sizes the frame to the preview and offsets it around the status
     * text and button bars. It also drives a one-time help animation: the first call schedules a
     * redraw after ANIMATION_DELAY, and the first call after that delay starts the animation when
     * enabled.
     */
    private void drawFrame(final int degrees) {
        if (cropFrame == null)
            return;

        // The frame is made transparent; tag NONE keeps performCustomization from redrawing it for
        // a color change.
        if (cropFrame.equals("none")) {
            mOverlayFrameView.setDrawingColor(Color.TRANSPARENT);
            mOverlayFrameView.setTag(OverlayFrameViewState.NONE);
        } else {

            // A detected document gets the active color (green by default) and re-arms
            // clearFrameColor; the capture button, if still hidden and available, is scheduled to
            // appear after the detect delay.
            if (mCurrentDocPositionStatus == 1) {
                if (DocumentReader.Instance().customization().getCameraFrameActiveColor() != null && !DocumentReader.Instance().customization().getCameraFrameActiveColor().isEmpty())
                    mOverlayFrameView.setDrawingColor(Color.parseColor(DocumentReader.Instance().customization().getCameraFrameActiveColor()));
                else
                    mOverlayFrameView.setDrawingColor(Color.GREEN);
                mOverlayFrameView.setTag(OverlayFrameViewState.ACTIVE);
                HANDLER.removeCallbacks(clearFrameColor);
                HANDLER.postDelayed(clearFrameColor, SCREEN_CLEAR_DELAY);

                if((mCaptureBtn.getVisibility() != View.VISIBLE) && isCaptureButtonAvailable())
                    setUpHandlerForShowCaptureButton(DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromDetect());
            } else if ((int) mOverlayFrameView.getTag() != OverlayFrameViewState.DEFAULT) {
                mOverlayFrameView.setTag(OverlayFrameViewState.DEFAULT);
            }

            // The customized border width is in dp and is converted to pixels; zero or below uses
            // the dimension resource. Example: 3 dp at density 2.0 gives a 6 px stroke.
            if (DocumentReader.Instance().customization().getCameraFrameBorderWidth() <= 0)
                mOverlayFrameView.setStrokeWidth((int)getResources().getDimension(R.dimen.reg_crop_frame_thickness));
            else {
                Resources r = getResources();
                float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DocumentReader.Instance().customization().getCameraFrameBorderWidth(), r.getDisplayMetrics());
                mOverlayFrameView.setStrokeWidth((int)borderWidth);
            }

            mOverlayFrameView.setShapeType(DocumentReader.Instance().customization().getCameraFrameShapeType());
            mOverlayFrameView.setCameraFrameLineLength(DocumentReader.Instance().customization().getCameraFrameLineLength());
            mOverlayFrameView.setCornerRadius(DocumentReader.Instance().customization().getCameraFrameCornerRadius());
            mOverlayFrameView.setCameraFrameLineCap(DocumentReader.Instance().customization().getCameraFrameLineCap());

            // Mask alpha is a 0 to 1 fraction scaled to 0 to 255 for the top text and button bars,
            // so 0.5 gives 127; the same fraction goes to the overlay's setAlpha, which gets 0
            // when the mask is off.
            if(DocumentReader.Instance().customization().isShowBackgroundMask()){
                int mBackgroundMaskColor = (int)(DocumentReader.Instance().customization().getBackgroundMaskAlpha() * 255);
                mTopTextGroup.setBackgroundColor(Color.argb(mBackgroundMaskColor, 0, 0 ,0));
                mButtonLayout.setBackgroundColor(Color.argb(mBackgroundMaskColor, 0, 0 ,0));
                mOverlayFrameView.setAlpha(DocumentReader.Instance().customization().getBackgroundMaskAlpha());
            }else {
                mTopTextGroup.setBackgroundColor(Color.TRANSPARENT);
                mRightTextGroup.setBackgroundColor(Color.TRANSPARENT);
                mLeftTextGroup.setBackgroundColor(Color.TRANSPARENT);
                mButtonLayout.setBackgroundColor(Color.TRANSPARENT);
                mOverlayFrameView.setAlpha(0);
            }
        }
        mOverlayFrameView.setShowLogo(DocumentReader.Instance().licenseResult().license().isShowLogo());
        mOverlayFrameView.setCustomDrawable(DocumentReader.Instance().customization().getBorderBackgroundImage());
        // The frame is sized to the camera preview rather than to the holder view.
        mOverlayFrameView.setFrameSize(cameraFragment.getPreviewWidth(), cameraFragment.getPreviewHeight());

        // When the holder is taller than the preview, half the spare height lies above and below
        // it, and the frame is pushed in by the part not covered by the text group or button bar.
        // Example: holder 2000, preview 1600, button bar 150 gives 200 - 150 = 50; a 250 text
        // group gives -50, clamped to 0.
        if((cameraPreviewHolder.getHeight() - cameraFragment.getPreviewHeight()) > 0){
            int camPreviewButtonOffset = ((cameraPreviewHolder.getHeight() - cameraFragment.getPreviewHeight()) / 2) - mButtonLayout.getHeight();
            if (camPreviewButtonOffset <= 0)
                camPreviewButtonOffset = 0;
            int camPreviewStatusOffset = ((cameraPreviewHolder.getHeight() - cameraFragment.getPreviewHeight()) / 2) - mTopTextGroup.getHeight();
            if (camPreviewStatusOffset <= 0)
                camPreviewStatusOffset = 0;
            mOverlayFrameView.drawRect(cropFrame, degrees, camPreviewStatusOffset, camPreviewButtonOffset );
        } else {
            mOverlayFrameView.drawRect(cropFrame, degrees, 0, 0);
        }

        // The delayed redraw sets animationDelayPassed under the mutex and calls drawFrame again,
        // which then reaches the help animation branch.
        if (!animationDelayPassed) {
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (mutex) {
                        animationDelayPassed = true;
                        drawFrame(mCurrentDegrees);
                    }
                }
            }, ANIMATION_DELAY);

        } else if (!wasHelpAnimationShown && DocumentReader.Instance().customization().isShowHelpAnimation()) {
            // animationShowing pauses frame processing until the help animation's fade ends.
            wasHelpAnimationShown = true;
            animationShowing = true;
            showAssistAnimation(degrees);

        }

    }

    /**
     * Gives the frame's width-to-height ratio for an orientation. A custom aspect ratio wins; with
     * none (0), "document" mode uses 1.42 in portrait and 1.59 in landscape, and other modes take
     * the scenario's frameKWH values. Both landscape constants share one branch, any other value
     * returns 0, and cropFrame must already be set.
     */
    protected double getFrameRatio(int orientation) {
        switch (orientation) {
            case FrameOrientation.PORTRAIT: {
                if (DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio() == 0) {
                    if (cropFrame.equals("document"))
                        return 1.42;
                    else
                        return selectedScenario.frameKWHPortrait;
                } else
                    return DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio();
            }
            case FrameOrientation.LANDSCAPE_LEFT:
            case FrameOrientation.LANDSCAPE_RIGHT: {
                if (DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio() == 0) {
                    if (cropFrame.equals("document"))
                        return 1.59;
                    else
                        return selectedScenario.frameKWHLandscape;
                } else
                    return DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio();
            }
        }
        return 0;
    }

    /**
     * The capture button is available only when functionality shows it; in a UV-torch scenario it
     * is also withheld whenever the authenticator is in use, which was true at onCreate for
     * uvTorchPresent to be set.
     */
    protected boolean isCaptureButtonAvailable(){
        if(!DocumentReader.Instance().functionality().isShowCaptureButton())
            return false;
        if (uvTorchPresent)
            return !DocumentReader.Instance().functionality().isUseAuthenticator();
        else
            return true;
    }

    /**
     * Wraps a raw frame with recognition parameters. In max-preview mode the bytes are decoded as
     * a picture to learn its real size and format 254 is used; otherwise the fragment's frame size
     * and format are used. It returns null only when that decode fails, and the light type, page
     * index and exposure slot travel with the frame into serial batches.
     */
    private ImageData generateImageData(byte[] frame, int lightType, int pageIdx, int cameraFlag) {
        ImageInputParam imageInputParam;

        if (cameraFragment.isMaxPreviewSize()) {
            Bitmap frameBmp = Common.decodeSampledBitmapFromByteArray(frame, cameraFragment.getPictureWidth(),
                    cameraFragment.getPictureHeight());
            if (frameBmp == null)
                return null;

            imageInputParam = getParams(cropFrame, frameBmp.getWidth(), frameBmp.getHeight(), 254);

        } else {
            imageInputParam = getParams(cropFrame, cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight(),
                    cameraFragment.getFrameFormat());
        }
        imageInputParam.lightType = lightType;
        // resolutionType 1 makes recognizeImageProcessing decode the bytes as a bitmap instead of
        // sending them as a video frame.
        imageInputParam.resolutionType = cameraFragment.isMaxPreviewSize() ? 1 : 0;
        imageInputParam.uvTorchEnabled = isUVTorchReady();

        // The on-screen clipping rect is converted into camera UI coordinates, with a flag set
        // when the camera orientation is 270, then scaled into frame pixels. Frame width pairs
        // with UI height and frame height with UI width, so the rect's top and bottom become
        // frameLeft and frameRight. Example: a 1920x1080 frame on a 540x960 UI gives kw = kh = 2,
        // so rect.top 100 becomes frameLeft 200.
        if (!cropFrame.equals("none")) {
            Rect clippedRect = mOverlayFrameView.getClippingRect();
            Rect rect;
            if (cameraFragment.getCameraOrientation() == 270) {
                rect = Common.convertRect(clippedRect, mOverlayFrameView, mCameraUi, true);
            } else {
                rect = Common.convertRect(clippedRect, mOverlayFrameView, mCameraUi, false);
            }
            float kw = (float)cameraFragment.getFrameHeight() / mCameraUi.getWidth();
            float kh = (float)cameraFragment.getFrameWidth() / mCameraUi.getHeight();

            imageInputParam.frameLeft = (int) (rect.top * kh);
            imageInputParam.frameRight = (int) (rect.bottom * kh);
            imageInputParam.frameTop = (int) (rect.left * kw);
            imageInputParam.frameBottom = (int) (rect.right * kw);
        }
        ImageData imageData = new ImageData();
        imageData.setFrame(frame);
        imageData.setImageParams(imageInputParam);
        imageData.setPageIndex(pageIdx);
        imageData.setExposure(cameraFlag);

        return imageData;
    }

    /**
     * Builds input parameters from the size and format plus the fragment's sensor sensitivity,
     * frame duration and exposure time. Rotation combines UI rotation and camera orientation:
     * front camera (90 + 270) % 360 = 0, back camera 0 - 90 = -90, so the back-camera value can be
     * negative.
     */
    private ImageInputParam getParams(String crop, int width, int height, int format) {
        ImageInputParam params = new ImageInputParam(width, height, format);
        params.sensorSensitivity = cameraFragment.getSensorSensitivity();
        params.frameDuration = cameraFragment.getSensorFrameDuration();
        params.exposureTime = cameraFragment.getSensorExposureTime();

        if(cameraFragment.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            params.rotation = (mCurrentDegrees + cameraFragment.getCameraOrientation()) % 360;
        } else {
            params.rotation = mCurrentDegrees - cameraFragment.getCameraOrientation();
        }

        return params;
    }

    /**
     * Decides between waiting for another page and closing. Another page is expected only when the
     * scenario does not set multiPageOff to 1, the result came from frames rather than a full
     * picture, multipage processing is on and results report more pages; null results always
     * close.
     */
    private void handleCompletion( DocumentReaderResults results ) {
        boolean haveNextPage = false;

        if (results != null) {
            boolean isMultiPage = true;
            if (!DocumentReader.Instance().processParams().scenario.isEmpty()) {
                DocumentReaderScenarioFull scenario = DocumentReader.Instance().getScenario(DocumentReader.Instance().processParams().scenario);

                if(scenario != null){
                    if(scenario.multiPageOff == 1)
                        isMultiPage = false;
                }
            }
            // Next-page path: the client gets code 8, a new page is started, and the next-page
            // hint shows for three half-flip durations while mPageTurning pauses processing until
            // the flip animation or the delayed runnable clears it.
            if (isMultiPage && !mIsImgCapture && DocumentReader.Instance().processParams().multipageProcessing && results.morePagesAvailable != 0) {
                RegulaLog.d("Visual Processing finished: More pages available for document");
                DocumentReader.Instance().notifyClient(8, null);
                DocumentReader.Instance().startNewPage();
                synchronized (mutex) {
                    setMessageText(false, getString(R.string.strPresentNextPage), getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
                    mPageTurning = true;
                }
                haveNextPage = true;
                if (DocumentReader.Instance().customization().isShowNextPageAnimation())
                    showFlipAnimation();
                else {
                    HANDLER.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (mutex) {
                                mPageTurning = false;
                            }
                        }
                    }, getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
                }
                // The skip button lets the user end after the current page, if functionality
                // enables it.
                if (DocumentReader.Instance().functionality().isShowSkipNextPageButton())
                    mSkipPageBtn.setVisibility(View.VISIBLE);
                // Resetting both statuses returns onFrame to normal frame processing and lets
                // drawFrame put the frame back into its default state.
                synchronized (mutex) {
                    mCurrentDocPositionStatus = 0;
                    mCurrentProcessingStatus = 0;
                }
                drawFrame(mCurrentDegrees);
                // Lets the next arriving frame start recognition immediately.
                recognitionTaskFinishedWithoutFrame = true;
            }
        }

        // Final path: the client gets code 1 and the activity finishes.
        if (!haveNextPage) {
            RegulaLog.d("Processing finished: sending broadcast");
            DocumentReader.Instance().notifyClient(1, null);
            RegulaLog.d("Processing finished: closing CaptureActivity");
            this.finish();
        }

    }

    /**
     * The torch counts as ready only when the scenario uses one and the BLE manager exists and is
     * connected; the result is copied into each frame's parameters.
     */
    private boolean isUVTorchReady(){
        return (bleManager != null && bleManager.isConnected() && uvTorchPresent);
    }

    /**
     * Maps a device orientation reading to a UI rotation of 0, 90 or -90 from the scenario frame
     * orientation and, for portrait frames, the functionality orientation. Readings outside the
     * bands below, such as -1 when the device lies flat, keep the current rotation. Example: 100
     * with a portrait frame and portrait setting gives -90, 280 gives 90, and a LANDSCAPE_LEFT
     * frame always gives 0.
     */
    private void orientationChanged(final int orientation) {
        synchronized (mutex) {
            int newOrientation = mCurrentDegrees;
            if (orientation > 315 && orientation <= 360 || orientation >= 0 && orientation <= 45) {
                switch (mFrameOrientation) {
                    case FrameOrientation.PORTRAIT:
                        switch (DocumentReader.Instance().functionality().getOrientation()) {
                            case FrameOrientation.PORTRAIT:
                            case FrameOrientation.LANDSCAPE_LEFT:
                            default:
                                newOrientation = 0;
                                break;
                            case FrameOrientation.LANDSCAPE_RIGHT:
                                newOrientation = 90;
                                break;
                        }
                        break;
                    case FrameOrientation.LANDSCAPE_LEFT:
                    default:
                        newOrientation = 0;
                        break;
                    case FrameOrientation.LANDSCAPE_RIGHT:
                        newOrientation = 90;
                        break;
                }
            } else if (orientation > 45 && orientation <= 135) {
                switch (mFrameOrientation) {
                    case FrameOrientation.PORTRAIT:
                        switch (DocumentReader.Instance().functionality().getOrientation()) {
                            case FrameOrientation.PORTRAIT:
                            case FrameOrientation.LANDSCAPE_RIGHT:
                                newOrientation = -90;
                                break;
                            case FrameOrientation.LANDSCAPE_LEFT:
                            default:
                                newOrientation = 0;
                                break;
                        }
                        break;
                    case FrameOrientation.LANDSCAPE_LEFT:
                    default:
                        newOrientation = 0;
                        break;
                    case FrameOrientation.LANDSCAPE_RIGHT:
                        newOrientation = -90;
                        break;
                }
            } else if (orientation > 135 && orientation <= 225) {
                switch (mFrameOrientation) {
                    case FrameOrientation.PORTRAIT:
                        switch (DocumentReader.Instance().functionality().getOrientation()) {
                            case FrameOrientation.PORTRAIT:
                            case FrameOrientation.LANDSCAPE_LEFT:
                            default:
                                newOrientation = 0;
                                break;
                            case FrameOrientation.LANDSCAPE_RIGHT:
                                newOrientation = 90;
                                break;
                        }
                        break;
                    case FrameOrientation.LANDSCAPE_LEFT:
                    default:
                        newOrientation = 0;
                        break;
                    case FrameOrientation.LANDSCAPE_RIGHT:
                        newOrientation = 90;
                        break;
                }
            } else if (orientation > 255 && orientation <= 315) {
                switch (mFrameOrientation) {
                    case FrameOrientation.PORTRAIT:
                        switch (DocumentReader.Instance().functionality().getOrientation()) {
                            case FrameOrientation.PORTRAIT:
                            case FrameOrientation.LANDSCAPE_RIGHT:
                                newOrientation = 90;
                                break;
                            case FrameOrientation.LANDSCAPE_LEFT:
                            default:
                                newOrientation = 0;
                                break;
                        }
                        break;
                    case FrameOrientation.LANDSCAPE_LEFT:
                    default:
                        newOrientation = 0;
                        break;
                    case FrameOrientation.LANDSCAPE_RIGHT:
                        newOrientation = 90;
                        break;
                }
            }
            // The UI is rotated and the frame redrawn only when the value changes, so repeated
            // readings within a band do no work.
            if (newOrientation != mCurrentDegrees) {
                mCurrentDegrees = newOrientation;
                setUIRotation(newOrientation);
                drawFrame(newOrientation);
            }
        }
    }

    /**
     * Called for each frame while status is 6. During the flash it stores the first frame after
     * the first UV flag (exposure 0) and unlocks camera settings, then the first frame after the
     * second UV flag (exposure 1), clearing any white frame; after the flash it stores the first
     * frame after the white flag (light 6, exposure 1). Each slot fills once, and it returns true
     * only when all three are set.
     */
    private boolean processFindingCoupleImages(byte[] frame){
        if(bleManager.isFlashing()){
            if(isReadyDetectUvL1Image && mUvL1Image == null){
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 0");
                mUvL1Image = generateImageData(frame, 128, 0, 0);

                RegulaLog.d("Unlock camera settings");
                cameraFragment.cameraConfigLocker(false, false);
                isCameraSettingsLocked = false;
            } else if(isReadyDetectUvL2Image && mUvL2Image == null){
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 1");
                mUvL2Image = generateImageData(frame, 128, 0, 1);
                mWhiteL2Image = null;
            }
        } else {
            if(isReadyDetectWhiteL2Image && mWhiteL2Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored White with pageIndex: 1");
                mWhiteL2Image = generateImageData(frame, 6, 0, 1);
            }
        }
        return !(mUvL1Image == null || mUvL2Image == null || mWhiteL2Image == null);
    }

    /**
     * @param frame captured picture bytes
     * @param scenario scenario used to recognize this picture
     */
    private void processPictureTaken(final byte[] frame, final String scenario) {
        // Decodes the full picture at picture size and maps the crop rect into its pixels as
        // generateImageData does. The scenario is swapped in for this recognition and restored in
        // the completion only when a capture-button scenario is set; called from onCompleted, the
        // passed scenario equals the current one, so nothing changes. The bitmap is recycled
        // before handleCompletion decides whether to close.
        final Bitmap bmp = Common.decodeSampledBitmapFromByteArray(frame, cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());
        ImageInputParam param = getParams(cropFrame, bmp.getWidth(), bmp.getHeight(), 254);

        if (!cropFrame.equals("none")) {
            Rect clippedRect = mOverlayFrameView.getClippingRect();
            Rect rect;
            if (cameraFragment.getCameraOrientation() == 270) {
                rect = Common.convertRect(clippedRect, mOverlayFrameView, mCameraUi, true);
            } else {
                rect = Common.convertRect(clippedRect, mOverlayFrameView, mCameraUi, false);
            }
            float kw = (float) bmp.getHeight() / mCameraUi.getWidth();
            float kh = (float) bmp.getWidth() / mCameraUi.getHeight();

            param.frameLeft = (int) (rect.top * kh);
            param.frameRight = (int) (rect.bottom * kh);
            param.frameTop = (int) (rect.left * kw);
            param.frameBottom = (int) (rect.right * kw);
        }

        final String prevScenario = DocumentReader.Instance().processParams().scenario;
        DocumentReader.Instance().processParams().scenario = scenario;

        DocumentReader.Instance().recognizeImage(bmp, param, new DocumentReader.DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String errorMsg) {
                if (DocumentReader.Instance().processParams().captureButtonScenario != null)
                    DocumentReader.Instance().processParams().scenario = prevScenario;
                bmp.recycle();
                handleCompletion(results);
            }
        });
    }

    /**
     * Drops any held frame and sets whether a new recognition may start: onPause passes false to
     * stop processing and onResume true to resume it.
     */
    private void recognitionTaskFrame(boolean finishedWithoutFrame){
        synchronized (mutex) {
            mLastReceivedFrame = null;
            recognitionTaskFinishedWithoutFrame = finishedWithoutFrame;
        }
    }

    /**
     * Starts recognition of one frame and marks a task in flight. A null frame only marks the
     * pipeline idle, so the next onFrame starts recognition directly. The frame is kept in
     * mInProcessFrame for a later serial batch, and both recognition paths report back to
     * onCompleted.
     */
    private void recognizeImageProcessing(ImageData imageData){
        RegulaLog.d("recognizeImageProcessing");

        if(imageData == null || imageData.getFrame() == null){
            recognitionTaskFinishedWithoutFrame = true;
            return;
        }
        recognitionTaskFinishedWithoutFrame = false;
        mInProcessFrame = imageData;
        ImageInputParam param = imageData.getImageParams();
        param.uvTorchEnabled = isUVTorchReady();

        // Resolution type 1 decodes a bitmap and uses recognizeImageFrame; a true return while
        // status is still 0 makes the fragment update its resolution with false. Other frames go
        // to recognizeVideoFrame as raw bytes.
        if(param.resolutionType == 1) {
            Bitmap frameBmp = Common.decodeSampledBitmapFromByteArray(imageData.getFrame(), cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());
            if (frameBmp != null) {
                boolean isLockNeeded = DocumentReader.Instance().recognizeImageFrame(frameBmp, param, this);
                if (isLockNeeded && mCurrentProcessingStatus == 0)
                    cameraFragment.updateFrameResolutionSize(false);
            }
        } else {
            DocumentReader.Instance().recognizeVideoFrame(imageData.getFrame(), param, this);
        }
    }

    /**
     * Sends the collected frames as one batch: each ImageData becomes a CoreImageData with bytes,
     * size, page index, light type and exposure. It returns without sending while another
     * recognition runs; otherwise it marks one running, unlocks camera settings and shows the
     * spinner through the handler, and uses the first item's parameters for the whole batch.
     */
    private void recognizeSerialImages(ImageData... data){
        RegulaLog.d("recognizeSerialImages: starting recognizing serial images");
        CoreImageData[] coreImages = new CoreImageData[data.length];
        for (int i = 0; i < data.length; i++) {
            CoreImageData newImageData = new CoreImageData();
            newImageData.imgBytes = data[i].getFrame();
            newImageData.height = data[i].getImageParams().height;
            newImageData.width = data[i].getImageParams().width;
            newImageData.pageIndex = data[i].getPageIndex();
            newImageData.light = data[i].getImageParams().lightType;
            newImageData.exposure = data[i].getExposure();
            coreImages[i] = newImageData;
        }

        if(!recognitionTaskFinishedWithoutFrame)
            return;

        recognitionTaskFinishedWithoutFrame = false;

        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if(cameraFragment != null){
                    cameraFragment.cameraConfigLocker(false, false);
                    isCameraSettingsLocked = false;
                }
                mLoadingBar.setVisibility(View.VISIBLE);
            }
        });

        setMessageText(true, getString(R.string.strProcessingDocument));
        ImageInputParam param = data[0].getImageParams();
        param.uvTorchEnabled = isUVTorchReady();
        DocumentReader.Instance().recognizeVideoFrame(coreImages, param, this);
    }

    /**
     * Uses SCREEN_CLEAR_DELAY as the display time.
     */
    private void setMessageText(boolean isMainText, String text) {
        setMessageText(isMainText, text, SCREEN_CLEAR_DELAY);
    }

    /**
     * isMainText selects the guidance text, written to all six main views of which only the one
     * for the rotation is visible, or the result status view. Nothing changes during a page turn,
     * and main text is skipped while a custom status is set or status messages are off. Unless
     * clearDelay is -1, the matching clear runnable is removed and re-posted, so only the latest
     * message's timer counts.
     */
    private void setMessageText(boolean isMainText, String text, int clearDelay) {
        if (!mPageTurning) {
            if (isMainText) {
                if (!isCustomStatus && DocumentReader.Instance().customization().isShowStatusMessages()) {
                    mInfoTextViewPort.setText(text);
                    mInfoTextViewClock.setText(text);
                    mInfoTextViewCounter.setText(text);
                    mFloatingInfoTextView.setText(text);
                    mFloatingInfoLandscapeClockTextView.setText(text);
                    mFloatingInfoLandscapeCounterTextView.setText(text);
                    if (clearDelay != SCREEN_CLEAR_DELAY_FOREVER) {
                        HANDLER.removeCallbacks(clearMainTextRunnable);
                        HANDLER.postDelayed(clearMainTextRunnable, clearDelay);
                    }
                }
            } else {
                if (DocumentReader.Instance().customization().isShowResultStatusMessages()) {
                    if (!isCustomResultStatus) {
                        mCurrentStatusTv.setText(text);
                    }
                    mCurrentStatusTv.setVisibility(View.VISIBLE);
                    if (clearDelay != SCREEN_CLEAR_DELAY_FOREVER) {
                        HANDLER.removeCallbacks(clearCurrentTextRunnable);
                        HANDLER.postDelayed(clearCurrentTextRunnable, clearDelay);
                    }
                }
            }
        }
    }

    /**
     * Lays out the status views for a rotation of 90, -90 or anything else (portrait). All views
     * are hidden first, then the floating or fixed variant is shown by the position multiplier,
     * and mCurrentStatusTv is repointed so later result messages land in the view for this
     * rotation. It also sets the frame ratio, the torch indicator side and the custom label.
     */
    private void setUIRotation(int rotation) {
        int statusMgsVisibility = View.VISIBLE;
        if (!DocumentReader.Instance().customization().isShowStatusMessages())
            statusMgsVisibility = View.INVISIBLE;
        mInfoTextViewClock.setVisibility(View.GONE);
        mCurrentStatusTvClock.setVisibility(View.GONE);
        mInfoTextViewCounter.setVisibility(View.GONE);
        mCurrentStatusTvCounter.setVisibility(View.GONE);
        mInfoTextViewPort.setVisibility(View.INVISIBLE);
        mCurrentStatusTvPort.setVisibility(View.GONE);
        mFloatingCurrentStatusTv.setVisibility(View.GONE);
        mFloatingCurrentLandscapeCounterTextView.setVisibility(View.GONE);
        mFloatingCurrentLandscapeClockTextView.setVisibility(View.GONE);
        mFloatingInfoTextView.setVisibility(View.GONE);
        mFloatingInfoLandscapeClockTextView.setVisibility(View.GONE);
        mFloatingInfoLandscapeCounterTextView.setVisibility(View.GONE);
        if (selectedScenario != null) {
            switch (rotation) {
                case 90: {
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoLandscapeClockTextView.setVisibility(statusMgsVisibility);
                    } else {
                        mInfoTextViewClock.setVisibility(statusMgsVisibility);
                    }
                    if (DocumentReader.Instance().customization().getResultStatusPositionMultiplier() > 0) {
                        mCurrentStatusTv = mFloatingCurrentLandscapeClockTextView;
                    } else {
                        mCurrentStatusTv = mCurrentStatusTvClock;
                    }
                    // Both 1 and 2 select the landscape ratio in getFrameRatio, while 0 selects
                    // portrait.
                    mOverlayFrameView.setDocFrameRatio(getFrameRatio(1));

                    // The torch indicators sit on the right edge at 90 and on the left edge at
                    // -90, and only in UV-torch scenarios.
                    if(uvTorchPresent){
                        torchStatusLeftLl.setVisibility(View.INVISIBLE);
                        torchStatusRightLl.setVisibility(View.VISIBLE);
                    }

                    if (DocumentReader.Instance().customization().getCustomLabelStatus() != null) {
                        mCustomLabelLandscapeRightTv.setVisibility(View.VISIBLE);
                        mCustomLabelPortraitTv.setVisibility(View.GONE);
                        mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                    } else {
                        mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                        mCustomLabelPortraitTv.setVisibility(View.GONE);
                        mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    }

                    break;
                }
                case -90: {
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoLandscapeCounterTextView.setVisibility(statusMgsVisibility);
                    } else {
                        mInfoTextViewCounter.setVisibility(statusMgsVisibility);
                    }
                    if (DocumentReader.Instance().customization().getResultStatusPositionMultiplier() > 0) {
                        mCurrentStatusTv = mFloatingCurrentLandscapeCounterTextView;
                    } else {
                        mCurrentStatusTv = mCurrentStatusTvCounter;
                    }
                    mOverlayFrameView.setDocFrameRatio(getFrameRatio(2));

                    if(uvTorchPresent){
                        torchStatusLeftLl.setVisibility(View.VISIBLE);
                        torchStatusRightLl.setVisibility(View.INVISIBLE);
                    }

                    if (DocumentReader.Instance().customization().getCustomLabelStatus() != null) {
                        mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                        mCustomLabelPortraitTv.setVisibility(View.GONE);
                        mCustomLabelLandscapeLeftTv.setVisibility(View.VISIBLE);
                    } else {
                        mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                        mCustomLabelPortraitTv.setVisibility(View.GONE);
                        mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    }
                    break;
                }
                default: {
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoTextView.setVisibility(statusMgsVisibility);
                    } else {
                        mInfoTextViewPort.setVisibility(statusMgsVisibility);
                    }
                    if (DocumentReader.Instance().customization().getResultStatusPositionMultiplier() > 0) {
                        mCurrentStatusTv = mFloatingCurrentStatusTv;
                    } else {
                        mCurrentStatusTv = mCurrentStatusTvPort;
                    }
                    mOverlayFrameView.setDocFrameRatio(getFrameRatio(0));

                    if (DocumentReader.Instance().customization().getCustomLabelStatus() != null) {
                        mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                        mCustomLabelPortraitTv.setVisibility(View.VISIBLE);
                        mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    } else {
                        mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                        mCustomLabelPortraitTv.setVisibility(View.GONE);
                        mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

        // Posted to the overlay view so its measured size is used. Margins are half that size
        // times the multiplier, e.g. 1080 px width and 0.5 gives a 270 px margin; clock views get
        // right margins, counter views left margins and portrait views top margins.
        mOverlayFrameView.post(new Runnable() {
            @Override
            public void run() {
                double selectedLayoutX = (mOverlayFrameView.getMeasuredWidth() / 2.0 ) * DocumentReader.Instance().customization().getStatusPositionMultiplier();
                double selectedLayoutY = (mOverlayFrameView.getMeasuredHeight() / 2.0 ) * DocumentReader.Instance().customization().getStatusPositionMultiplier();

                double selectedResultLayoutX = (mOverlayFrameView.getMeasuredWidth() / 2.0 ) * DocumentReader.Instance().customization().getResultStatusPositionMultiplier();
                double selectedResultLayoutY = (mOverlayFrameView.getMeasuredHeight() / 2.0 ) * DocumentReader.Instance().customization().getResultStatusPositionMultiplier();

                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)mFloatingInfoLandscapeClockTextView.getLayoutParams();
                p.rightMargin = (int)selectedLayoutX;
                mFloatingInfoLandscapeClockTextView.setLayoutParams(p);

                p = (RelativeLayout.LayoutParams)mFloatingCurrentLandscapeClockTextView.getLayoutParams();
                p.rightMargin = (int)selectedResultLayoutX;
                mFloatingCurrentLandscapeClockTextView.setLayoutParams(p);

                p = (RelativeLayout.LayoutParams)mFloatingInfoLandscapeCounterTextView.getLayoutParams();
                p.leftMargin = (int)selectedLayoutX;
                mFloatingInfoLandscapeCounterTextView.setLayoutParams(p);

                p = (RelativeLayout.LayoutParams)mFloatingCurrentLandscapeCounterTextView.getLayoutParams();
                p.leftMargin = (int)selectedResultLayoutX;
                mFloatingCurrentLandscapeCounterTextView.setLayoutParams(p);

                p = (RelativeLayout.LayoutParams)mFloatingInfoTextView.getLayoutParams();
                p.topMargin = (int)selectedLayoutY;
                mFloatingInfoTextView.setLayoutParams(p);

                p = (RelativeLayout.LayoutParams)mFloatingCurrentStatusTv.getLayoutParams();
                p.topMargin = (int)selectedResultLayoutY;
                mFloatingCurrentStatusTv.setLayoutParams(p);

                updateCustomStatusLabelPosition();
            }
        });

        // A playing help animation is cut on rotation; the flip images and the skip and swap
        // buttons are rotated directly rather than laid out again.
        if (animationShowing) {
            mSlideInAnimationIv.clearAnimation();
            mSlideInAnimationIv.setVisibility(View.GONE);
        }
        mFliInpAnimationIv.setRotation(rotation);
        mFliOutpAnimationIv.setRotation(rotation);
        mSkipPageBtn.setRotation(rotation);
        mCameraSwapBtn.setRotation(rotation);
    }

    /**
     * Shows the capture button after delay seconds, converted to ms; if it is already visible by
     * then the post does nothing.
     */
    private void setUpHandlerForShowCaptureButton(long delay){
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mCaptureBtn.getVisibility() != View.VISIBLE){
                    mCaptureBtn.setVisibility(View.VISIBLE);
                }
            }
        }, delay * 1000);
    }

    /**
     * Plays the help animation: the image is sized to half the frame's clipping rect, with width
     * and height swapped when rotated, slides in from twice its size along the axis for the
     * rotation, scales to 1.8x and fades out. The three animators run one after another, starting
     * half the scale time after layout. The fade's end clears animationShowing, which resumes
     * frame processing; during a page turn nothing is played.
     */
    private void showAssistAnimation(final int rotation) {
        if (mPageTurning)
            return;
        mSlideInAnimationIv.setRotation(rotation);
        if (DocumentReader.Instance().customization().getHelpAnimationImageID() != -1) {
            mSlideInAnimationIv.setImageResource(DocumentReader.Instance().customization().getHelpAnimationImageID());
            mSlideInAnimationIv.clearColorFilter();
        }
        mSlideInAnimationIv.post(new Runnable() {
            @Override
            public void run() {
                mSlideInAnimationIv.clearAnimation();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSlideInAnimationIv.getLayoutParams();
                if (mOverlayFrameView.getClippingRect() != null) {

                    if (rotation == 0) {
                        lp.height = mOverlayFrameView.getClippingRect().height() / 2;
                        lp.width = mOverlayFrameView.getClippingRect().width() / 2;
                    } else {
                        lp.height = mOverlayFrameView.getClippingRect().width() / 2;
                        lp.width = mOverlayFrameView.getClippingRect().height() / 2;
                    }
                }
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                mSlideInAnimationIv.setLayoutParams(lp);

                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.8f);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.8f);

                ObjectAnimator objAnimator;
                switch (rotation) {
                    case -90:
                        objAnimator = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.TRANSLATION_Y, mSlideInAnimationIv.getHeight() * 2, 0);
                        break;
                    case 90:
                        objAnimator = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.TRANSLATION_Y, mSlideInAnimationIv.getHeight() * -2, 0);
                        break;
                    default:
                        objAnimator = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.TRANSLATION_X, mSlideInAnimationIv.getWidth() * -2, 0);
                        break;
                }
                objAnimator.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                final ObjectAnimator objAnimatorScale = ObjectAnimator.ofPropertyValuesHolder(mSlideInAnimationIv, pvhScaleX, pvhScaleY);
                objAnimatorScale.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                final ObjectAnimator objAnimatorAlpha = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.ALPHA, 0f);
                objAnimatorAlpha.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
                objAnimatorAlpha.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationShowing = false;

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                final AnimatorSet objAnimatorSet = new AnimatorSet();
                objAnimatorSet.playSequentially(objAnimator, objAnimatorScale, objAnimatorAlpha);
                HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSlideInAnimationIv.setVisibility(View.VISIBLE);
                        objAnimatorSet.start();
                    }
                }, (getResources().getInteger(R.integer.reg_scale_anim_time)) / 2);
            }
        });
    }

    /**
     * Plays the page-turn animation: the help image fades, mPageTurning is set, the front image
     * fades in, and then the flip-out and flip-in animator sets start together. Portrait uses the
     * plain animator resources and any other rotation the landscape ones.
     */
    private void showFlipAnimation() {
        mSlideInAnimationIv.clearAnimation();
        mSlideInAnimationIv.animate().alpha(0.0f).setDuration(300);
        synchronized (mutex) {
            mPageTurning = true;
        }
        if (DocumentReader.Instance().customization().getMultipageAnimationFrontImage() != -1)
            mFliOutpAnimationIv.setImageResource(DocumentReader.Instance().customization().getMultipageAnimationFrontImage());
        if (DocumentReader.Instance().customization().getMultipageAnimationBackImage() != -1)
            mFliInpAnimationIv.setImageResource(DocumentReader.Instance().customization().getMultipageAnimationBackImage());
        final AnimatorSet set1;
        final AnimatorSet set2;

        if (mCurrentDegrees == 0) {
            set1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_out);
            set2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_in);
        } else {
            set1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_out_land);
            set2 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.reg_flip_in_land);
        }

        // The end of the flip-in set clears mPageTurning, which resumes frame processing, and
        // fades the back image away.
        set2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                synchronized (mutex) {
                    mPageTurning = false;
                }
                mFliInpAnimationIv.animate().alpha(0f).setDuration(getResources().getInteger(R.integer.reg_card_flip_time_half)).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // setCameraDistance takes pixels, so the resource value is multiplied by screen density to
        // give the same 3D depth on every density.
        float scale = getResources().getDisplayMetrics().density * getResources().getInteger(R.integer.reg_camera_distance);

        mFliOutpAnimationIv.setCameraDistance(scale);
        mFliInpAnimationIv.setCameraDistance(scale);

        // Portrait makes the images as tall as the overlay and 90% of its width; a rotated screen
        // swaps the overlay's dimensions. Both images share one LayoutParams object.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mFliOutpAnimationIv.getLayoutParams();
        if (mCurrentDegrees == 0) {
            p.height = mOverlayFrameView.getMeasuredHeight();
            p.width = (int)(mOverlayFrameView.getMeasuredWidth() * 0.9);
        } else {
            p.height = mOverlayFrameView.getMeasuredWidth();
            p.width = mOverlayFrameView.getMeasuredHeight();
        }
        mFliOutpAnimationIv.setLayoutParams(p);
        mFliInpAnimationIv.setLayoutParams(p);

        // The fade-in keeps its end state through fillAfter, and its end starts both flip sets on
        // their target images.
        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(getResources().getInteger(R.integer.reg_card_flip_time_half));
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                set1.setTarget(mFliOutpAnimationIv);
                set2.setTarget(mFliInpAnimationIv);
                set1.start();
                set2.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mFliOutpAnimationIv.setVisibility(View.VISIBLE);
        mFliOutpAnimationIv.startAnimation(alphaAnimation);
    }

    /**
     * Begins a UV and white capture: camera settings are locked with both flags true, frame
     * validation is turned off so motion no longer drops frames, and the torch is asked to flash;
     * the BLE callbacks then advance the readiness flags.
     */
    private void startUVWhiteImageProcess(){
        RegulaLog.d("startUVWhiteImageProcess");
        if(cameraFragment != null){
            cameraFragment.cameraConfigLocker(true, true);
            isCameraSettingsLocked = true;
        }
        isFramesValidation = false;
        bleManager.requestFlashing();
    }

    /**
     * Maps a battery percentage to one of six icons: 81 and up, 61-80, 41-60 and 21-40 in green,
     * 7-20 in yellow, below 7 in red. Example: 85 gives battery_5 green, 15 gives battery_1
     * yellow, 5 gives battery_0 red.
     */
    private void updateBatteryLevel(int batteryLevel, ImageView imageView){
        if(batteryLevel >= 81){
            imageView.setImageResource(R.drawable.battery_5);
            imageView.setColorFilter(Color.GREEN);
        } else if(batteryLevel >= 61){
            imageView.setImageResource(R.drawable.battery_4);
            imageView.setColorFilter(Color.GREEN);
        } else if(batteryLevel >= 41){
            imageView.setImageResource(R.drawable.battery_3);
            imageView.setColorFilter(Color.GREEN);
        } else if(batteryLevel >= 21){
            imageView.setImageResource(R.drawable.battery_2);
            imageView.setColorFilter(Color.GREEN);
        } else if(batteryLevel >=7 ){
            imageView.setImageResource(R.drawable.battery_1);
            imageView.setColorFilter(Color.YELLOW);
        } else{
            imageView.setImageResource(R.drawable.battery_0);
            imageView.setColorFilter(Color.RED);
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Offsets the custom label views by half the overlay's measured size times the multiplier; a
     * multiplier of 0 or less leaves their layout untouched.
     */
    private void updateCustomStatusLabelPosition(){
        if(DocumentReader.Instance().customization().getCustomStatusPositionMultiplier() <= 0)
            return;

        double selectedLayoutY = (mOverlayFrameView.getMeasuredHeight() / 2.0 ) * DocumentReader.Instance().customization().getCustomStatusPositionMultiplier();
        double selectedLayoutX = (mOverlayFrameView.getMeasuredWidth() / 2.0 ) * DocumentReader.Instance().customization().getCustomStatusPositionMultiplier();

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)mCustomLabelPortraitTv.getLayoutParams();
        p.topMargin = (int)selectedLayoutY;
        mCustomLabelPortraitTv.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams)mCustomLabelLandscapeRightTv.getLayoutParams();
        p.rightMargin = (int)selectedLayoutX;
        mCustomLabelLandscapeRightTv.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams)mCustomLabelLandscapeLeftTv.getLayoutParams();
        p.leftMargin = (int)selectedLayoutX;
        mCustomLabelLandscapeLeftTv.setLayoutParams(p);
    }

    /***************************** Overrides ******************************************************/
    @Override
    public boolean isFocusMoving() {
        // Reports isFramesValidation to the camera fragment, so the value is false from the start
        // of a flash capture until its batch is sent.
        return isFramesValidation;
    }

    @Override
    public void onCameraOpened(boolean opened) {
        // Sets up controls once the camera opens; a failed open notifies the client with code 3
        // and a permission message and closes. The capture button appears at once outside series
        // mode, otherwise after the start delay when available, and camera switching is offered
        // only with more than one camera.
        if (opened) {
            orientationEventListener.enable();

            if (!DocumentReader.Instance().functionality().isShowCloseButton())
                mCloseBtn.setVisibility(View.GONE);

            if (cameraFragment.checkIfTorchAvailable() && DocumentReader.Instance().functionality().isShowTorchButton())
                mLightBtn.setVisibility(View.VISIBLE);
            else
                mLightBtn.setVisibility(View.GONE);

            if(!selectedScenario.seriesProcessMode){
                mCaptureBtn.setVisibility(View.VISIBLE);
            } else {
                if(isCaptureButtonAvailable())
                    setUpHandlerForShowCaptureButton(DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromStart());
                else
                    mCaptureBtn.setVisibility(View.GONE);
            }

            if (DocumentReader.Instance().functionality().isShowCameraSwitchBtn() && camCount > 1) {
                camId = cameraFragment.getCamId();
                mCameraSwapBtn.setVisibility(View.VISIBLE);
            } else {
                mCameraSwapBtn.setVisibility(View.GONE);
            }

            mFrameOrientation = this.selectedScenario.frameOrientation;

            // A configured frame of "id1", "max", "none" or "document" is taken as is, while other
            // strings leave cropFrame unchanged. For "id1", a scenario whose two frame ratios are
            // both 0 falls back to "max". With no configured frame, a named scenario gets "max"
            // when both ratios are 0 and "id1" otherwise.
            if ((DocumentReader.Instance().functionality().getCameraFrame() != null && !DocumentReader.Instance().functionality().getCameraFrame().isEmpty())) {
                switch (DocumentReader.Instance().functionality().getCameraFrame()) {
                    case "id1":
                    case "max":
                    case "none":
                    case "document":
                        cropFrame = DocumentReader.Instance().functionality().getCameraFrame();
                        break;
                    default:
                        break;
                }

                switch (DocumentReader.Instance().functionality().getCameraFrame()) {
                    case "id1": {
                        if(selectedScenario != null){
                            if ((selectedScenario.frameKWHLandscape == 0) && (selectedScenario.frameKWHPortrait == 0) ) {
                                cropFrame = "max";
                                defaultCropFrame = "document";
                            } else
                                defaultCropFrame = "id1";
                        } else {
                            defaultCropFrame = "id1";
                        }
                        break;
                    }
                    case "max":
                        defaultCropFrame = "document";
                        break;
                    case "document":
                        defaultCropFrame = "max";
                        break;
                    default:
                        break;
                }
            } else {
                if(!DocumentReader.Instance().processParams().scenario.isEmpty()){
                    if(selectedScenario != null) {
                        if ((selectedScenario.frameKWHLandscape == 0) && (selectedScenario.frameKWHPortrait == 0) ){
                            cropFrame = "max";
                            defaultCropFrame = "document";
                        }
                        else {
                            cropFrame = "id1";
                            defaultCropFrame = "id1";
                        }
                    } else {
                        cropFrame = "max";
                    }
                }
            }

            // The change-frame icon shows collapse in max mode and expand otherwise; the button
            // stays hidden for "none".
            if (cropFrame != null) {
                if (cropFrame.equals("max")) {
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_collapse_frame));
                } else {
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_expand_frame));
                }
                if (DocumentReader.Instance().functionality().isShowChangeFrameButton() && !cropFrame.equals("none"))
                    mChangeFrameBtn.setVisibility(View.VISIBLE);
            } else {
                mChangeFrameBtn.setVisibility(View.GONE);
            }

            // The functionality orientation is checked first, then the frame orientation: either
            // equal to 1 starts at 0 degrees, either equal to 2 starts at 90, and otherwise the
            // rotation stays. Example: functionality 1 with frame 2 gives 0.
            if ((DocumentReader.Instance().functionality().getOrientation() == 1)
                    || (mFrameOrientation == 1))
                mCurrentDegrees = 0;
            else if ((DocumentReader.Instance().functionality().getOrientation() == 2)
                    || (mFrameOrientation == 2))
                mCurrentDegrees = 90;

            // Drawing and rotation are posted to the handler, so they run after this callback
            // returns.
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    drawFrame(mCurrentDegrees);
                    setUIRotation(mCurrentDegrees);
                }
            });

        } else {
            DocumentReader.Instance().notifyClient(3, getString(R.string.strApplicationDoNotHavePermission));
            finish();
        }
    }

    @Override
    public void onCompleted(final int action, final DocumentReaderResults results, String error) {
        // Handles each recognition result and stores the action as mCurrentProcessingStatus.
        // Action 1 ends frame processing by taking a full picture or closing; actions 0 and 6
        // update the camera resolution from results. The results then drive hints, focus and frame
        // color, the client is notified, and the next held frame is started.
        RegulaLog.d("onFrameProcessingCompleted: action, " + action + ", error: " + error);

        // A status of 6 before this result means a serial batch was in flight, so its collected UV
        // and white frames are cleared.
        if(mCurrentProcessingStatus == 6){
            mUvL1Image = null;
            mUvL2Image = null;
            mWhiteL2Image = null;
        }

        synchronized (mutex) {
            mCurrentProcessingStatus = action;
        }

        int currentProcessingStatus = 0;
        boolean isDocumentIssuePresent = false;

        switch (action) {
            case 1: {
                // When isPictureOnBoundsReady, a saved scenario replaces the current one and
                // status returns to 0 before the full picture is taken; otherwise handleCompletion
                // closes or waits for the next page. Either way nothing below runs.
                if (DocumentReader.Instance().functionality().isPictureOnBoundsReady()) {

                    if(DocumentReader.Instance().savedScenario != null && !DocumentReader.Instance().savedScenario.isEmpty()){
                        DocumentReader.Instance().processParams().scenario = DocumentReader.Instance().savedScenario;
                        DocumentReader.Instance().savedScenario = null;
                        mCurrentProcessingStatus = 0;
                    }

                    disableUI();
                    mIsImgCapture = true;
                    cameraFragment.takePicture(new RegCameraFragment.ShutterCallback() {
                                                   @Override
                                                   public void onShutter() {
                                                       blinkOnShutter();
                                                   }
                                               },
                            new RegCameraFragment.PictureCallback() {
                                @Override
                                public void onPictureTaken(byte[] frame) {
                                    processPictureTaken(frame, DocumentReader.Instance().processParams().scenario);
                                }
                            });
                } else {
                    handleCompletion(results);
                }
                return;
            }
            case 0:
            case 6: {
                if (results != null) {
                    if (cameraFragment != null)
                        cameraFragment.updateFrameResolutionSize(results.highResolution);
                    // Action 6 also starts the UV and white flash capture.
                    if (action == 6)
                        startUVWhiteImageProcess();
                }
                break;
            }
        }

        if (results != null) {
            // The processing text appears only when a located document came with at least one JSON
            // result.
            if (results.documentPosition != null && results.jsonResult != null && results.jsonResult.results.size() > 0)
                setMessageText(true, getString(R.string.strProcessingDocument));
            if (results.documentPosition != null) {
                currentProcessingStatus = 1;
            }
            if (results.documentPosition != null) {
                RegulaLog.d("Document tilt angle:" + results.documentPosition.objIntAngleDev);
                RegulaLog.d("Document occupied area:" + results.documentPosition.objArea);

                // Angle is checked before area, so a tilted small document gets only the tilt
                // hint. Example: angle 7 shows hold-straight; angle 3 with area 40 shows
                // too-small.
                if (results.documentPosition.objIntAngleDev > OBJ_ANGLE_MAX) {
                    setMessageText(false, getString(R.string.strHoldDocumentStraight));
                    isDocumentIssuePresent = true;
                } else if (results.documentPosition.objArea < OBJ_AREA_MIN) {
                    setMessageText(false, getString(R.string.strDocumentTooSmall));
                    isDocumentIssuePresent = true;
                }
            }


            // With no position issue, a zero from quality result 1 triggers autofocus centered on
            // the document, or a plain autofocus with no position; otherwise a zero from quality
            // result 0 shows the glare hint.
            if (!isDocumentIssuePresent) {
                if (results.getQualityResult(1) == 0) {
                    if (results.documentPosition != null)
                        cameraFragment.autoFocus(results.documentPosition.center.x, results.documentPosition.center.y, results.documentPosition.width,
                                results.documentPosition.height, null);
                    else
                        cameraFragment.autoFocus(null);
                } else if (results.getQualityResult(0) == 0) {
                    setMessageText(false, getString(R.string.strGlaresOnDocument));
                }
            }
        }
        // The frame is redrawn only when the detection state or the border image changes.
        if (currentProcessingStatus != mCurrentDocPositionStatus) {
            synchronized (mutex) {
                mCurrentDocPositionStatus = currentProcessingStatus;
            }
            drawFrame(mCurrentDegrees);
        }

        if (DocumentReader.Instance().customization().getBorderBackgroundImage() != mCurrentFrameImage) {
            synchronized (mutex) {
                mCurrentFrameImage = DocumentReader.Instance().customization().getBorderBackgroundImage();
            }
            drawFrame(mCurrentDegrees);
        }

        // Action 0 is reported only when a document was located; other actions are always
        // reported.
        if (action == 0) {
            if (results != null && results.documentPosition != null)
                DocumentReader.Instance().notifyClient(action, error);
        } else
            DocumentReader.Instance().notifyClient(action, error);

        // After action 0 the newest held frame is started, and a null one only marks the pipeline
        // idle; any other action marks it idle so the next onFrame starts directly.
        synchronized (mutex) {
            ImageData lastReceivedFrame = mLastReceivedFrame;
            if(action == 0) {
                RegulaLog.d("onCompleted: starting to process frame from memory");
                recognizeImageProcessing(lastReceivedFrame);
                mLastReceivedFrame = null;
            } else {
                RegulaLog.d("onCompleted: finished with status " + action);
                recognitionTaskFinishedWithoutFrame = true;
            }
        }
    }

    @Override
    protected void onCreate(Bundle inState) {
        // Checks the intent extras for permission and camera availability, inflates the views,
        // reuses or adds the camera fragment, sets the frame's default color and tag, looks up the
        // scenario and sets up BLE. An empty or unknown scenario notifies code 3 and finishes.
        long startTime = System.currentTimeMillis();
        super.onCreate(inState);
        Intent intent = getIntent();
        if (intent != null) {
            boolean isPermissionGranted = intent.getBooleanExtra("PermissionGranted", true);
            if (!isPermissionGranted) {
                DocumentReader.Instance().notifyClient(3, getString(R.string.strApplicationDoNotHavePermission));
                finish();
            }
            boolean isAnyCameraAvailable = intent.getBooleanExtra("AnyCameraAvailable", true);
            if (!isAnyCameraAvailable) {
                DocumentReader.Instance().notifyClient(3, getString(R.string.strCameraUnavailable));
                finish();
            }
        }

        setContentView(R.layout.reg_activity_capture);
        mCameraUi = findViewById(R.id.cameraUi);
        mOverlayFrameView = findViewById(R.id.overlayFrameView);
        mOverlayFocusView = findViewById(R.id.overlayFocusView);
        mButtonLayout = findViewById(R.id.buttonsLayout);
        torchStatusLeftLl = findViewById(R.id.torchStatusLeftLl);
        torchStatusRightLl = findViewById(R.id.torchStatusRightLl);
        mLightBtn = findViewById(R.id.lightBtn);
        mCloseBtn = findViewById(R.id.exitBtn);
        mCaptureBtn = findViewById(R.id.captureBtn);
        mSkipPageBtn = findViewById(R.id.skipPageBtn);
        mChangeFrameBtn = findViewById(R.id.changeFrameBtn);
        mCameraSwapBtn = findViewById(R.id.swapCameraBtn);
        mFliInpAnimationIv = findViewById(R.id.flipInAnimation);
        mFliOutpAnimationIv = findViewById(R.id.flipOutAnimation);
        mSlideInAnimationIv = findViewById(R.id.assistAnimationIv);
        mBleStateRightIv = findViewById(R.id.bleStateRightIv);
        mBatteryRightIv = findViewById(R.id.batteryRightIv);
        mBleStateLeftIv = findViewById(R.id.bleStateLeftIv);
        mBatteryLeftIv = findViewById(R.id.batteryLeftIv);

        mInfoTextViewPort = findViewById(R.id.mainStatusPortTv);
        mInfoTextViewCounter = findViewById(R.id.mainStatusCounterTv);
        mInfoTextViewClock = findViewById(R.id.mainStatusClockTv);
        mCurrentStatusTvPort = findViewById(R.id.currentStatusPortTv);
        mCurrentStatusTvCounter = findViewById(R.id.currentStatusCounterTv);
        mCurrentStatusTvClock = findViewById(R.id.currentStatusClockTv);
        // Result messages start in the portrait view until setUIRotation picks the view for the
        // actual rotation.
        mCurrentStatusTv = mCurrentStatusTvPort;

        mFloatingInfoTextView = findViewById(R.id.floatingStatusTv);
        mFloatingInfoLandscapeClockTextView = findViewById(R.id.floatingStatusLandscapeClockTv);
        mFloatingInfoLandscapeCounterTextView = findViewById(R.id.floatingStatusLandscapeCounterTv);

        mFloatingCurrentStatusTv = findViewById(R.id.floatingCurrentStatusPortTv);
        mFloatingCurrentLandscapeClockTextView = findViewById(R.id.floatingCurrentStatusClockTv);
        mFloatingCurrentLandscapeCounterTextView = findViewById(R.id.floatingCurrentStatusCounterTv);

        mTopTextGroup = findViewById(R.id.topTextViewGroup);
        mLeftTextGroup = findViewById(R.id.leftTextViewGroup);
        mRightTextGroup = findViewById(R.id.rightTextViewGroup);

        mLoadingBar = findViewById(R.id.loadingPb);
        cameraPreviewHolder = findViewById(R.id.cameraPreviewHolder);

        mCustomLabelPortraitTv = findViewById(R.id.customLabelTv);
        mCustomLabelLandscapeLeftTv = findViewById(R.id.customLabelLandscapeLeftTv);
        mCustomLabelLandscapeRightTv = findViewById(R.id.customLabelLandscapeRightTv);

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                orientationChanged(orientation);
            }
        };
        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);

        FragmentManager fm = getSupportFragmentManager();
        cameraFragment = (RegCameraFragment) fm.findFragmentByTag(FRAGMENT_TAG);

        camId = getIntent().getIntExtra("cameraID", -1);
        camCount = Camera.getNumberOfCameras();

        // A new fragment gets the requested camera id as an argument and the current functionality
        // parameters; a restored fragment is reused as found.
        if (cameraFragment == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                cameraFragment = new CameraFragment();
            else
                cameraFragment = new CameraFragment();
            Bundle b = new Bundle();
            b.putInt("cameraID", camId);
            cameraFragment.setArguments(b);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.cameraUi, cameraFragment, FRAGMENT_TAG);
            transaction.commit();
            setCameraFragmentParameters();
        }

        if (DocumentReader.Instance().customization().getCameraFrameDefaultColor() != null && !DocumentReader.Instance().customization().getCameraFrameDefaultColor().isEmpty())
            mOverlayFrameView.setDrawingColor(Color.parseColor(DocumentReader.Instance().customization().getCameraFrameDefaultColor()));
        else
            mOverlayFrameView.setDrawingColor(Color.WHITE);
        // The tag must be set before any drawFrame call, because drawFrame unboxes it.
        mOverlayFrameView.setTag(OverlayFrameViewState.DEFAULT);

        // The credit card scenario gets a white-tinted card image for the help animation.
        if (DocumentReader.Instance().processParams().scenario.equals("CreditCard")) {
            mSlideInAnimationIv.setImageResource(R.drawable.reg_capture_activity_bank_card_front);
            mSlideInAnimationIv.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        }

        this.selectedScenario = DocumentReader.Instance().getScenario(DocumentReader.Instance().processParams().scenario);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        RegulaLog.d("OnCreate finished, ms: " + timeDiff);

        if (DocumentReader.Instance().processParams().scenario.isEmpty() || this.selectedScenario == null){
            DocumentReader.Instance().notifyClient(3, "Incorrect scenario name");
            finish();
            return;
        }

        // The wrapper is created even without the authenticator; callbacks and initialization
        // follow only when the authenticator is used, and the torch check only when the scenario
        // needs a UV torch.
        bleManager = new BLEWrapper(getApplicationContext());
        if(!DocumentReader.Instance().functionality().isUseAuthenticator())
            return;
        bleManager.initializeBleManager();
        bleManager.addCallback(bleManagerCallbacks);
        if(selectedScenario.uvTorch){
            uvTorchPresent = true;
            torchStatusLeftLl.bringToFront();
            torchStatusRightLl.bringToFront();
            verifyBleState();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases BLE use after the normal teardown.
        super.onDestroy();
        completeUsingBle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // Stops orientation and sensor updates, blocks new recognitions and drops the held frame,
        // and turns the torch off with the light button icon reset to match.
        super.onPause();
        orientationEventListener.disable();
        if (mSensorAccelerometer != null)
            mSensorManager.unregisterListener(this, mSensorAccelerometer);
        if (mLightSensor != null)
            mSensorManager.unregisterListener(this, mLightSensor);
        recognitionTaskFrame(false);
        cameraFragment.flashLight(false);
        isLightOn = false;
        mLightBtn.setImageResource(R.drawable.reg_flash_off);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onResume() {
        // Outside series mode the place-document hint stays until replaced. Customization is
        // applied, and the button, touch and sensor listeners are attached again on every resume.
        super.onResume();
        if (!selectedScenario.seriesProcessMode)
            setMessageText(true, getString(R.string.strPlaceDocumentInFrame), SCREEN_CLEAR_DELAY_FOREVER);

        performCustomization();

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocumentReader.Instance().notifyClient(2, null);
                finish();
            }
        });

        mLightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLightOn = !isLightOn;
                cameraFragment.flashLight(isLightOn);
                if (isLightOn)
                    mLightBtn.setImageResource(R.drawable.reg_flash_on);
                else
                    mLightBtn.setImageResource(R.drawable.reg_flash_off);
            }
        });

        mCaptureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes a full picture; a capture-button scenario, if set, is used for its
                // recognition instead of the current scenario.
                disableUI();
                mIsImgCapture = true;
                cameraFragment.takePicture(new RegCameraFragment.ShutterCallback() {
                                               @Override
                                               public void onShutter() {
                                                   blinkOnShutter();
                                               }
                                           },
                        new RegCameraFragment.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] frame) {
                                String scenario = DocumentReader.Instance().processParams().scenario;
                                String captureScenario = scenario;
                                if (DocumentReader.Instance().processParams().captureButtonScenario != null)
                                    captureScenario = DocumentReader.Instance().processParams().captureButtonScenario;
                                processPictureTaken(frame, captureScenario);
                            }
                        });
            }
        });

        mSkipPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocumentReader.Instance().notifyClient(1, null);
                finish();
            }
        });

        mOverlayFocusView.setFadeAfter(SCREEN_CLEAR_DELAY);
        mOverlayFocusView.setStrokeWidth(4);
        mOverlayFrameView.setCornerRadius(0);

        mOverlayFocusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a tap released strictly inside the frame's clipping rect focuses, and only
                // when the camera supports autofocus; the square turns yellow, then green or red
                // by the outcome. The listener consumes every touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final int mAutoFocusX = (int) event.getX();
                    final int mAutoFocusY = (int) event.getY();
                    final int dimension = (int) getResources().getDimension(R.dimen.reg_auto_focus_square_size);
                    if (cameraFragment.checkIsAutoFocusAvailable() && mOverlayFrameView.getClippingRect() != null &&
                            (mAutoFocusY > mOverlayFrameView.getClippingRect().top && mAutoFocusY < mOverlayFrameView.getClippingRect().bottom) &&
                            (mAutoFocusX > mOverlayFrameView.getClippingRect().left && mAutoFocusX < mOverlayFrameView.getClippingRect().right)) {
                        mOverlayFocusView.setDrawingColor(Color.YELLOW);
                        mOverlayFocusView.drawRect(mAutoFocusX, mAutoFocusY, dimension, dimension);
                        cameraFragment.autoFocus(new RegCameraFragment.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(final boolean isAutoFocused) {
                                if (isAutoFocused) {
                                    mOverlayFocusView.setDrawingColor(getResources().getColor(R.color.reg_green_ok));
                                    mOverlayFocusView.drawRect(mAutoFocusX, mAutoFocusY, dimension, dimension, true);
                                } else {
                                    mOverlayFocusView.setDrawingColor(getResources().getColor(R.color.reg_red_fail));
                                    mOverlayFocusView.drawRect(mAutoFocusX, mAutoFocusY, dimension, dimension, true);
                                }
                            }
                        });
                    }
                }
                return true;
            }
        });

        mChangeFrameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "max" and "document"; any other mode, such as "id1", becomes
                // "max". Rotation layout runs before the redraw so the frame ratio matches the new
                // mode.
                if (cropFrame.equals("max")) {
                    cropFrame = "document";
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_expand_frame));
                } else {
                    cropFrame = "max";
                    mChangeFrameBtn.setImageDrawable(getResources().getDrawable(R.drawable.reg_collapse_frame));
                }
                setUIRotation(mCurrentDegrees);
                drawFrame(mCurrentDegrees);
            }
        });

        mCameraSwapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the fragment with one for the next camera id, wrapping around: with 2
                // cameras, id 1 becomes 0. commitAllowingStateLoss lets the swap go through even
                // after state was saved, and the parameters are reapplied to the new fragment.
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                trans.remove(cameraFragment);
                trans.commitAllowingStateLoss();
                cameraFragment = null;
                Fragment camFragment = new CameraFragment();
                Bundle b = new Bundle();
                camId++;
                if (camId >= camCount)
                    camId = 0;
                b.putInt("cameraID", camId);
                camFragment.setArguments(b);
                trans = getSupportFragmentManager().beginTransaction();
                trans.add(R.id.cameraUi, camFragment, FRAGMENT_TAG);
                trans.commitAllowingStateLoss();
                cameraFragment = (RegCameraFragment) camFragment;
                setCameraFragmentParameters();
                mLightBtn.setImageResource(R.drawable.reg_flash_off);
            }
        });

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // The light sensor is registered whenever present; linear acceleration only when motion
        // control is enabled.
        if (mSensorManager != null) {
            mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (DocumentReader.Instance().functionality().isVideoCaptureMotionControl())
                mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
            if (mSensorAccelerometer != null)
                mSensorManager.registerListener(this, mSensorAccelerometer, SensorManager.SENSOR_DELAY_UI);
            if (mLightSensor != null)
                mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // Processing stays blocked while the device help dialog is showing; closing it goes
        // through onDismiss.
        if(btDeviceHelpFragment == null || !btDeviceHelpFragment.isVisible())
            recognitionTaskFrame(true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only series mode tracks motion. For linear acceleration, samples more than 30 ms apart
        // give a speed from the change in x+y+z divided by the interval in ms, times 10000.
        // Example: a change of 0.5 over 40 ms gives 125, still; 0.9 gives 225, moving, with the
        // keep-still hint. Closer samples clear the moving flag.
        if(!selectedScenario.seriesProcessMode)
            return;

        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            long curTime = System.currentTimeMillis();

            if ((curTime - lastUpdate) > 30) {
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;

                float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;

                if (speed > SHAKE_THRESHOLD) {
                    synchronized (mutex) {
                        mIsDeviceMoving = true;
                    }
                    setMessageText(false, getString(R.string.strKeepDeviceStill));
                } else {
                    synchronized (mutex) {
                        mIsDeviceMoving = false;
                    }
                }
                last_x = x;
                last_y = y;
                last_z = z;
            } else {
                synchronized (mutex) {
                    mIsDeviceMoving = false;
                }
            }
        }
    }

    @Override
    public void onFrame(byte[] frame) {
        // Receives every preview frame but acts only in series mode.
        if(!selectedScenario.seriesProcessMode)
            return;
        else RegulaLog.d("Frame arrived from Fragment");

        // The first SKIP_FRAMES_THRESHOLD frames are discarded; the first one draws the frame and
        // shows the looking text unless a UV torch is still unconnected.
        if (mSkippedFrames < SKIP_FRAMES_THRESHOLD) {
            RegulaLog.d("Skipping frame " + mSkippedFrames + " of " + SKIP_FRAMES_THRESHOLD );
            if(mSkippedFrames == 0) {
                if(!uvTorchPresent || bleManager.isConnected()){
                    setMessageText(true, getString(R.string.strLookingDocument));
                }
                drawFrame(mCurrentDegrees);
            }
            synchronized (mutex) {
                mSkippedFrames++;
            }
            return;
        }
        if(mCurrentProcessingStatus == 1){
            RegulaLog.d("onFrame: Preview frame when completed already, ignoring");
            return;
        }
        if (mIsDeviceMoving && isFramesValidation){
            RegulaLog.d("onFrame: Device is moving, ignoring");
            return;
        }
        if(mPageTurning){
            RegulaLog.d("onFrame: Page turn pause, ignoring");
            return;
        }
        if(animationShowing) {
            RegulaLog.d("onFrame: Animation pause, ignoring");
            return;
        }
        // In UV-torch scenarios BLE state gates processing: searching or state 0 or 1 pauses, and
        // while status is 6 an expired connection time notifies code 3 and closes. With state 2,
        // status 6, no flash or pending command and a UV frame missing, the slots are cleared and
        // a new flash starts.
        if(uvTorchPresent){
            if(bleManager == null)
                return;
            else if(bleManager.getConnectionState() == BLEWrapper.STATE_SEARCHING) {
                RegulaLog.d("Searching BLE device, pausing");
                return;
            } else if (bleManager.getConnectionState() == 1 || bleManager.getConnectionState() == 0) {
                RegulaLog.d("BLE device is connecting, pausing");
                if ((mCurrentProcessingStatus == 6) && bleManager.isConnectionTimeExpired()) {
                    DocumentReader.Instance().notifyClient(3, "BLE device is not connected or lost connection");
                    finish();
                }
                return;
            } else if ((mCurrentProcessingStatus == 6) && bleManager.getConnectionState() == 2 &&
                    !bleManager.isFlashing() && !bleManager.isCommandWriting() && (mUvL1Image == null || mUvL2Image == null)) {
                mUvL1Image = null;
                mUvL2Image = null;
                mWhiteL2Image = null;
                startUVWhiteImageProcess();
                return;
            }
        }

        // Frames are used only after the fragment reports its resolution and settings updates
        // complete; other statuses than 0 and 6 drop the frame.
        if(cameraFragment.isUpdateResolutionCompleted() && cameraFragment.isUpdateSettingsCompleted()) {

            if(mCurrentProcessingStatus == 6){
                boolean isFrameReady = processFindingCoupleImages(frame);

                // A batch goes out only when all flash frames are present and no recognition runs;
                // the in-process frame leads the batch.
                if(isFrameReady && recognitionTaskFinishedWithoutFrame){
                    recognizeSerialImages(mInProcessFrame, mUvL1Image, mUvL2Image, mWhiteL2Image);
                    isFramesValidation = true;
                }
            } else if(mCurrentProcessingStatus == 0){
                // Normal frame with light 6 and exposure 0; it replaces any older held frame, so
                // only the newest waits while recognition is busy.
                ImageData imageData = generateImageData(frame, 6, 0, 0);
                synchronized (mutex) {
                    mLastReceivedFrame = imageData;
                    RegulaLog.d("onFrame: last frame saved to memory");
                }
                if(recognitionTaskFinishedWithoutFrame) {
                    RegulaLog.d("onFrame: starting frame processing from camera");
                    recognizeImageProcessing(imageData);
                    mLastReceivedFrame = null;
                }
            }
        }
    }

    @Override
    public void performCustomization() {
        // Applies customization to status views, colors, fonts, sizes, images and frame geometry.
        // A custom status or result status overrides messages and cancels the pending clear for
        // it.
        String status = DocumentReader.Instance().customization().getStatus();
        if (status != null) {
            if (!isCustomStatus) {
                HANDLER.removeCallbacks(clearMainTextRunnable);
                isCustomStatus = true;
            }
            mInfoTextViewPort.setText(status);
            mInfoTextViewClock.setText(status);
            mInfoTextViewCounter.setText(status);
            mFloatingInfoTextView.setText(status);
            mFloatingInfoLandscapeClockTextView.setText(status);
            mFloatingInfoLandscapeCounterTextView.setText(status);
        } else {
            isCustomStatus = false;
        }

        String resultStatus = DocumentReader.Instance().customization().getResultStatus();
        if (resultStatus != null) {
            if (!isCustomResultStatus) {
                HANDLER.removeCallbacks(clearCurrentTextRunnable);
                isCustomResultStatus = true;
            }
            mCurrentStatusTv.setText(resultStatus);
            mCurrentStatusTvClock.setText(resultStatus);
            mCurrentStatusTvCounter.setText(resultStatus);
            mCurrentStatusTvPort.setText(resultStatus);
            mFloatingCurrentStatusTv.setText(resultStatus);
            mFloatingCurrentLandscapeClockTextView.setText(resultStatus);
            mFloatingCurrentLandscapeCounterTextView.setText(resultStatus);
        } else {
            isCustomResultStatus = false;
        }

        // Color.parseColor throws for malformed strings, so each color block catches the exception
        // and only logs it.
        if (DocumentReader.Instance().customization().getStatusTextColor() != null && !DocumentReader.Instance().customization().getStatusTextColor().isEmpty()) {
            try {
                int textColor = Color.parseColor(DocumentReader.Instance().customization().getStatusTextColor());
                mInfoTextViewPort.setTextColor(textColor);
                mInfoTextViewCounter.setTextColor(textColor);
                mInfoTextViewClock.setTextColor(textColor);
                mFloatingInfoTextView.setTextColor(textColor);
                mFloatingInfoLandscapeClockTextView.setTextColor(textColor);
                mFloatingInfoLandscapeCounterTextView.setTextColor(textColor);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        if (DocumentReader.Instance().customization().getStatusTextFont() != null) {
            mInfoTextViewPort.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
            mInfoTextViewCounter.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
            mInfoTextViewClock.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
            mFloatingInfoTextView.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
            mFloatingInfoLandscapeClockTextView.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
            mFloatingInfoLandscapeCounterTextView.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());

        }
        // Text sizes are applied in sp and only when positive.
        if (DocumentReader.Instance().customization().getStatusTextSize() > 0) {
            mInfoTextViewPort.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
            mInfoTextViewCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
            mInfoTextViewClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
            mFloatingInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
            mFloatingInfoLandscapeCounterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
            mFloatingInfoLandscapeClockTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
        }

        if (DocumentReader.Instance().customization().getResultStatusTextColor() != null && !DocumentReader.Instance().customization().getResultStatusTextColor().isEmpty()) {
            try {
                int textColor = Color.parseColor(DocumentReader.Instance().customization().getResultStatusTextColor());
                mCurrentStatusTvClock.setTextColor(textColor);
                mCurrentStatusTvCounter.setTextColor(textColor);
                mCurrentStatusTvPort.setTextColor(textColor);
                mFloatingCurrentStatusTv.setTextColor(textColor);
                mFloatingCurrentLandscapeClockTextView.setTextColor(textColor);
                mFloatingCurrentLandscapeCounterTextView.setTextColor(textColor);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }


        if (DocumentReader.Instance().customization().getResultStatusTextFont() != null) {
            mCurrentStatusTvClock.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());
            mCurrentStatusTvCounter.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());
            mCurrentStatusTvPort.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());
            mFloatingCurrentStatusTv.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());
            mFloatingCurrentLandscapeClockTextView.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());
            mFloatingCurrentLandscapeCounterTextView.setTypeface(DocumentReader.Instance().customization().getResultStatusTextFont());

        }

        if (DocumentReader.Instance().customization().getResultStatusTextSize() > 0) {
            mCurrentStatusTvPort.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
            mCurrentStatusTvCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
            mCurrentStatusTvClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
            mFloatingCurrentStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
            mFloatingCurrentLandscapeClockTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
            mFloatingCurrentLandscapeCounterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getResultStatusTextSize());
        }

        // The button bar hides only when the close, change-frame, capture and torch buttons are
        // all off.
        if (!DocumentReader.Instance().functionality().isShowCloseButton() && !DocumentReader.Instance().functionality().isShowChangeFrameButton()
                && !isCaptureButtonAvailable()
                && !DocumentReader.Instance().functionality().isShowTorchButton()) {
            mButtonLayout.setVisibility(View.GONE);
        }

        // The result status background falls back to the tint color; SRC mode makes the color
        // replace the background drawable's own colors.
        String resultStatusBackground = null;
        if (DocumentReader.Instance().customization().getResultStatusBackgroundColor() != null && !DocumentReader.Instance().customization().getResultStatusBackgroundColor().isEmpty())
            resultStatusBackground = DocumentReader.Instance().customization().getResultStatusBackgroundColor();
        else if (DocumentReader.Instance().customization().getTintColor() != null && !DocumentReader.Instance().customization().getTintColor().isEmpty())
            resultStatusBackground = DocumentReader.Instance().customization().getTintColor();

        if (resultStatusBackground != null) {
            try {
                int color = Color.parseColor(resultStatusBackground);

                mCurrentStatusTvClock.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                mCurrentStatusTvCounter.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                mCurrentStatusTvPort.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                mFloatingCurrentStatusTv.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                mFloatingCurrentLandscapeClockTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                mFloatingCurrentLandscapeCounterTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        // The skip button background uses the same fallback to the tint color.
        String multipageButtonBackground = null;
        if (DocumentReader.Instance().customization().getMultipageButtonBackgroundColor() != null && !DocumentReader.Instance().customization().getMultipageButtonBackgroundColor().isEmpty())
            multipageButtonBackground = DocumentReader.Instance().customization().getMultipageButtonBackgroundColor();
        else if (DocumentReader.Instance().customization().getTintColor() != null && !DocumentReader.Instance().customization().getTintColor().isEmpty())
            multipageButtonBackground = DocumentReader.Instance().customization().getTintColor();

        if (multipageButtonBackground != null) {
            try {
                int color = Color.parseColor(multipageButtonBackground);
                mSkipPageBtn.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        int lColor;
        String activityIndicatorColor = null;
        if (DocumentReader.Instance().customization().getActivityIndicatorColor() != null && !DocumentReader.Instance().customization().getActivityIndicatorColor().isEmpty())
            activityIndicatorColor = DocumentReader.Instance().customization().getActivityIndicatorColor();
        else if (DocumentReader.Instance().customization().getTintColor() != null && !DocumentReader.Instance().customization().getTintColor().isEmpty())
            activityIndicatorColor = DocumentReader.Instance().customization().getTintColor();

        // The spinner color defaults to the purple resource when neither an indicator nor a tint
        // color is set.
        try {
            lColor = getResources().getColor(R.color.reg_purple);
            if(activityIndicatorColor != null)
                lColor = Color.parseColor(activityIndicatorColor);
            mLoadingBar.getIndeterminateDrawable().setColorFilter(lColor, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        // MATRIX scale type is applied with its matrix only when one is provided; otherwise the
        // given scale type is set as is.
        if (DocumentReader.Instance().customization().getHelpAnimationImageScaleType() != null) {
            if (DocumentReader.Instance().customization().getHelpAnimationImageScaleType() == ImageView.ScaleType.MATRIX
                    && DocumentReader.Instance().customization().getHelpAnimationImageMatrix() != null) {
                mSlideInAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mSlideInAnimationIv.setImageMatrix(DocumentReader.Instance().customization().getHelpAnimationImageMatrix());
            } else
                mSlideInAnimationIv.setScaleType(DocumentReader.Instance().customization().getHelpAnimationImageScaleType());
        }

        if (DocumentReader.Instance().customization().getMultipageAnimationFrontImageScaleType() != null) {
            if (DocumentReader.Instance().customization().getMultipageAnimationFrontImageScaleType() == ImageView.ScaleType.MATRIX
                    && DocumentReader.Instance().customization().getMultipageAnimationFrontImageMatrix() != null) {
                mFliOutpAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mFliOutpAnimationIv.setImageMatrix(DocumentReader.Instance().customization().getMultipageAnimationFrontImageMatrix());
            } else
                mFliOutpAnimationIv.setScaleType(DocumentReader.Instance().customization().getMultipageAnimationFrontImageScaleType());

        }

        if (DocumentReader.Instance().customization().getMultipageAnimationBackImageScaleType() != null) {
            if (DocumentReader.Instance().customization().getMultipageAnimationBackImageScaleType() == ImageView.ScaleType.MATRIX
                    && DocumentReader.Instance().customization().getMultipageAnimationBackImageMatrix() != null) {
                mFliInpAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mFliInpAnimationIv.setImageMatrix(DocumentReader.Instance().customization().getMultipageAnimationBackImageMatrix());
            } else
                mFliInpAnimationIv.setScaleType(DocumentReader.Instance().customization().getMultipageAnimationBackImageScaleType());

            if (DocumentReader.Instance().customization().getHelpAnimationImageID() != -1) {
                mSlideInAnimationIv.setImageResource(DocumentReader.Instance().customization().getHelpAnimationImageID());
            }

        }

        // Shows the main status view for the current rotation, the floating variant when the
        // position multiplier is positive.
        if (DocumentReader.Instance().customization().isShowStatusMessages()) {
            switch (mCurrentDegrees) {
                case -90:
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoLandscapeCounterTextView.setVisibility(View.VISIBLE);
                    } else {
                        mInfoTextViewCounter.setVisibility(View.VISIBLE);
                    }
                    break;
                case 90:
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoLandscapeClockTextView.setVisibility(View.VISIBLE);
                    } else {
                        mInfoTextViewClock.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    if (DocumentReader.Instance().customization().getStatusPositionMultiplier() > 0) {
                        mFloatingInfoTextView.setVisibility(View.VISIBLE);
                    } else {
                        mInfoTextViewPort.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        } else {
            mInfoTextViewPort.setVisibility(View.INVISIBLE);
            mInfoTextViewClock.setVisibility(View.GONE);
            mInfoTextViewCounter.setVisibility(View.GONE);
            mFloatingInfoTextView.setVisibility(View.GONE);
            mFloatingInfoLandscapeClockTextView.setVisibility(View.GONE);
            mFloatingInfoLandscapeCounterTextView.setVisibility(View.GONE);
        }

        // With result messages off, any pending hide of the result view is cancelled.
        if(!DocumentReader.Instance().customization().isShowResultStatusMessages()){
            HANDLER.removeCallbacks(clearCurrentTextRunnable);
        }

        // Redraws the frame only when a custom color exists for its current state, active or
        // default.
        if (((DocumentReader.Instance().customization().getCameraFrameActiveColor() != null && !DocumentReader.Instance().customization().getCameraFrameActiveColor().isEmpty())
                && (Integer) mOverlayFrameView.getTag() == OverlayFrameViewState.ACTIVE) ||
                ((DocumentReader.Instance().customization().getCameraFrameDefaultColor() != null && !DocumentReader.Instance().customization().getCameraFrameDefaultColor().isEmpty())
                        && (Integer) mOverlayFrameView.getTag() == OverlayFrameViewState.DEFAULT))
            drawFrame(mCurrentDegrees);


        // Frame offset, vertical position and aspect ratios are forwarded only when positive, so
        // zero keeps the view's current value.
        if (DocumentReader.Instance().customization().getCameraFrameOffsetWidth() > 0)
            mOverlayFrameView.setFrameWidthOffset(DocumentReader.Instance().customization().getCameraFrameOffsetWidth());

       // The custom label text goes to all three label views, and only the one for the current
       // rotation is shown.
       if (DocumentReader.Instance().customization().getCustomLabelStatus() != null) {
            mCustomLabelPortraitTv.setText(DocumentReader.Instance().customization().getCustomLabelStatus());
            mCustomLabelLandscapeRightTv.setText(DocumentReader.Instance().customization().getCustomLabelStatus());
            mCustomLabelLandscapeLeftTv.setText(DocumentReader.Instance().customization().getCustomLabelStatus());

            switch (mCurrentDegrees) {
                case -90:
                    mCustomLabelLandscapeLeftTv.setVisibility(View.VISIBLE);
                    mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    mCustomLabelPortraitTv.setVisibility(View.GONE);
                    break;
                case 90:
                    mCustomLabelLandscapeRightTv.setVisibility(View.VISIBLE);
                    mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                    mCustomLabelPortraitTv.setVisibility(View.GONE);
                    break;
                default:
                    mCustomLabelPortraitTv.setVisibility(View.VISIBLE);
                    mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
                    mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
                    break;
            }
        } else {
           mCustomLabelPortraitTv.setVisibility(View.GONE);
           mCustomLabelLandscapeRightTv.setVisibility(View.GONE);
           mCustomLabelLandscapeLeftTv.setVisibility(View.GONE);
       }

        updateCustomStatusLabelPosition();

       if(DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier() > 0)
           mOverlayFrameView.setFramePositionMultiplier(DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier());

       if(DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio() > 0)
           mOverlayFrameView.setGetCameraFrameLandscapeRatio(DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio());

       if(DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio() > 0)
           mOverlayFrameView.setCameraFramePortraitRatio(DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio());

    }

    /**
     * Pushes focusing-frame skipping and fixed FPS, on whenever the authenticator is used, into
     * the current fragment; each new fragment needs this call.
     */
    protected void setCameraFragmentParameters() {
        if(cameraFragment == null)
            return;
        cameraFragment.setSkipFocusingFrames(DocumentReader.Instance().functionality().isSkipFocusingFrames());
        cameraFragment.setFixedFps(DocumentReader.Instance().functionality().isUseAuthenticator());
    }

    @Override
    public void performRequestFromCore(RequestResponseData requestResponseData, boolean success, String errorString) {}

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When the help dialog closes while the torch is searching or in connection state 1 or 2,
        // processing is unblocked; otherwise the client gets code 2 and the activity closes.
        super.onDismiss(dialog);
        if((bleManager.getConnectionState() ==  BLEWrapper.STATE_SEARCHING || bleManager.getConnectionState() == 1) || (bleManager.getConnectionState() == 2))
            synchronized (mutex) {
                mLastReceivedFrame = null;
                recognitionTaskFinishedWithoutFrame = true;
            }
        else {
            DocumentReader.Instance().notifyClient(2, null);
            finish();
        }
    }

    @Override
    protected void showBTDeviceHelpDialog() {
        // Blocks new recognitions and drops the held frame before the dialog appears; onDismiss
        // can later unblock them.
        synchronized (mutex) {
            mLastReceivedFrame = null;
            recognitionTaskFinishedWithoutFrame = false;
        }
        super.showBTDeviceHelpDialog();
    }

    /******************************... Class for FrameOrientation ......************************************/
    private static class FrameOrientation {
        /**
         * Values compared with the scenario frame orientation and the functionality orientation.
         */
        static final int PORTRAIT = 0;
        static final int LANDSCAPE_LEFT = 1;
        static final int LANDSCAPE_RIGHT = 2;
    }

    /**
     * Integer states stored as the overlay view's tag: DEFAULT color, ACTIVE after a detection,
     * NONE when the frame is hidden.
     */
    private class OverlayFrameViewState {
        static final int DEFAULT = 0;
        static final int ACTIVE = 1;
        static final int NONE = 2;
    }
}
