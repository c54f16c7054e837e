/*
 * Hosts a camera preview with a document-shaped overlay and drives frame-by-frame recognition
 * through JCore. A frame processor packs each camera frame into one byte array and sends it to
 * JCore.nextImage, together with the overlay's crop rectangle and the first frame's rotation. It
 * then posts the returned status to the main thread, which stops the camera, shows a tick or error
 * effect and calls the listener. Setters push document type, mode and checks into JCore and
 * refresh the prompt text, while the recognized side and the language are static and so shared by
 * all instances. A listener must be set before start, and retry clears JCore's current scan and
 * unblocks frame processing.
 */
package kz.galritro.veridoc.sdk.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kz.galritro.veridoc.sdk.R;
import kz.galritro.veridoc.sdk.cameraview.CameraView;
import kz.galritro.veridoc.sdk.cameraview.frame.Frame;
import kz.galritro.veridoc.sdk.cameraview.frame.FrameProcessor;
import kz.galritro.veridoc.sdk.cameraview.size.Size;
import kz.galritro.veridoc.sdk.core.JCore;
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener;
import kz.galritro.veridoc.sdk.model.DocumentType;
import kz.galritro.veridoc.sdk.model.Language;
import kz.galritro.veridoc.sdk.model.RecognitionMode;
import kz.galritro.veridoc.sdk.model.RecognitionWarning;

public class CameraCaptureComponent extends RelativeLayout {
    /**
     * Milliseconds the tick effect stays up after FINISHED or SUCCESS_FRONT_SIDE before the
     * success callback or the next-side restart runs.
     */
    private final int kResultDisplayTime = 1500;
    /**
     * Status text height in dp used in landscape while scanning; the large value below replaces it
     * while an error is shown, and stopResultEffect restores this one.
     */
    private final int kStatusTextViewHeightSmall = 30;
    private final int kStatusTextViewHeightLarge = 45;

    /**
     * Static, so every instance shares it and getCurrentRecognitionSide can read it without an
     * instance. The constructor resets it to FRONT, and the frame processor moves it to BACK after
     * SUCCESS_FRONT_SIDE and back to FRONT after FINISHED or CROSS_SIDE_CHECK_FAIL.
     */
    private static DocumentSide mCurrentRecognitionSide;
    private static final DocumentSide FIRST_SIDE_TO_RECOGNIZE = DocumentSide.FRONT;

    static
    {
        mCurrentRecognitionSide = FIRST_SIDE_TO_RECOGNIZE;
    }

    /**
     * Main-thread handler the frame processor uses to reach views and the overlay, since view
     * methods must run on the UI thread.
     */
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private DocumentType mDocumentType;
    /**
     * Starts as TWO_SIDED_DOCUMENT. setDocumentType forces SINGLE_IMAGE for any type other than
     * IDENTITY_DOCUMENT, and setRecognitionMode only changes it for that type or in auto mode.
     */
    private RecognitionMode mRecognitionMode = RecognitionMode.TWO_SIDED_DOCUMENT;

    private boolean mIsAutoDocTypeMode = false;
    private boolean mIsTranslitCheckNeeded = false;
    private boolean mIsGlareCheckNeeded = false;
    /**
     * True between start and stop; it keeps the camera view from being opened or closed twice in a
     * row.
     */
    private boolean started = false;

    private Resources resources;
    /**
     * Static like the side, so setLanguage on one instance changes the locale chosen by every
     * later setupResources call.
     */
    private static Language language = Language.DEFAULT;

    private ICameraCaptureListener mCameraCaptureListener;
    /**
     * Set once a frame yields any status other than IN_PROGRESS, so later frames are dropped while
     * the result is shown; only retry clears it.
     */
    private boolean mShouldFrameProcessingBeBlockedByUIThread;

    private CameraView mCameraCaptureView;
    private CameraCaptureOverlay mCameraCaptureOverlay;
    private LinearLayout mStatusLayout;
    private ImageView mStatusImageView;
    private TextView mStatusTextView;
    private String mStatusText;
    private Button mRetakeButton;
    private ProgressDialog mProgressDialog;

