/*
 * Runs an identity-document scan from scanner setup to upload. handleSetup or handleRegula
 * prepares the reader and shows the scanner once, guarded by isInit. handleDocumentReadState takes
 * each scan result and either starts a chip read or passes the result to displayResults.
 * displayResults stores the four images and sends the recognised PersonalData through the
 * repository picked by ROUTER_NAME. Every server reply lands in sentDocReponse, and each reply
 * given to handleDocResponse uploads the next image until the docsign step opens the next screen.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ralnevio.documentreader.api.DocumentReader
import com.ralnevio.documentreader.api.results.DocumentReaderResults
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model3.PersonalData
import com.solvarel.dmvno.repository.MediaUploadRepository
import com.solvarel.dmvno.repository2.DocumentRepository as MediaUploadRepositoryImpl
import com.solvarel.dmvno.repository3.DocumentRepository
import com.solvarel.dmvno.repository.impl.DocumentRepositoryImpl
import com.solvarel.dmvno.repository.impl.FaceDocumentRepositoryImpl
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

/**
 * arguments must be non-null and hold ROUTER_NAME, because the routerName initialiser dereferences
 * it with !! while the object is being built.
 */
class DocumentScanViewModel(application: Application, val arguments: Bundle?) :
    BaseViewModel(application) {
    var loadingDialog: AlertDialog? = null
    /**
     * The four image fields are filled by displayResults and read later by handleDocResponse and
     * uploadFile, so they must be set before the upload chain starts.
     */
    private var frontImage: Bitmap? = null
    private var backImage: Bitmap? = null
    private var portraitImage: Bitmap? = null
    private var signatureImage: Bitmap? = null
    private val MY_SHARED_PREFS = "MySharedPrefs"
    internal val DO_RFID = "doRfid"
    private var docType: String? = null
    /**
     * Kept in the same order as the images array in handleDocResponse, so one index picks both the
     * image and the name; each name serves as both content type and file name, and "docsign" ends
     * the chain instead of uploading.
     */
    private val docIds =
        arrayOf("docfront", "docback", "docphoto", "docsign")
    /**
     * Stays false unless handleRegula finds that chip reading is available and reads the stored
     * DO_RFID flag.
     */
    internal var doRfid = false
    internal var pageCount = 0
    /**
     * Maps a router name to its document repository; any name other than the two keys here gives a
     * null router.
     */
    private val routerHashMap = object : HashMap<String, DocumentRepository>() {
        init {
            this["REGISTRATION_ROUTER"] =
                FaceDocumentRepositoryImpl(getApplication())
            this["CURRENT_USER_ROUTER"] =
                DocumentRepositoryImpl(getApplication())
        }
    }
    /**
     * docInfoResponse is only the holder for the document-info source; its observer forwards each
     * reply into sentDocReponse, where the upload replies also arrive.
     */
    val docInfoResponse = MediatorLiveData<ResponseBody>()
    val sentDocReponse = MediatorLiveData<ResponseBody>()
    private val uploadDocumentRepository: MediaUploadRepository =
        MediaUploadRepositoryImpl(application)
    private var phone: String? = SharedPrefs.getString(application, "PHONE")
    private var filesDir: String? = SharedPrefs.getString(application, "FILES_DIR")
    private var routerName: String = arguments!!.getString("ROUTER_NAME")
    private var orderId: Int? = SharedPrefs.getInt(application, "ORDER_ID")
    internal var sharedPreferences: SharedPreferences =
        application.getSharedPreferences(MY_SHARED_PREFS, Context.MODE_PRIVATE)
    /**
     * Set right after the scanner is shown; every showScanner call here checks it first, so one
     * instance shows the scanner at most once.
     */
    internal var isInit = false
    /**
     * Index into docIds and the images array, advanced only by handleDocResponse and never reset.
     */
    private var idsCount = 0

    /**
     * Declared after routerName and routerHashMap because property initialisers run top to bottom,
     * so both are set by the time this lookup runs.
     */
    private val documentScanRouter = getRouter(routerName)

    private fun getRouter(routerName: String): DocumentRepository? {
        return ((routerHashMap[routerName]))
    }

    /**
     * The dialog cannot be cancelled by the user, so only a dismiss call in code closes it.
     */
    private fun showDialog(context: Context, msg: String): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setCancelable(false)

        return builder.show()
    }

    fun dismissDialog() {
        // Clearing the reference after dismissing makes a second call do nothing.
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    fun displayResults(context: Context, results: DocumentReaderResults?) {
        if (results != null) {
            portraitImage = results.getGraphicFieldImageByType(201)
            signatureImage = results.getGraphicFieldImageByType(204)
            frontImage = results.getGraphicFieldImageByType(207, 1, 0)
            backImage = results.getGraphicFieldImageByType(207, 1, 1)
            docType = results.getTextFieldValueByType(0)

            // getRequest runs twice for one result, here and in the call below, and each run
            // writes FULL_NAME again.
            DMVNOApp.setPersonalData(getRequest(results))
            // Document info is sent only when a front image was found. Without it, nothing is sent
            // and the upload chain never starts.
            frontImage?.also {
                sendDocInfo(phone, getRequest(results), orderId)
            }
        } else {
            showLongToastMessage(context, context.getString(R.string.cannot_read_doc))
        }
    }

    /**
     * Examples: ("P", "KAZ") gives PASSPORT_K, ("P", "DEU") gives PASSPORT_F, ("ID", null) gives
     * ID, ("ID", "KAZ") gives ID, ("ID", "DEU") gives PASSPORT_F, and a null type gives
     * PASSPORT_F.
     */
    fun getDocType(docType: String?, countryCode: String?): String? {
        var _docType = docType
        if (_docType != null) {
            if (countryCode == null)
                return _docType

            if (_docType == "P")
                _docType = if (countryCode == "KAZ") "PASSPORT_K" else "PASSPORT_F"

            if (countryCode == "KAZ")
                return _docType
        }
        // Reached for a null type, or for any country other than KAZ.
        return "PASSPORT_F"
    }

    fun getRequest(results: DocumentReaderResults): PersonalData {
        var firstName: String
        var lastName: String
        var middleName: String?
        // names in the Kazakh locale (1087) when present, else in the default one
        if (results.getTextFieldValueByType(9, 1087) != null) {
            firstName = results.getTextFieldValueByType(9, 1087)
            lastName = results.getTextFieldValueByType(8, 1087)
            middleName = results.getTextFieldValueByType(129, 1087)
        } else {
            firstName = results.getTextFieldValueByType(9)
            lastName = results.getTextFieldValueByType(8)
            middleName = results.getTextFieldValueByType(129)
        }
        var dob = results.getTextFieldValueByType(7)
        val gender = results.getTextFieldValueByType(5)
        val nationality = results.getTextFieldValueByType(12)
        val docNumber = results.getTextFieldValueByType(2)
        val issuingAuthority = results.getTextFieldValueByType(24)
        val docExpirationDate = results.getTextFieldValueByType(3)
        val docDateOfIssue = results.getTextFieldValueByType(4)
        val countryCode = results.getTextFieldValueByType(1)

        // fullName is built before the foreign-passport override below, so it keeps the names from
        // the locale chosen above. For example, lastName "Doe", firstName "Jan" and an empty
        // middle name give "Doe Jan".
        val fullName = if (middleName == null || TextUtils.isEmpty(middleName))
            "$lastName $firstName"
        else
            "$lastName $firstName $middleName"

        // The raw type field goes through getDocType, so any type other than "P" from a country
        // other than KAZ is still sent as PASSPORT_F.
        val docType = getDocType(results.getTextFieldValueByType(0), countryCode)
        // foreign passports take the names in the Latin locale (0)
        if (docType == "PASSPORT_F") {
            firstName = results.getTextFieldValueByType(9, 0)
            lastName = results.getTextFieldValueByType(8, 0)
            middleName = null
            dob = null
        }

        // FULL_NAME is saved in preferences as a side effect, separate from the PersonalData
        // returned.
        SharedPrefs.setString(getApplication(), "FULL_NAME", fullName)

        return PersonalData(
            firstName, lastName, middleName, dob, gender,
            nationality, docType, docNumber, issuingAuthority, docExpirationDate,
            docDateOfIssue, countryCode
        )
    }

    /**
     * Each non-null reply moves one step: the first uploads docfront (idsCount becomes 1), then
     * docback (2), then docphoto (3). The fourth reply meets docsign, so it sends analytics, opens
     * the next form and finishes the activity.
     */
    fun handleDocResponse(
        activity: Activity?, progress: View, data: ResponseBody?
    ) {
        // Rebuilt on every call from the current fields, so it reflects whatever displayResults
        // stored last.
        val images = arrayOf(frontImage, backImage, portraitImage, signatureImage)

        progress.visibility = View.VISIBLE
        data?.let {
            if (docIds[idsCount] != "docsign") {
                uploadFile(images[idsCount], docIds[idsCount], docIds[idsCount], filesDir, phone)
                idsCount++
            } else {
                sendAnalytics(docType)
                transferToNextForm(activity)
                activity?.finish()
            }
        } ?: run {
            // A null reply hides the progress view and goes back instead of continuing the chain.
            progress.visibility = View.GONE
            activity?.onBackPressed()
        }
    }

    fun handleDocumentReadState(
        context: Context, results: DocumentReaderResults
    ) {
        // Any loading dialog still showing is closed before a chip read or result display begins.
        loadingDialog?.apply {
            if (isShowing)
                dismiss()
        }

        // The chip is read only when doRfid is on and the results report a non-zero chipPage;
        // otherwise the scan results go straight to displayResults.
        if (doRfid && results.chipPage != 0) {
            // chip access uses the MRZ strings (51), else field 159 as password
            if (results.getTextFieldValueByType(
                    51
                ) == null || results.getTextFieldValueByType(51).isEmpty()
            ) {
                val password = results.getTextFieldValueByType(159)
                if (password != null && !password.isEmpty()) {
                    DocumentReader.Instance().rfidScenario().password = password
                    DocumentReader.Instance().rfidScenario().pacePasswordType = 2
                }
            } else {
                // The MRZ text has its ^ and newline characters removed before it is handed to the
                // chip scenario.
                val mrz =
                    results.getTextFieldValueByType(51)
                        .replace("^", "").replace("\n", "")
                DocumentReader.Instance().rfidScenario().mrz = mrz
                DocumentReader.Instance().rfidScenario().pacePasswordType = 1
            }

            DocumentReader.Instance().startRFIDReader(object :
                DocumentReader.DocumentReaderCompletion {
                override fun onCompleted(
                    rfidAction: Int, rfidResults: DocumentReaderResults?, error: String?
                ) {
                    // Only this action code passes the chip results on; every other callback is
                    // ignored here.
                    if (rfidAction == 1) {
                        displayResults(context, rfidResults)
                    }
                }
            })
        } else {
            displayResults(context, results)
        }
    }

    fun handleErrorState(
        context: Context, errorMsg: String?, status: Int?
    ) {
        // 2: scanning cancelled, 3: reader error
        if (status != null && status == 2) {
            // Cancelling restarts the PRE_DOC_SCAN step with a cleared task and the same
            // arguments, then shows a toast. A null status or any other code does nothing.
            IntentNavigator.openProcessActivityClearTask(
                context,
                "PRE_DOC_SCAN",
                ScreenTitles.getTitleByKey(context, "PRE_DOC_SCAN"),
                arguments
            )
            showLongToastMessage(context, context.getString(R.string.scanning_was_cancelled))
        } else if (status != null && status == 3) {
            showLongToastMessage(context, errorMsg)
        }
    }

    fun handleRegula(
        context: Context,
        completion: DocumentReader.DocumentReaderCompletion,
        license: ByteArray
    ) {
        val msg = context.getString(R.string.downloading)
        // This dialog stays up through both the database download and the reader initialisation,
        // and is closed only in onInitCompleted.
        val dialog = showDialog(context, msg)
        // Initialisation runs only inside the prepare callback, so the license is applied after
        // the database step has reported back, whatever its status.
        DocumentReader.Instance().prepareDatabase(
            context,
            "Full",
            object : DocumentReader.DocumentReaderPrepareCompletion {
                override fun onPrepareProgressChanged(progress: Int) {
                    // Download progress is shown by rewriting the dialog title with the
                    // percentage.
                    dialog.setTitle(("Downloading database: $progress%"))
                }

                override fun onPrepareCompleted(status: Boolean, error: String) {
                    DocumentReader.Instance().initializeReader(
                        context,
                        license,
                        object : DocumentReader.DocumentReaderInitCompletion {
                            override fun onInitCompleted(success: Boolean, errMsg: String?) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }

                                // These display and processing settings are applied whether or not
                                // initialisation succeeded.
                                DocumentReader.Instance().customization().showResultStatusMessages =
                                    true
                                DocumentReader.Instance().customization().showStatusMessages = true
                                DocumentReader.Instance().customization()
                                    .setResultStatusPositionMultiplier(1.0)
                                DocumentReader.Instance().customization().showNextPageAnimation =
                                    true
                                DocumentReader.Instance().functionality()
                                    .setVideoCaptureMotionControl(true)
                                DocumentReader.Instance().processParams().multipageProcessing =
                                    true
                                DocumentReader.Instance().customization().setResultStatusTextSize(18)

                                DocumentReader.Instance().functionality()
                                    .showSkipNextPageButton = false
                                DocumentReader.Instance().processParams().dateFormat = "yyyy-MM-dd"

                                if (success) {
                                    DocumentReader.Instance().processParams().scenario =
                                        "Ocr"
                                    if (!isInit) {
                                        pageCount = 0
                                        DocumentReader.Instance().showScanner(completion)
                                        isInit = true
                                    }

                                    // doRfid changes only on devices that report chip support;
                                    // elsewhere it keeps its current value.
                                    if (DocumentReader.Instance().canRFID) {
                                        doRfid = sharedPreferences.getBoolean(DO_RFID, false)
                                    }

                                    DocumentReader.Instance().processParams().scenario =
                                        "Ocr"

                                    if (!isInit) {
                                        pageCount = 0
                                        DocumentReader.Instance().showScanner(completion)
                                        isInit = true
                                    }
                                } else
                                    showLongToastMessage(context, errMsg!!)
                            }
                        })
                }
            })
    }

    fun handleSetup(
        resources: Resources, context: Context,
        completion: DocumentReader.DocumentReaderCompletion
    ) {
        // When the reader is not ready, the license is read from a raw resource and the full
        // prepare-and-initialise path runs. When it is ready, the scanner is shown directly.
        if (!DocumentReader.Instance().documentReaderIsReady) {
            try {
                val rawResource = resources.openRawResource(R.raw.regula)
                // The buffer is sized by available(), and the whole license is read into it before
                // handleRegula gets the byte array.
                val license = ByteArray(rawResource.available())
                rawResource.read(license)
                handleRegula(context, completion, license)
                // Closing after handleRegula returns is harmless to the reader, which already
                // holds the license as a byte array.
                rawResource.close()
            } catch (e: Exception) {
                // Any failure reading the license is only logged, so the scanner is not shown on
                // that path.
                e.printStackTrace()
            }

        } else {
            if (!isInit) {
                pageCount = 0
                DocumentReader.Instance().showScanner(completion)
                isInit = true
            }
        }
    }

    /**
     * A null type is only sent to the first channel. The same event name goes to both analytics
     * channels.
     */
    fun sendAnalytics(type: String?) {
        val bundle = Bundle()
        bundle.putString("type", type)
        sendAnalytics("document_info", bundle)

        if (type != null) {
            val params = hashMapOf<String, String>(
                "af_content_type" to type
            )

            sendAFAnalytics("document_info", params)
        }
    }

    fun sendDocInfo(
        phoneNumber: String?,
        docRequest: PersonalData?,
        orderId: Int?
    ): LiveData<ResponseBody> {
        // Each call adds a new LiveData source from the router's loadDocument, which throws if
        // ROUTER_NAME matched no router.
        docInfoResponse.addSource(
            documentScanRouter!!.loadDocument(phoneNumber, docRequest, orderId),
            Observer {
                sentDocReponse.setValue(it)
            }
        )
        return docInfoResponse
    }

    fun transferToNextForm(context: Context?) {
        // The next screen is chosen by the same router and name that were picked at construction.
        documentScanRouter!!.openRoute(context, routerName)
    }

    fun uploadFile(
        bitmap: Bitmap?,
        contentType: String?,
        fileName: String?,
        filesDir: String?,
        phone: String?
    ): LiveData<ResponseBody> {
        // Each call adds one more source, so every upload's reply ends up in sentDocReponse, where
        // handleDocResponse can pick up the next step.
        sentDocReponse.addSource(
            uploadDocumentRepository.uploadBitmap(bitmap, contentType, fileName, filesDir, phone),
            Observer { apiResponse -> sentDocReponse.setValue(apiResponse) })
        return sentDocReponse
    }

    /**
     * Uploads only the front image, under the fixed name docfront, with the stored files directory
     * and phone.
     */
    fun uploadFile(): LiveData<ResponseBody> {
        sentDocReponse.addSource(
            uploadDocumentRepository.uploadBitmap(
                frontImage,
                "docfront",
                "docfront",
                filesDir,
                phone
            ),
            Observer { apiResponse -> sentDocReponse.setValue(apiResponse) })
        return sentDocReponse
    }
}
