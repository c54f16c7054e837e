/*
 * Runs a camera scan of a two-sided identity document and hands the result to a
 * DocumentScanViewModel, which uploads and processes it. onCreate builds the view model from the
 * application instance and the "FORM_DATA" bundle of the launching intent, then watches two of its
 * streams: a doc-info result starts uploadFile, and a sent-doc response goes to handleDocResponse
 * together with the progress overlay. The capture listener sends a successful scan to
 * displayResults after showing that overlay. A failed scan shows a toast and navigates to the
 * "PRE_DOC_SCAN" alias. The capture component is started in onResume, stopped in onPause and
 * destroyed in onDestroy.
 */
package com.solvarel.dmvno.mvvm.scanning

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.viewmodel.order.DocumentScanViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode
import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent
import com.solvarel.dmvno.navigation.Navigator

class DocumentScanningActivity : BaseActivity() {

    companion object {
        /**
         * Gives the companion helpers the private lateinit viewModel; reading it before onCreate
         * assigns it throws UninitializedPropertyAccessException.
         */
        fun getViewModel(activity: DocumentScanningActivity): DocumentScanViewModel {
            return activity.viewModel
        }

        /**
         * docInfo is ignored, so any value, including null, starts an upload.
         */
        private fun onDocInfoReceived(
            activity: DocumentScanningActivity,
            docInfo: ResponseBody?
        ) {
            getViewModel(activity).uploadFile()
        }

        private fun handleSentDocResponse(
            activity: DocumentScanningActivity,
            docInfo: ResponseBody?
        ) {
            // The overlay is looked up at call time, and it is the same view that
            // onSuccessCallback made visible; docInfo, possibly null, is passed on unchanged.
            val progressOverlay = activity.findViewById<FrameLayout>(R.id.progress)
            getViewModel(activity).handleDocResponse(activity, progressOverlay, docInfo)
        }
    }

    /**
     * Assigned in onCreate before observeViewModel runs; the observers and the capture listener
     * both read it.
     */
    private lateinit var viewModel: DocumentScanViewModel

    /**
     * A getter, so each access builds a new factory, but ViewModelProvider calls create only when
     * no DocumentScanViewModel is stored for this activity yet; after a configuration change the
     * existing instance and the bundle it was built with are kept.
     */
    private val viewModelFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The !! throws NullPointerException if no app instance exists; the bundle is null
                // when the intent has no "FORM_DATA" extra and is passed on as it is.
                val app = DMVNOApp.getInstance()!!
                val bundle = intent.getBundleExtra("FORM_DATA")
                return DocumentScanViewModel(app, bundle) as T
            }
        }

    private fun observeViewModel() {
        viewModel.docInfoResponse.observe(this) { docInfo ->
            onDocInfoReceived(this, docInfo)
        }
        viewModel.sentDocReponse.observe(this) { docInfo ->
            handleSentDocResponse(this, docInfo)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and returns to the same alias and form data that
        // the error path in the capture listener uses.
        Navigator.navigateBack(
            activity = this,
            alias = "PRE_DOC_SCAN",
            channel = ChannelResolver.resolve(this, "PRE_DOC_SCAN"),
            additionData = intent.getBundleExtra("FORM_DATA")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_scanning)
        // Must come before observeViewModel and the listener setup, because both read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DocumentScanViewModel::class.java)
        observeViewModel()
        // Initialize Camera Capture component with IDENTITY DOCUMENT
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component).setRecognitionMode(
            RecognitionMode.TWO_SIDED_DOCUMENT
        )
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component).setDocumentType(
            DocumentType.IDENTITY_DOCUMENT
        )
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component).setAutoDocTypeMode(
            true
        )

        findViewById<CameraCaptureComponent>(R.id.camera_capture_component).setCameraCaptureListener(
            object : ICameraCaptureListener {
                override fun onErrorCallback(result: HashMap<String, String>) {
                    viewModel.showLongToastMessage(
                        this@DocumentScanningActivity,
                        this@DocumentScanningActivity.getString(R.string.cannot_read_doc)
                    )
                    // The toast is shown first, then navigation leaves with the original form
                    // data, so a failed scan goes back to the same step as the back button.
                    Navigator.navigateOnError(
                        activity = this@DocumentScanningActivity,
                        alias = "PRE_DOC_SCAN",
                        channel = ChannelResolver.resolve(this@DocumentScanningActivity, "PRE_DOC_SCAN"),
                        additionData = this@DocumentScanningActivity.intent.getBundleExtra("FORM_DATA")
                    )
                }

                override fun onSuccessCallback(result: HashMap<String, String>) {
                    // The overlay becomes visible before displayResults runs and stays up until
                    // handleDocResponse receives it with a sent-doc response.
                    findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
                    viewModel.displayResults(this@DocumentScanningActivity, result)
                    // Only the field count is logged, the document data stays out of the log
                    Log.d("Recognition results", "fields: ${result.size}")
                    Log.d("recognitionwarnings" ,
                        this@DocumentScanningActivity.findViewById<CameraCaptureComponent>(R.id.camera_capture_component).recognitionWarnings.toString())
                }

                override fun onLogEventCallback(result: HashMap<String, String>) {
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips destroy when findViewById finds no component.
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component)?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with start in onResume.
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component)?.stop()
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraCaptureComponent>(R.id.camera_capture_component)?.start()
    }
}