    public CameraCaptureComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Runs first so the locale is applied before any string is read from resources.
        this.setupResources();

        // The hosting Context becomes the listener only if it implements ICameraCaptureListener;
        // otherwise setCameraCaptureListener must be called before start, which throws when none
        // is set.
        if (ICameraCaptureListener.class.isInstance(context)) {
            mCameraCaptureListener = (ICameraCaptureListener) context;
        }

        LayoutInflater.from(context).inflate(R.layout.component_camera_base_layout, this);

        mCameraCaptureView = (CameraView) findViewById(R.id.cameraView);
        mCameraCaptureOverlay = (CameraCaptureOverlay) findViewById(R.id.component_camera_capture_overlay_view);
        mStatusLayout = (LinearLayout) findViewById(R.id.statusLayout);
        mStatusImageView = (ImageView) findViewById(R.id.statusImageView);
        mStatusTextView = (TextView) findViewById(R.id.statusTextView);
        mRetakeButton = (Button) findViewById(R.id.retakeButton);
        // Hidden until an error result; tapping it clears the effect, resets the current scan and
        // reopens the camera.
        mRetakeButton.setVisibility(GONE);
        mRetakeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                stopResultEffect();
                retry();
                start();
            }
        });

        // Reset here because the field is static and may still hold BACK from an earlier instance.
        mCurrentRecognitionSide = FIRST_SIDE_TO_RECOGNIZE;
        // At this point mDocumentType is still null and the mode is TWO_SIDED_DOCUMENT with auto
        // mode off, so the prompt asks for the front of the ID.
        invalidateStatusLayout();

        // In landscape the status text gets a fixed 30 dp height and an opaque white background;
        // startResultEffect and stopResultEffect later switch the height between 45 and 30 dp.
        if (isLandscapeScreenOrientation()) {
            int statusTextViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, kStatusTextViewHeightSmall, getResources().getDisplayMetrics());
            mStatusTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusTextViewHeight));
            mStatusTextView.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

        // Clears all JCore scan state before the document type is configured;
        // setDocumentType(IDENTITY_DOCUMENT) then keeps the two-sided mode and turns auto mode
        // off.
        JCore.resetWholeScan();
        setDocumentType(DocumentType.IDENTITY_DOCUMENT);
        invalidateStatusLayout();

        mProgressDialog = new ProgressDialog(context, R.style.CustomDialogTheme);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setIndeterminateDrawable(resources.getDrawable(R.drawable.progress_dialog));

        // Processor state lives in this anonymous class. The crop rectangle and initial angle are
        // set once on the UI thread and then reused, and the path and length are refilled from
        // JCore on each frame.
        mCameraCaptureView.addFrameProcessor(new FrameProcessor() {
            // Computed lazily on the UI thread from the overlay; volatile so the frame thread sees
            // the value once the posted runnable has run.
            volatile Rect croppingRegion;
            Path path = new Path();
            // -1 means unset. The first frame's rotation is kept and sent to JCore for every later
            // frame, even if the rotation changes.
            volatile int initialAngle = -1;
            AtomicInteger length = new AtomicInteger(0);

            @Override
            public void process(final Frame frame) {
                if (frame.getSize() == null || frame.getData() == null) {
                    return;
                }

                // Skips frames while a final result is being shown, so JCore receives no new
                // images until retry.
                if (mShouldFrameProcessingBeBlockedByUIThread) {
                    return;
                }

                Size frameSize = frame.getSize();

                int format = frame.getFormat();
                final int viewAngle = frame.getRotationToView();
                final int width = frameSize.getWidth();
                final int height = frameSize.getHeight();

                Log.d("FrameSize", frameSize.toString());
                Log.d("FormatFrame", format + "");
                byte[] rawDataArray = null;

                int rowStrideInPixels = 0;
                boolean swapChromaPlanes = false;

                // Camera2 frames arrive as an Image with three planes and are copied into one
                // array. Other frames already carry a byte array, which is passed through with the
                // chroma-swap flag set and a row stride of 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && frame.getDataClass() == Image.class) {
                    // Pack the Y plane followed by the chroma planes into a single buffer
                    final Image loadedImage = (Image)frame.getData();
                    ByteBuffer bufferY = loadedImage.getPlanes()[0].getBuffer();
                    ByteBuffer bufferU = loadedImage.getPlanes()[1].getBuffer();
                    ByteBuffer bufferV = loadedImage.getPlanes()[2].getBuffer();

                    int bufferYSize = bufferY.remaining();
                    int bufferUSize = bufferU.remaining();
                    int bufferVSize = bufferV.remaining();

                    // Row stride can exceed the width, so the Y size uses the stride and the
                    // stride is sent to JCore too. For example, a stride of 1280 and a height of
                    // 720 give 921600 Y bytes and an array of 1382400 bytes.
                    rowStrideInPixels = loadedImage.getPlanes()[0].getRowStride();
                    int totalYPixelsCount = rowStrideInPixels * height;
                    // The 1.5 factor leaves room for two quarter-size chroma planes after the Y
                    // plane.
                    rawDataArray = new byte[ (int) (totalYPixelsCount * 1.5) ];

                    // Pixel stride 2 means the chroma samples are interleaved; then only the V
                    // buffer is copied, straight after Y, and the swap flag is set. With pixel
                    // stride 1 the planes go one after another: V at the Y size and U at 1.25
                    // times it, offset 1152000 in the example above.
                    if (loadedImage.getPlanes()[1].getPixelStride() == 2) {
                        bufferY.get(rawDataArray, 0, bufferYSize);
                        bufferV.get(rawDataArray, totalYPixelsCount, bufferVSize);
                        swapChromaPlanes = true;
                    } else {
                        bufferY.get(rawDataArray, 0, bufferYSize);
                        bufferV.get(rawDataArray, totalYPixelsCount, bufferVSize);
                        bufferU.get(rawDataArray, (int)(totalYPixelsCount * 1.25), bufferUSize);
                    }
                } else {
                    rawDataArray = (byte[]) frame.getData();
                    swapChromaPlanes = true;
                }

                // Both values need the UI thread because the boundaries come from a view. The post
                // is asynchronous, so the first frames find croppingRegion still null and return
                // below without reaching JCore.
                UI.post(new Runnable() {
                    @Override
                    public void run() {
                        if (initialAngle == -1) {
                            initialAngle = viewAngle;
                        }

                        if (croppingRegion == null) {
                            croppingRegion = getMeasuredOverlayBoundaries(width, height);
                        }
                    }
                });

                // An empty rectangle also skips the frame before any JCore call.
                if (croppingRegion == null || croppingRegion.isEmpty()) {
                    return;
                }

                byte[] finalRawDataArray = rawDataArray;
                final boolean finalSwapChromaPlanes = swapChromaPlanes;
                final int finalRowStrideInPixels = rowStrideInPixels;
                // JCore.nextImage receives the packed bytes, the size, the crop edges, the initial
                // angle, the row stride and the swap flag, and returns the status that drives the
                // rest of this method.
                final RecognitionStatus recognitionStatus = JCore.nextImage(finalRawDataArray, width, height, croppingRegion.left, croppingRegion.top, croppingRegion.right, croppingRegion.bottom, initialAngle, finalRowStrideInPixels, finalSwapChromaPlanes);
                // Any final status blocks later frames until retry; IN_PROGRESS keeps frames
                // flowing.
                if (recognitionStatus != RecognitionStatus.IN_PROGRESS) {
                    mShouldFrameProcessingBeBlockedByUIThread = true;
                }

                // Forwards each log entry JCore reports to the listener, on the frame thread
                // rather than the UI thread.
                for (HashMap<String, String> log : JCore.getLogs()) {
                    mCameraCaptureListener.onLogEventCallback(log);
                }

                // FINISHED or CROSS_SIDE_CHECK_FAIL return to the front for the next scan,
                // SUCCESS_FRONT_SIDE moves to the back, and every other status keeps the current
                // side.
                if (recognitionStatus == RecognitionStatus.FINISHED
                        || recognitionStatus == RecognitionStatus.CROSS_SIDE_CHECK_FAIL) {
                    mCurrentRecognitionSide = DocumentSide.FRONT;
                } else if (recognitionStatus == RecognitionStatus.SUCCESS_FRONT_SIDE) {
                    mCurrentRecognitionSide = DocumentSide.BACK;
                }

                // The path and counter are reused on every frame, so both are reset before JCore
                // fills them.
                length.set(0);
                path.rewind();
                JCore.getPath(path, length);

                final int frameStrokeColor;
                // A non-empty path gives the overlay stroke a distinct opaque colour; otherwise
                // the stroke is opaque white.
                if (length.get() > 0) {
                    frameStrokeColor = Color.argb(255, 30, 255, 88);
                } else {
                    frameStrokeColor = Color.argb(255, 255, 255, 255);
                }

                UI.post(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the camera for any final status; start reopens it after a retry.
                        if (recognitionStatus != RecognitionStatus.IN_PROGRESS) {
                            stop();
                        }

                        setOverlayStrokeColor(frameStrokeColor);

                        // Picks the message for each status. SUCCESS_FRONT_SIDE and IN_PROGRESS
                        // leave mStatusText unchanged, and nothing shows for them because the
                        // success branch of startResultEffect hides the text view.
                        if (recognitionStatus == RecognitionStatus.FINISHED) {
                            mStatusText = getResources().getString(R.string.recognition_succeeded);
                        } else if (recognitionStatus == RecognitionStatus.FAILURE) {
                            mStatusText = getResources().getString(R.string.recognition_error_repeat);

                            // A FAILURE whose iin field is reported as empty_field gets its own
                            // message instead of the generic repeat prompt.
                            HashMap<String, String> fieldsWithErrors = JCore.getFieldsWithErrors();
                            if (fieldsWithErrors.containsKey("iin") && fieldsWithErrors.get("iin").equals("empty_field")) {
                                mStatusText = getResources().getString(R.string.id_has_no_iin);
                            }
                        } else if (recognitionStatus == RecognitionStatus.FIELDS_CHECK_FAIL) {
                            mStatusText = getResources().getString(R.string.recognition_error_repeat);
                        } else if (recognitionStatus == RecognitionStatus.CROSS_SIDE_CHECK_FAIL) {
                            mStatusText = getResources().getString(R.string.error_two_side_check);
                        } else if (recognitionStatus == RecognitionStatus.SHOW_FRONT_FAIL) {
                            mStatusText = getResources().getString(R.string.error_show_front);
                        } else if (recognitionStatus == RecognitionStatus.SHOW_BACK_FAIL) {
                            mStatusText = getResources().getString(R.string.error_show_back);
                        } else if (recognitionStatus == RecognitionStatus.BLURRY_ERROR) {
                            mStatusText = getResources().getString(R.string.blurry_error);
                        } else if (recognitionStatus == RecognitionStatus.GLARE_ERROR) {
                            mStatusText = getResources().getString(R.string.glare_error);
                        } else if (recognitionStatus == RecognitionStatus.DOCUMENT_NOT_FOUND_ERROR) {
                            mStatusText = getResources().getString(R.string.document_not_found_error);
                        } else if (recognitionStatus == RecognitionStatus.UNDEFINED_ERROR) {
                            mStatusText = getResources().getString(R.string.undefined_error);
                        }

                        if (recognitionStatus != RecognitionStatus.IN_PROGRESS) {
                            startResultEffect(recognitionStatus);
                            // Results are read once here, right after the final status and before
                            // the delayed retry resets the current scan.
                            final HashMap<String, String> result = JCore.getExtractedResults();

                            // Success shows the tick for kResultDisplayTime. FINISHED is then
                            // reported to the listener. After the front side, the scan is reset
                            // and the camera reopened, and stopResultEffect rebuilds the prompt
                            // for the back side, since mCurrentRecognitionSide is now BACK.
                            if (recognitionStatus == RecognitionStatus.FINISHED || recognitionStatus == RecognitionStatus.SUCCESS_FRONT_SIDE) {
                                UI.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        stopResultEffect();

                                        if (recognitionStatus == RecognitionStatus.FINISHED) {
                                            mCameraCaptureListener.onSuccessCallback(result);
                                        } else {
                                            retry();
                                            start();
                                        }
                                    }
                                }, kResultDisplayTime);
                            } else {
                                // Errors are reported at once; the error icon, text and retake
                                // button stay until the retake button is tapped or start is
                                // called.
                                mCameraCaptureListener.onErrorCallback(result);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from the runnable posted in setDocumentType, after layout, so the sizes passed in are
     * the measured camera view's width and height.
     */
    private void configureOverlay(int width, int height, float documentRatio) {
        configureOverlayMargins(width, height, documentRatio);
        this.mCameraCaptureOverlay.invalidate();
    }

    /**
     * All values are fractions of the view. Side margins are fixed per orientation, the overlay
     * height follows from the remaining width and documentRatio, and the leftover height minus the
     * status text is split around it. Example, portrait 1080 by 1920 with a 96 px status text and
     * ratio 1.42: overlayRatio = 0.94 × 0.5625 / 1.42 ≈ 0.372, top ≈ (1 − 0.372 − 0.05) / 2 ≈
     * 0.289, bottom ≈ 0.339.
     */
    private void configureOverlayMargins(int width, int height, float documentRatio) {
        // Subtracting the text view's share before halving moves the overlay up by half the text
        // height, leaving room for the status text below it.
        float statusTextViewHeightRatio = (float) mStatusTextView.getHeight() / (float) height;

        float margins;
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            margins = 0.2f;
        } else {
            margins = 0.03f;
        }

        float marginsSum = margins + margins;
        float overlayRatio = (1.f - marginsSum) * ((float) width / (float) height) / documentRatio;
        float topMargins = (1.f - overlayRatio - statusTextViewHeightRatio) * 0.5f;
        float bottomMargins = 1 - topMargins - overlayRatio;

        mCameraCaptureOverlay.setUpOverlayBoundaries(width, height, margins, topMargins, margins, bottomMargins);
        // The status layout goes under the overlay's bottom edge, and the status icon is centred
        // on the overlay's vertical middle.
        Rect boundaryRect = mCameraCaptureOverlay.getBoundaryRect();
        setMarginForStatusLayout(boundaryRect.bottom);
        setMarginForStatusImage((boundaryRect.top + boundaryRect.bottom) / 2);
    }

    /**
     * Static read of the shared side, so callers get whichever side the latest processed frame
     * left, from any instance.
     */
    public static DocumentSide getCurrentRecognitionSide() {
        return mCurrentRecognitionSide;
    }

    /**
     * Outside landscape the frame's width and height are passed to the overlay swapped; in
     * landscape they are passed as they are.
     */
    private Rect getMeasuredOverlayBoundaries(int width, int height) {
        if (getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return mCameraCaptureOverlay.getMeasuredOverlayBoundaries(height, width);
        } else {
            return mCameraCaptureOverlay.getMeasuredOverlayBoundaries(width, height);
        }
    }

    /**
     * Rebuilds the idle prompt. Two-sided mode asks for the current side, with generic document
     * wording in auto mode and ID wording otherwise. Single-image mode builds an HTML sentence
     * with the document name in bold, using the generic name in auto mode or for types without
     * their own string.
     */
    private void invalidateStatusLayout() {
        String pointText = "";

        if (mRecognitionMode == RecognitionMode.TWO_SIDED_DOCUMENT) {
            if (mIsAutoDocTypeMode) {
                mStatusText = mCurrentRecognitionSide == DocumentSide.FRONT ? resources.getString(R.string.show_front_doc) : resources.getString(R.string.show_back_doc);
            } else {
                mStatusText = mCurrentRecognitionSide == DocumentSide.FRONT ? resources.getString(R.string.show_front_id) : resources.getString(R.string.show_back_id);
            }
        } else {
            pointText = resources.getString(R.string.point_document);

            if (mDocumentType == DocumentType.IDENTITY_DOCUMENT) {
                pointText = resources.getString(R.string.point_identity_document);
            } else if (mDocumentType == DocumentType.MRZ) {
                pointText = resources.getString(R.string.point_mrz_document);
            } else if (mDocumentType == DocumentType.PASSPORT) {
                pointText = resources.getString(R.string.point_passport);
            } else if (mDocumentType == DocumentType.SIM || mDocumentType == DocumentType.SIM2) {
                pointText = resources.getString(R.string.point_simcard);
            }

            String documentPointing;
            if (mIsAutoDocTypeMode) {
                documentPointing = resources.getString(R.string.point_document);
            } else {
                documentPointing = pointText;
            }

            mStatusText = resources.getString(R.string.point_camera) + " <b>" + documentPointing + "</b> " + resources.getString(R.string.point_at);
        }

        // Html.fromHtml turns the <b> tags into bold text; the two-sided strings pass through it
        // as well.
        mStatusTextView.setText(Html.fromHtml(mStatusText));
        mRetakeButton.setText(resources.getString(R.string.retake_scan));
    }

    private boolean isLandscapeScreenOrientation() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Centres the icon vertically on the given y. Example: overlay edges at 500 and 1100 give 800,
     * and a 120 px icon gets a top margin of 740.
     */
    private void setMarginForStatusImage(int top) {
        FrameLayout.LayoutParams statusImageViewParams = ((FrameLayout.LayoutParams)mStatusImageView.getLayoutParams());
        statusImageViewParams.setMargins(statusImageViewParams.leftMargin, top - mStatusImageView.getHeight() / 2, statusImageViewParams.rightMargin, statusImageViewParams.bottomMargin);
        mStatusImageView.setLayoutParams(statusImageViewParams);
    }

    /**
     * Only in portrait does this put the status layout 10 dp below the given y, the overlay's
     * bottom; in landscape its layout parameters are left unchanged.
     */
    private void setMarginForStatusLayout(int top) {
        if (!isLandscapeScreenOrientation()) {
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
            FrameLayout.LayoutParams statusLayoutParams = ((FrameLayout.LayoutParams)mStatusLayout.getLayoutParams());
            statusLayoutParams.gravity = Gravity.TOP;
            statusLayoutParams.setMargins(statusLayoutParams.leftMargin, top + margin, statusLayoutParams.rightMargin, statusLayoutParams.bottomMargin);
            mStatusLayout.setLayoutParams(statusLayoutParams);
        }
    }

    /**
     * Called for every processed frame from the UI thread; invalidate redraws the overlay with the
     * new stroke colour.
     */
    private void setOverlayStrokeColor(int strokeColor) {
        mCameraCaptureOverlay.setStrokeColor(strokeColor);
        this.mCameraCaptureOverlay.invalidate();
    }

    /**
     * With DEFAULT the configuration is left as it is. KK and RU map to their own locales, and any
     * other value maps to English.
     */
    private void setupResources() {
        resources = getResources();

        if (language != Language.DEFAULT) {
            Configuration configuration = resources.getConfiguration();
            Locale oldLocale = configuration.locale;

            Locale locale;
            if (this.language == Language.KK) {
                locale = new Locale("kk");
            } else if (this.language == Language.RU) {
                locale = new Locale("ru");
            } else {
                locale = new Locale("en");
            }

            configuration.locale = locale;
            resources.updateConfiguration(configuration, null);
        }
    }

    /**
     * Passes destruction on to the camera view, whereas stop only closes it.
     */
    public void destroy() {
        mCameraCaptureView.destroy();
    }

    /**
     * Returns the fields that failed the checks, mapped to their error type (for example "empty_field").
     */
    public HashMap<String, String> getFieldsWithErrors() {
        return JCore.getFieldsWithErrors();
    }

    public boolean getIsGlareCheckNeeded() {
        return this.mIsGlareCheckNeeded;
    }

    public boolean getIsTranslitCheckNeeded() {
        return this.mIsTranslitCheckNeeded;
    }

    public Language getLanguage() {
        return language;
    }

    public RecognitionMode getRecognitionMode() {
        return mRecognitionMode;
    }

    /**
     * Read straight from JCore, so the list reflects the latest scan state rather than anything
     * stored here.
     */
    public ArrayList<RecognitionWarning> getRecognitionWarnings() {
        return JCore.getRecognitionWarnings();
    }

    /**
     * The order matters. setDocumentType can force SINGLE_IMAGE and clears auto mode, so auto mode
     * is restored right after it, before setRecognitionMode checks the type and auto mode, and
     * again last so that the prompt reflects the restored mode.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        setDocumentType(savedState.documentType);
        setAutoDocTypeMode(savedState.isAutoDocTypeMode);
        setRecognitionMode(savedState.recognitionMode);
        setIsTranslitCheckNeeded(savedState.isTranslitCheckNeeded);
        setIsGlareCheckNeeded(savedState.isGlareCheckNeeded);
        setAutoDocTypeMode(savedState.isAutoDocTypeMode);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // All five settings are stored so onRestoreInstanceState can replay them through the
        // setters, which also pushes them back into JCore.
        Parcelable superState = super.onSaveInstanceState();

        SavedState savedState = new SavedState(superState);
        savedState.documentType = mDocumentType;
        savedState.recognitionMode = mRecognitionMode;
        savedState.isTranslitCheckNeeded = mIsTranslitCheckNeeded;
        savedState.isGlareCheckNeeded = mIsGlareCheckNeeded;
        savedState.isAutoDocTypeMode = mIsAutoDocTypeMode;

        return savedState;
    }

    /**
     * Resets JCore's current scan (the constructor resets the whole scan instead) and lets frames
     * reach JCore again. It does not reopen the camera; start does that.
     */
    public void retry() {
        JCore.resetCurrentScan();
        mShouldFrameProcessingBeBlockedByUIThread = false;
    }

    /**
     * Updates JCore first, then the local flag, then rebuilds the prompt so its wording matches
     * the new mode.
     */
    public void setAutoDocTypeMode(boolean autoDocTypeMode) {
        JCore.setAutoDocTypeMode(autoDocTypeMode);
        mIsAutoDocTypeMode = autoDocTypeMode;
        invalidateStatusLayout();
    }

    public void setCameraCaptureListener(ICameraCaptureListener cameraCaptureListener) {
        this.mCameraCaptureListener = cameraCaptureListener;
    }

    /**
     * A non-identity type forces SINGLE_IMAGE, auto mode is always turned off, and the overlay is
     * recomputed after the next layout pass.
     */
    public void setDocumentType(DocumentType documentType) {
        mDocumentType = documentType;
        JCore.setDocumentType(mDocumentType);

        if (mDocumentType != DocumentType.IDENTITY_DOCUMENT) {
            mRecognitionMode = RecognitionMode.SINGLE_IMAGE;
        }

        setAutoDocTypeMode(false);
        invalidateStatusLayout();

        // Posted so the camera view has been measured; before layout its width and height would be
        // zero.
        post(new Runnable() {
            @Override
            public void run() {
                int width = mCameraCaptureView.getWidth();
                int height = mCameraCaptureView.getHeight();
                // Width-to-height ratio of the overlay frame used in the margin calculation; the
                // same value applies to every document type.
                float documentRatio = 1.42f;
                configureOverlay(width, height, documentRatio);
            }
        });
    }

    public void setIsGlareCheckNeeded(boolean isGlareCheckNeeded) {
        this.mIsGlareCheckNeeded = isGlareCheckNeeded;
        JCore.setIsGlareCheckNeeded(this.mIsGlareCheckNeeded);
    }

    public void setIsTranslitCheckNeeded(boolean translitCheckNeeded) {
        mIsTranslitCheckNeeded = translitCheckNeeded;
        JCore.setIsTranslitCheckNeeded(mIsTranslitCheckNeeded);
    }

    /**
     * Writes the static language, so it applies to every instance, and reapplies the locale right
     * away. Text already shown keeps its old wording until the prompt is rebuilt.
     */
    public void setLanguage(Language language) {
        this.language = language;
        this.setupResources();
    }

    /**
     * Ignored unless the type is IDENTITY_DOCUMENT or auto mode is on. Example: after
     * setDocumentType(PASSPORT) with auto mode off, the mode stays SINGLE_IMAGE and JCore is not
     * called.
     */
    public void setRecognitionMode(RecognitionMode recognitionMode) {
        if (mDocumentType == DocumentType.IDENTITY_DOCUMENT || mIsAutoDocTypeMode) {
            mRecognitionMode = recognitionMode;
            JCore.setRecognitionMode(mRecognitionMode);
        }
    }

    /**
     * Requires a listener and always clears any result effect that is showing. The scan is reset
     * and the camera opened only when not already started, so a second start while running just
     * clears the effect.
     */
    public void start() {
        if (mCameraCaptureListener == null) {
            throw new RuntimeException("CameraCaptureListener was not set!");
        }

        if (mCameraCaptureOverlay.getIsShowingResult()) {
            stopResultEffect();
        }

        if (!started) {
            started = true;
            retry();
            mCameraCaptureView.open();
        }
    }

    /**
     * Success shows the tick and hides the text. Any other status shows the error icon, the
     * current mStatusText and the retake button, and in landscape the taller text view.
     */
    public void startResultEffect(RecognitionStatus recognitionStatus) {
        if (recognitionStatus == RecognitionStatus.FINISHED || recognitionStatus == RecognitionStatus.SUCCESS_FRONT_SIDE) {
            mStatusImageView.setImageDrawable(this.resources.getDrawable(R.drawable.tick_icon));
            mStatusTextView.setVisibility(GONE);
        } else {
            mStatusImageView.setImageDrawable(this.resources.getDrawable(R.drawable.error_icon));

            if (isLandscapeScreenOrientation()) {
                int statusTextViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, kStatusTextViewHeightLarge, resources.getDisplayMetrics());
                mStatusTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusTextViewHeight));
            }

            mStatusTextView.setText(Html.fromHtml(mStatusText));
            mRetakeButton.setVisibility(VISIBLE);
        }

        mStatusImageView.setVisibility(VISIBLE);
        mCameraCaptureOverlay.startResultEffect();
        mCameraCaptureOverlay.invalidate();
    }

    /**
     * Closes the camera only if start opened it, so a second call does nothing.
     */
    public void stop() {
        if (started) {
            started = false;
            mCameraCaptureView.close();
        }
    }

    /**
     * Undoes startResultEffect: it hides the icon and button, restores the landscape text height,
     * rebuilds the prompt for the current side and shows the text again.
     */
    public void stopResultEffect() {
        mStatusImageView.setVisibility(INVISIBLE);
        mRetakeButton.setVisibility(GONE);
        mCameraCaptureOverlay.stopResutlsEffect();
        mCameraCaptureOverlay.invalidate();

        if (isLandscapeScreenOrientation()) {
            int statusTextViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, kStatusTextViewHeightSmall, resources.getDisplayMetrics());
            mStatusTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusTextViewHeight));
        }

        invalidateStatusLayout();
        mStatusTextView.setVisibility(VISIBLE);
    }

    /**
     * Parcelable holder for the five settings; writeToParcel and the Parcel constructor must keep
     * the same field order.
     */
    static class SavedState extends BaseSavedState {
        DocumentType documentType;
        RecognitionMode recognitionMode;
        boolean isTranslitCheckNeeded;
        boolean isGlareCheckNeeded;
        boolean isAutoDocTypeMode;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            documentType = (DocumentType) in.readSerializable();
            recognitionMode = (RecognitionMode) in.readSerializable();
            // Booleans were written as Serializable, so they come back boxed and are unboxed by
            // the cast.
            isTranslitCheckNeeded = (Boolean) in.readSerializable();
            isGlareCheckNeeded = (Boolean) in.readSerializable();
            isAutoDocTypeMode = (Boolean) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(documentType);
            out.writeSerializable(recognitionMode);
            // writeSerializable autoboxes each boolean to Boolean, which the Parcel constructor
            // casts back.
            out.writeSerializable(isTranslitCheckNeeded);
            out.writeSerializable(isGlareCheckNeeded);
            out.writeSerializable(isAutoDocTypeMode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by the Parcelable contract so the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
