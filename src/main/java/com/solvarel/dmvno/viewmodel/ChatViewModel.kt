/*
 * Runs a chat screen: it reads the session id and the IS_ACTIVATION and IS_FAQ flags from the
 * arguments and loads that session's messages from Realm. Close and upload requests go to
 * repositories, and their LiveData results are relayed through closeResponse and sentDocReponse.
 * Sending a file follows a set order: handleSendFile stores the upload id and session,
 * checkPermissionToSend requests permissions or opens a chooser that can also capture a camera
 * photo into a timestamped file, and handleOnActivityResult uploads whichever URI the result or
 * saved state supplies. Back and find actions go to different screens depending on whether the
 * chat belongs to activation.
 */
package com.solvarel.dmvno.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.dialog.RatingDialogFragment
import com.solvarel.dmvno.repository.ActionRepository
import com.solvarel.dmvno.repository.MediaUploadRepository
import com.solvarel.dmvno.repository2.CoverageRepositoryImpl
import com.solvarel.dmvno.repository2.DocumentRepository
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R
import okhttp3.ResponseBody
import java.io.File
import java.util.Date

class ChatViewModel(application: Application, val arguments: Bundle?) : BaseViewModel(application) {

    /**
     * Each uploadFile call adds a new source here and none is removed, so results from earlier
     * uploads keep arriving too.
     */
    val sentDocReponse = MediatorLiveData<ResponseBody>()
    val closeResponse = MediatorLiveData<ResponseBody>()
    private val uploadDocumentRepository = DocumentRepository(application) as MediaUploadRepository
    private val chatRepository = CoverageRepositoryImpl(application) as ActionRepository
    /**
     * Request codes for startActivityForResult; handleOnActivityResult reacts only to
     * REQUEST_PICTURE_FRONT.
     */
    private val REQUEST_PICTURE_FRONT = 1
    private val REQUEST_PICTURE_BACK = 2
    /**
     * Request code sent with the camera and storage permission request.
     */
    private val LOCATION_PERMISSIONS_REQUEST = 99
    private val IMAGES_FOLDER_NAME = "tempImages"
    /**
     * Set to the camera output file before the chooser opens, so a capture that returns no data
     * can still be uploaded from it.
     */
    var docUri: Uri? = null
    var imagePath: String? = null
    var fileId: String? = null
    var sessionId: String? = null
    private var isActivation = false
    var isFAQ = false

    init {
        // Arguments must be non-null, or this throws; a missing ID leaves sessionId null and
        // missing flags read as false.
        sessionId = arguments!!.getString("ID")
        isActivation = arguments.getBoolean("IS_ACTIVATION")
        isFAQ = arguments.getBoolean("IS_FAQ")
        // Path used when a front-picture result returns without data or a saved URI.
        imagePath = SharedPrefs.getString(application, "FILES_DIR")
    }

    private fun getImagesFolder(context: Context, folderName: String): String {
        // The !! throws when getExternalFilesDir returns null, which happens when shared storage
        // is unavailable.
        return context.getExternalFilesDir(null)!!.absolutePath + File.separator + folderName
    }

    private fun isPermissionsGranted(context: Context): Boolean {
        // Only CAMERA is checked, while the request below also asks for the storage permissions.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startPictureIntent(fragment: Fragment, isFront: Boolean) {
        val activity = fragment.requireActivity()
        val REQUEST_CODE = if (isFront) REQUEST_PICTURE_FRONT else REQUEST_PICTURE_BACK
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var tempPhotoUri: Uri? = null
        val file = createPictureFile(activity, IMAGES_FOLDER_NAME)
        if (file != null) {
            tempPhotoUri = Uri.fromFile(file)
            updateScanUri(isFront, tempPhotoUri)
            // The authority packageName + ".fileprovider" must match a FileProvider declared for
            // the app, or getUriForFile throws.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The chooser lists image pickers for ACTION_GET_CONTENT, and the camera intent is added
        // as an extra option only when a target file could be prepared.
        val contentSelectionIntent = Intent.createChooser(
            Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT),
            activity.getString(R.string.attach_file)
        )
        if (file != null) {
            contentSelectionIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }
        // Started from the fragment so its onActivityResult receives REQUEST_CODE.
        fragment.startActivityForResult(contentSelectionIntent, REQUEST_CODE)
    }

    private fun updateScanUri(isFront: Boolean, docUri: Uri?) {
        // A back-picture URI is discarded; only the front one is kept for upload.
        if (isFront) {
            this.docUri = docUri
        }
    }

