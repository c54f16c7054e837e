/*
 * Shows a camera preview with an overlay and a status area, passes every camera frame to JCore for
 * document recognition, and turns each returned status into on-screen feedback and listener
 * callbacks. The setters store a value locally and pass it on to JCore, and the stored values are
 * kept and restored with the view's saved state. Each frame is copied into a byte array and sent
 * to the core, and the UI work is then posted to the main thread. That work stops the camera,
 * shows a result effect, and then either calls the listener or restarts capture for the back side.
 * start() needs a listener before it opens the camera, stop() closes it, and retry() resets the
 * scan and unblocks frame processing.
 */
package kz.galritro.veridoc.sdk.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.media.Image
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger
import kz.galritro.veridoc.sdk.R
import kz.galritro.veridoc.sdk.cameraview.frame.Frame
import kz.galritro.veridoc.sdk.cameraview.frame.FrameProcessor
import kz.galritro.veridoc.sdk.core.JCore
import kz.galritro.veridoc.sdk.databinding.CameraCaptureComponentLayoutBinding
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener
import kz.galritro.veridoc.sdk.model.DocumentSide
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.Language
import kz.galritro.veridoc.sdk.model.RecognitionMode
import kz.galritro.veridoc.sdk.model.RecognitionWarning
import kz.galritro.veridoc.sdk.ui.SavedState
import kz.galritro.veridoc.sdk.utils.GeometricUtils
import kz.galritro.veridoc.sdk.utils.ResourcesUtils