    /**
     * Opens the chooser only when isPermissionsGranted holds; otherwise it only requests camera
     * and storage permissions. The chooser is started from the chat fragment, so its result
     * reaches ChatFragment.onActivityResult.
     */
    fun checkPermissionToSend(fragment: Fragment) {
        if (!isPermissionsGranted(fragment.requireContext())) {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                LOCATION_PERMISSIONS_REQUEST
            )
        } else {
            startPictureIntent(fragment, true)
        }
    }

    fun closeChat(view: View): LiveData<ResponseBody> {
        // Each call adds a fresh perform(view, sessionId) LiveData as a source, and every
        // response, null included, is copied into closeResponse.
        closeResponse.addSource(chatRepository.perform(view, sessionId), object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                closeResponse.value = response
            }
        })
        return closeResponse
    }

    fun createPictureFile(context: Context, folderName: String): File? {
        val imagesFolder = File(getImagesFolder(context, folderName))
        // The file is named IMG_<timestamp>.jpg, so two calls with the same formatted time give
        // the same path.
        val timeStamp = DateHelper.formatDateUtc(Date(), DateHelper.fileTimestampFormat)
        val path = imagesFolder.path + File.separator + "IMG_" + timeStamp + ".jpg"
        // Returns null only when the folder is missing and cannot be created; the image file
        // itself is not created here.
        if (!imagesFolder.exists()) {
            val result = imagesFolder.mkdirs()
            if (!result) {
                Log.d("TAG", "failed to create directory")
                return null
            }
        }
        return File(path)
    }

    fun getChatListBySessionId(): List<ChatData> {
        // Goes through getRealm, so the first call opens the database.
        return RealmUtils.ChatStore.loadChatsBySession(getRealm(), sessionId)
    }

    fun handleFindClick(context: Context) {
        // Activation chats open the FAQ category screen; other chats open the support page of the
        // personal area.
        if (isActivation) {
            IntentNavigator.openProcessActivity(
                context,
                "FAQ_CATEGORY",
                ScreenTitles.getTitleByKey(context, "FAQ_CATEGORY"),
                Bundle()
            )
        } else {
            IntentNavigator.openPersonalAreaPage(context, "SUPPORT")
        }
    }

    /**
     * Handles front-picture results only. With data the picked URI is uploaded; without data the
     * saved docUri is, else the file at imagePath, or an error toast shows if none is saved.
     * Cancel clears docUri.
     */
    fun handleOnActivityResult(view: View, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PICTURE_FRONT) {
            if (resultCode == Activity.RESULT_OK) {
                // A gallery pick returns its URI in data, while a camera capture written to
                // EXTRA_OUTPUT usually returns no data, so the saved docUri is used in that case.
                if (data?.data != null) {
                    val uri = data.data
                    docUri = uri
                    if (docUri != null) {
                        uploadFile(view, view.context, docUri, fileId)
                    }
                } else if (docUri != null) {
                    uploadFile(view, view.context, docUri, fileId)
                } else {
                    imagePath?.let { path ->
                        val takenFile = File(path)
                        // The stored path is treated as the image file itself and becomes the new
                        // docUri.
                        docUri = Uri.fromFile(takenFile)
                        uploadFile(view, view.context, docUri, fileId)
                    } ?: run {
                        showLongToastMessage(view.context, view.context.getString(R.string.error_occurred))
                    }
                }
            } else {
                // Clearing the URI keeps a later result without data from uploading a file that
                // was abandoned.
                docUri = null
            }
        }
    }

    fun handleOnBackPressed(activity: Activity?) {
        // Activation chats simply close; other chats open the messages page and send
        // MESSAGES_ACTION as a local broadcast.
        if (isActivation) {
            activity?.finish()
        } else {
            IntentNavigator.openPersonalAreaPage(activity?.applicationContext, "MESSAGES")
            val intent = Intent("MESSAGES_ACTION")
            // The broadcast is sent only when both the activity and its application context are
            // non-null.
            if (activity != null && activity.applicationContext != null) {
                LocalBroadcastManager.getInstance(activity.applicationContext!!).sendBroadcast(intent)
            }
        }
    }

    fun handleSendFile(fragment: Fragment, message: ChatData) {
        // Only FILE messages in a chat with no CLOSED or ERROR entry start the upload flow, and
        // the message's uploadId and sessionId replace the current ones.
        if (message.type == "FILE" && isChatActive(getChatListBySessionId())) {
            fileId = message.uploadId
            sessionId = message.sessionId
            checkPermissionToSend(fragment)
        }
    }

    fun isChatActive(chatList: List<ChatData>): Boolean {
        // One CLOSED or ERROR entry anywhere marks the chat inactive; an empty list counts as
        // active.
        for (i in chatList.indices) {
            if (chatList[i].type == "CLOSED" ||
                chatList[i].type == "ERROR"
            ) {
                return false
            }
        }
        return true
    }

    fun saveSessionIdToCache(context: Context, response: ChatData) {
        // Updates the in-memory session and saves it under CHAT_SESSION_ID for later reads.
        sessionId = response.sessionId
        SharedPrefs.setString(context, "CHAT_SESSION_ID", sessionId)
    }

    fun showChatRateDialog(d: FragmentManager?) {
        val bundle = Bundle()
        // Throws if sessionId is null, and the show call below throws if the fragment manager is
        // null.
        bundle.putString("CHAT_SESSION_ID", sessionId!!)
        val ratingDialog = RatingDialogFragment.newInstance(bundle)
        ratingDialog.show(d!!, ratingDialog.tag)
    }

    fun uploadFile(view: View?, context: Context?, uri: Uri?, fileId: String?): LiveData<ResponseBody> {
        // Uploads under the current sessionId, which handleSendFile may have replaced with the
        // message's session.
        sentDocReponse.addSource(uploadDocumentRepository.uploadUri(view, context, uri, fileId, sessionId),
            object : Observer<ResponseBody> {
                override fun onChanged(response: ResponseBody?) {
                    sentDocReponse.value = response
                }
            })
        return sentDocReponse
    }
}