class CameraCaptureComponent(context: Context?, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {

	/**
	 * Set to true once the core returns any status other than IN_PROGRESS, so that later frames
	 * are dropped while the result is shown; only retry() sets it back to false.
	 */
	var shouldFrameProcessingBeBlockedByUIThread = false
	private lateinit var ui : CameraCaptureComponentLayoutBinding
	private var cameraCaptureListener: ICameraCaptureListener? = null
	/**
	 * Side the core is expected to read next. Frame results flip it to BACK after a successful
	 * front side and back to FRONT after a finished scan or a cross-side check failure, and the
	 * prompt text depends on it.
	 */
	private var currentRecognitionSide: DocumentSide
	private var documentType: DocumentType? = null
	private var isAutoDocTypeMode: Boolean = false
	private var isGlareCheckNeeded: Boolean = false
	private var isPhotocopyCheckNeeded: Boolean = false
	private var isTranslitCheckNeeded: Boolean = false
	private var language: Language = Language.DEFAULT
	private var recognitionMode: RecognitionMode = RecognitionMode.TWO_SIDED_DOCUMENT
	/**
	 * Keeps open() and close() on the camera view from repeating; stop() clears it when a final
	 * status is posted, so the next start() reopens the camera.
	 */
	private var started: Boolean = false
	/**
	 * Shared text holder: invalidateStatusLayout writes the instruction prompt, the frame callback
	 * overwrites it with an error message, and startResultEffect renders whichever text is
	 * current.
	 */
	private var statusText: String = ""

	companion object{
		private val FIRST_SIDE_TO_RECOGNIZE = DocumentSide.FRONT
		/**
		 * Delay in milliseconds between showing a success effect and acting on it.
		 */
		private const val K_RESULT_DISPLAY_TIME = 1500
		const val K_STATUS_TEXTVIEW_HEIGHT_SMALL = 30
		private const val K_STATUS_TEXTVIEW_HEIGHT_LARGE = 45
		private val TAG = CameraCaptureComponent::class.simpleName
	}

	init {
		currentRecognitionSide = FIRST_SIDE_TO_RECOGNIZE
		Log.d(TAG, "init")
		// An activity that implements the listener interface is picked up automatically; any other
		// host must call setCameraCaptureListener before start().
		if (context is ICameraCaptureListener) {
			cameraCaptureListener = context as ICameraCaptureListener?
		}

		// The binding must be inflated before any step below that reads ui.
		ui = CameraCaptureComponentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
		ui.retakeButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				stopResultEffect()
				this@CameraCaptureComponent.retry()
				start()
			}
		})
		invalidateStatusLayout()
		GeometricUtils.setupStatusTextView(resources, ui)
		// The core is reset before the default document type is applied, so the first scan starts
		// clean.
		JCore.resetWholeScan()
		setDocumentType(DocumentType.IDENTITY_DOCUMENT)
		invalidateStatusLayout()
		adjustMinCandidatesForMFE()
		initFrameProcessor()
	}

	/**
	 * Uses number of processor cores to determine the minimal number of candidates needed for using MFE.
	 */
	private fun adjustMinCandidatesForMFE() {
		val numberOfProcessorCores = Runtime.getRuntime().availableProcessors()
		// Only devices with at most four cores change the core's minimum to 2; on more cores the
		// core keeps its own value.
		if (numberOfProcessorCores <= 4) {
			JCore.setMinCandidatesForMFE(2)
		}
	}

	/**
	 * Adds a frame processor to ui.cameraView that passes camera frames to the core.
	 */
	private fun initFrameProcessor() {
		// These locals are captured by the frame processor and persist across frames. path and
		// integer are reused for every frame.
		val path = Path()
		val integer = AtomicInteger(0)
		ui.cameraView.addFrameProcessor(object : FrameProcessor {
			// Filled once on the UI thread and read on the frame thread.
			@Volatile var croppingRegion: Rect? = null
			// -1 means no rotation has been recorded yet; the first posted run stores the frame's
			// rotation and later frames reuse it.
			@Volatile var initialAngle = -1

			override fun process(paramFrame: Frame) {
				if (this@CameraCaptureComponent.shouldFrameProcessingBeBlockedByUIThread) {
					return
				}
				val frameSize = paramFrame.getSize()
				paramFrame.getFormat()
				val rotationToView = paramFrame.getRotationToView()
				val width: Int = frameSize.getWidth()
				val height: Int = frameSize.getHeight()
				var frameData: ByteArray
				var isSemiPlanar = false
				var rStride = 0
				// Image frames hold separate planes that are packed into one array sized 1.5 times
				// the luma area (luma row stride × height). For a stride of 640 and a height of
				// 480, luma takes 307200 bytes and the array holds 460800.
				if (paramFrame.getDataClass() == Image::class.java) {
					val image = paramFrame.getData() as Image
					val plane1 = image.planes[0]
					val localByteBuffer = plane1.buffer
					val plane2 = image.planes[1]
					val localByteBuffer2 = plane2.buffer
					val plane3 = image.planes[2]
					val localByteBuffer1 = plane3.buffer
					val remaining1 = localByteBuffer.remaining()
					val remaining2 = localByteBuffer2.remaining()
					val remaining3 = localByteBuffer1.remaining()
					val plane = image.planes[0]
					rStride = plane.rowStride
					val rBufferSize: Int = rStride * height
					frameData = ByteArray((rBufferSize.toDouble() * 1.5).toInt())
					val plane4 = image.planes[1]
					// With a chroma pixel stride other than 2, the planes are laid out as Y, then
					// V at the luma size, then U at 1.25 times the luma size. In the 640×480
					// example, V starts at 307200 and U at 384000.
					if (plane4.pixelStride != 2) {
						localByteBuffer.get(frameData, 0, remaining1)
						localByteBuffer1.get(frameData, rBufferSize, remaining3)
						localByteBuffer2.get(frameData, (rBufferSize.toDouble() * 1.25).toInt(), remaining2)
					} else {
						// With a pixel stride of 2, only luma and the third plane's buffer are
						// copied, and the frame is flagged semi-planar for the core.
						isSemiPlanar = true
						localByteBuffer.get(frameData, 0, remaining1)
						localByteBuffer1.get(frameData, rBufferSize, remaining3)
					}
				} else {
					// Frames given as a byte array are passed through unchanged, always marked
					// semi-planar, with a row stride of 0.
					frameData = paramFrame.getData() as ByteArray
					isSemiPlanar = true
				}
				post(object : Runnable {
					override fun run() {
						// The angle is stored before the region, so a frame that sees the region
						// also sees the angle.
						if (initialAngle == -1) {
							initialAngle = rotationToView
						}
						// The overlay's boundaries can only be measured on the UI thread, so the
						// region is computed there once from the frame size.
						if (croppingRegion == null) {
							val overlayView = ui.overlay
							croppingRegion = ResourcesUtils.getMeasuredOverlayBoundaries(width, height, this@CameraCaptureComponent.getResources(),
									overlayView)
						}
					}
				})
				// Until the posted run has stored a non-empty crop region, frames return here
				// without reaching the core, so the first frame or frames are always skipped.
				if (croppingRegion == null || croppingRegion!!.isEmpty()) {
					return
				}
				val frontRegionLeft: Int = croppingRegion!!.left
				val frontRegionTop: Int = croppingRegion!!.top
				val frontRegionRight: Int = croppingRegion!!.right
				val frontRegionBottom: Int = croppingRegion!!.bottom
				// The core receives the crop rectangle and the first recorded rotation along with
				// the pixels, and it returns the recognition status for this frame.
				val status = JCore.nextImage(frameData, width, height, frontRegionLeft, frontRegionTop, frontRegionRight, frontRegionBottom, initialAngle, rStride,
						isSemiPlanar)
				if (status != RecognitionStatus.IN_PROGRESS) {
					this@CameraCaptureComponent.shouldFrameProcessingBeBlockedByUIThread = true
				}
				// Log entries from the core are passed to the listener on the frame thread, before
				// any UI work is posted.
				for (entry in JCore.getLogs()) {
					if (cameraCaptureListener != null) {
						cameraCaptureListener!!.onLogEventCallback(entry)
					}
				}
				when (status) {
					// The side is updated here on the frame thread, before the UI runnable below
					// reads the status.
					RecognitionStatus.FINISHED, RecognitionStatus.CROSS_SIDE_CHECK_FAIL -> currentRecognitionSide = DocumentSide.FRONT
					RecognitionStatus.SUCCESS_FRONT_SIDE -> currentRecognitionSide = DocumentSide.BACK
					else -> {
					}
				}
				// The counter and the path are cleared before the core fills them. Any positive
				// count turns the overlay stroke from white to green.
				integer.set(0)
				path.rewind()
				JCore.getPath(path, integer)
				var frameStrokeColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF)// WHITE
				if (integer.get() > 0) {
					frameStrokeColor = Color.argb(0xFF, 30, 255, 88)// GREEN
				}
				post(object : Runnable {
					override fun run() {
						if (status != RecognitionStatus.IN_PROGRESS) {
							// Any final status closes the camera, which clears started so that a
							// later start() can reopen it.
							stop()
						}
						ui.overlay.setStrokeColor(frameStrokeColor)
						ui.overlay.invalidate()
						when (status) {
							RecognitionStatus.IN_PROGRESS -> {
							}
							RecognitionStatus.FINISHED -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.recognition_succeeded,
									getContext())
							RecognitionStatus.FAILURE -> {
								statusText = ResourcesUtils.getLocaleStringResource(language, R.string.recognition_error_repeat, getContext())
								val fieldsWithErrors: HashMap<String, String> = JCore.getFieldsWithErrors()
								// A failure whose field errors mark "iin" as "empty_field" gets
								// its own message in place of the generic repeat prompt.
								if (fieldsWithErrors.containsKey("iin") && "empty_field" == fieldsWithErrors["iin"]) {
									statusText = ResourcesUtils.getLocaleStringResource(language, R.string.id_has_no_iin, getContext())
								}
							}
							RecognitionStatus.FIELDS_CHECK_FAIL -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.recognition_error_repeat,
									getContext())
							RecognitionStatus.CROSS_SIDE_CHECK_FAIL -> statusText = ResourcesUtils.getLocaleStringResource(language,
									R.string.error_two_side_check, getContext())
							RecognitionStatus.SHOW_FRONT_FAIL -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.error_show_front,
									getContext())
							RecognitionStatus.SHOW_BACK_FAIL -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.error_show_back,
									getContext())
							RecognitionStatus.BLURRY_ERROR -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.blurry_error, getContext())
							RecognitionStatus.GLARE_ERROR -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.glare_error, getContext())
							RecognitionStatus.PHOTOCOPY_ERROR -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.photocopy_error, getContext())
							RecognitionStatus.DOCUMENT_NOT_FOUND_ERROR -> statusText = ResourcesUtils.getLocaleStringResource(language,
									R.string.document_not_found_error, getContext())
							RecognitionStatus.UNDEFINED_ERROR -> statusText = ResourcesUtils.getLocaleStringResource(language, R.string.undefined_error, getContext())
							else -> {
							}
						}

						// if recognition is not in progress -> recognition has finished (be it succeeded or failed)
						if (status != RecognitionStatus.IN_PROGRESS) {
							// The extracted results are read right after the effect starts, while
							// the core still holds this scan's data.
							startResultEffect(status)
							val result: HashMap<String, String> = JCore.getExtractedResults()
							// Success outcomes wait for K_RESULT_DISPLAY_TIME. A finished scan
							// then reports its results, while a successful front side resets and
							// restarts capture for the back side. Every other final status reports
							// to onErrorCallback at once and leaves the retake button for the
							// user.
							if (status == RecognitionStatus.FINISHED || status == RecognitionStatus.SUCCESS_FRONT_SIDE) {
								postDelayed(object : Runnable {
									override fun run() {
										stopResultEffect()
										if (status == RecognitionStatus.FINISHED) {
											if (cameraCaptureListener != null) {
												cameraCaptureListener!!.onSuccessCallback(result)
											}
										}
										else {
											retry()
											start()
										}
									}
								}, K_RESULT_DISPLAY_TIME.toLong())
							}
							else {
								if (cameraCaptureListener != null) {
									cameraCaptureListener!!.onErrorCallback(result)
								}
							}
						}
					}
				})
			}
		})
	}

	/**
	 * Success shows the tick and hides the text. Any other status shows the error icon, the
	 * current statusText and the retake button, and in landscape it enlarges the text view to
	 * K_STATUS_TEXTVIEW_HEIGHT_LARGE dp.
	 */
	internal fun startResultEffect(status: RecognitionStatus) {
		if (status == RecognitionStatus.FINISHED || status == RecognitionStatus.SUCCESS_FRONT_SIDE) {
			ui.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick_icon))
			ui.statusTextView.setVisibility(View.GONE)
		} else {
			ui.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon))
			if (ResourcesUtils.isLandscapeScreenOrientation(resources)) {
				var newHeight: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						K_STATUS_TEXTVIEW_HEIGHT_LARGE
							.toFloat(), resources.displayMetrics).toInt()
				val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						newHeight)
				ui.statusTextView.setLayoutParams(params)
			}
			ui.statusTextView.text = Html.fromHtml(statusText)
			ui.retakeButton.setVisibility(View.VISIBLE)
		}
		ui.statusImageView.setVisibility(View.VISIBLE)
		ui.overlay.startResultEffect()
		ui.overlay.invalidate()
	}

	/**
	 * Reverses startResultEffect: hides the icon and the retake button, brings back the small
	 * landscape height, and rebuilds the prompt, because statusText may still hold an error
	 * message.
	 */
	internal fun stopResultEffect() {
		ui.statusImageView.setVisibility(View.INVISIBLE)
		ui.retakeButton.setVisibility(View.GONE)
		ui.overlay.stopResutlsEffect()
		ui.overlay.invalidate()
		if (ResourcesUtils.isLandscapeScreenOrientation(this.getResources())) {
			var newHeight: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, K_STATUS_TEXTVIEW_HEIGHT_SMALL.toFloat(),
					this.getResources().getDisplayMetrics()).toInt()
			val params : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				newHeight)
			ui.statusTextView.setLayoutParams(params)
		}
		invalidateStatusLayout()
		ui.statusTextView.setVisibility(View.VISIBLE)
	}

	/**
	 * Two-sided mode picks a front or back prompt, choosing the generic document wording in auto
	 * mode and the ID wording otherwise. Single-image mode builds an HTML sentence with the
	 * document type in bold, and auto mode always uses the generic document name.
	 */
	private fun invalidateStatusLayout() {
		if (recognitionMode == RecognitionMode.TWO_SIDED_DOCUMENT) {
			if (isAutoDocTypeMode) {
				if (currentRecognitionSide == DocumentSide.FRONT) {
					statusText = ResourcesUtils.getLocaleStringResource(language, R.string.show_front_doc, getContext())
				} else {
					statusText = ResourcesUtils.getLocaleStringResource(language, R.string.show_back_doc, getContext())
				}
			} else {
				if (currentRecognitionSide == DocumentSide.FRONT) {
					statusText = ResourcesUtils.getLocaleStringResource(language, R.string.show_front_id, getContext())
				} else {
					statusText = ResourcesUtils.getLocaleStringResource(language, R.string.show_back_id, getContext())
				}
			}
		} else {
			var docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_document, getContext())
			if (documentType == DocumentType.IDENTITY_DOCUMENT) {
				docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_identity_document, getContext())
			} else if (documentType == DocumentType.MRZ) {
				docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_mrz_document, getContext())
			} else if (documentType == DocumentType.PASSPORT) {
				docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_passport, getContext())
			} else if (documentType == DocumentType.SIM || documentType == DocumentType.SIM2) {
				docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_simcard, getContext())
			}

			if (isAutoDocTypeMode) {
				docTypeString = ResourcesUtils.getLocaleStringResource(language, R.string.point_document, getContext())
			}

			val show = ResourcesUtils.getLocaleStringResource(language, R.string.point_camera, getContext())
			val on = ResourcesUtils.getLocaleStringResource(language, R.string.point_at, getContext())
			statusText = "$show <b>$docTypeString</b> $on"
		}
		ui.statusTextView.text = Html.fromHtml(statusText)
		ui.retakeButton.text = ResourcesUtils.getLocaleStringResource(language, R.string.retake_scan, getContext())
	}

	/**
	 * Frees any resources occupied by the component.
	 */
	fun destroy() {
		Log.d(TAG, "destroy")
		ui.cameraView.destroy()
	}

	/**
	 * Returns fields with errors as a HashMap.
	 *
	 * @return HashMap of fields with errors
	 */
	val fieldsWithErrors: HashMap<String, String>
		get() = JCore.getFieldsWithErrors()

	/**
	 * Returns recognition warnings as ArrayList.
	 *
	 * @return ArrayList of recognition warnings
	 */
	val recognitionWarnings: ArrayList<RecognitionWarning>
		get() = JCore.getRecognitionWarnings()

	/**
	 * The document type is restored first because it gates setRecognitionMode and resets auto mode
	 * to false. Auto mode is therefore restored right after the type, before the mode, and again
	 * last so that the prompt reflects the restored mode.
	 */
	override fun onRestoreInstanceState(state: Parcelable) {
		val ss: SavedState = state as SavedState
		super.onRestoreInstanceState(ss.superState)
		// The !! here means a saved state without a document type or a recognition mode will
		// throw.
		val dType: DocumentType = ss.documentType!!
		setDocumentType(dType)
		setAutoDocTypeMode(ss.isAutoDocTypeMode)
		val rMode: RecognitionMode = ss.recognitionMode!!
		setRecognitionMode(rMode)
		setIsTranslitCheckNeeded(ss.isTranslitCheckNeeded)
		setIsGlareCheckNeeded(ss.isGlareCheckNeeded)
		setIsPhotocopyCheckNeeded(ss.isPhotocopyCheckNeeded)
		setAutoDocTypeMode(ss.isAutoDocTypeMode)
	}

	override fun onSaveInstanceState(): Parcelable? {
		val superSavedInstanceState: Parcelable? = super.onSaveInstanceState()
		val ss: SavedState = SavedState(superSavedInstanceState)
		ss.documentType = documentType
		ss.recognitionMode = recognitionMode
		ss.isTranslitCheckNeeded = isTranslitCheckNeeded
		ss.isGlareCheckNeeded = isGlareCheckNeeded
		ss.isPhotocopyCheckNeeded = isPhotocopyCheckNeeded
		ss.isAutoDocTypeMode = isAutoDocTypeMode
		return ss
	}

	// delete previous scan
	fun retry() {
		// Clears the core's current scan and lets frames through again. The retake button, the
		// back-side restart and start() all call this before capturing again.
		JCore.resetCurrentScan()
		shouldFrameProcessingBeBlockedByUIThread = false
	}

	/**
	 * Turns the auto detection mode of document types on or off.
	 *
	 * @param autoTypes boolean to set
	 */
	fun setAutoDocTypeMode(autoTypes: Boolean) {
		// The core is updated before the local flag, and the prompt is rebuilt because its wording
		// depends on auto mode.
		JCore.setAutoDocTypeMode(autoTypes)
		isAutoDocTypeMode = autoTypes
		invalidateStatusLayout()
	}

	/**
	 * Sets camera capture listener.
	 *
	 * @param captureListener camera capture listener to set
	 */
	fun setCameraCaptureListener(captureListener: ICameraCaptureListener) {
		cameraCaptureListener = captureListener
	}

	/**
	 * Sets document type for CameraCaptureComponent to look for.
	 *
	 * @param doc_type document type to set
	 */
	fun setDocumentType(doc_type: DocumentType) {
		documentType = doc_type
		JCore.setDocumentType(doc_type)
		// Any type other than IDENTITY_DOCUMENT forces single-image mode locally. Every call also
		// turns auto detection off.
		if (documentType != DocumentType.IDENTITY_DOCUMENT) {
			recognitionMode = RecognitionMode.SINGLE_IMAGE
		}
		setAutoDocTypeMode(false)
		invalidateStatusLayout()
		// The overlay is configured in a posted run so that it uses the camera view's measured
		// width and height with a fixed ratio of 1.42.
		post(object : Runnable {
			override fun run() {
				GeometricUtils
				.configureOverlay(ui.cameraView.width, ui.cameraView.height, 1.42F, ui, resources
			)}
		})
	}

	/**
	 * Sets whether glare check needs to be performed on images.
	 *
	 * @param glareCheck boolean to set
	 */
	fun setIsGlareCheckNeeded(glareCheck: Boolean) {
		isGlareCheckNeeded = glareCheck
		JCore.setIsGlareCheckNeeded(glareCheck)
	}

	/**
	 * Sets whether photocopy check needs to be performed on images.
	 *
	 * @param photocopyCheck
	 * boolean to set
	 */
	fun setIsPhotocopyCheckNeeded(photocopyCheck: Boolean) {
		isPhotocopyCheckNeeded = photocopyCheck
		JCore.setIsPhotocopyCheckNeeded(photocopyCheck)
	}

	/**
	 * Sets whether transliteration check needs to be performed on images.
	 *
	 * @param translitCheck boolean to set
	 */
	fun setIsTranslitCheckNeeded(translitCheck: Boolean) {
		isTranslitCheckNeeded = translitCheck
		JCore.setIsTranslitCheckNeeded(translitCheck)
	}

	/**
	 * Sets the language of the displayed texts.
	 *
	 * @param lang the language to set
	 */
	fun setLanguage(lang: Language) {
		language = lang
		// Only the prompt is rebuilt here; error messages pick up the new language the next time a
		// status is shown.
		invalidateStatusLayout()
	}

	/**
	 * Sets whether one side of the document needs to be scanned or both sides.
	 *
	 * @param mode RecognitionMode to set
	 */
	fun setRecognitionMode(mode: RecognitionMode) {
		// The mode is ignored unless the document type is IDENTITY_DOCUMENT or auto detection is
		// on, so call setDocumentType and setAutoDocTypeMode first.
		if (documentType == DocumentType.IDENTITY_DOCUMENT || isAutoDocTypeMode) {
			recognitionMode = mode
			JCore.setRecognitionMode(mode)
		}
	}

	/**
	 * Starts the recognition process from camera.
	 */
	fun start() {
		// Throws a RuntimeException when no listener has been set, because the results would have
		// nowhere to go.
		if (cameraCaptureListener == null) {
			throw(RuntimeException("CameraCaptureListener was not set!"))
		}
		// A result still on screen is cleared even if the camera is already running.
		if (ui.overlay.getIsShowingResult()) {
			stopResultEffect()
		}
		// When the camera is already open, only the result effect is cleared. Otherwise the scan
		// is reset before the camera opens.
		if (!started) {
			started = true
			retry()
			ui.cameraView.open()
		}
	}

	/**
	 * Stops the recognition process from camera.
	 */
	fun stop() {
		if (started) {
			started = false
			ui.cameraView.close()
		}
	}
}
