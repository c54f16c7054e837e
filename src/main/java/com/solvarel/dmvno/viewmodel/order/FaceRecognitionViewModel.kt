/*
 * Runs a face-photo capture and check flow for an activity. At construction it picks a
 * ScanRepository by router name. It then swaps the capture, save and failure fragments into one
 * container and uploads the best frame once per capture. It turns each check result into a retry,
 * a help screen or the repository's next route. initBasicValues must run before the photo screen
 * or frame handling, because it fills the lateinit preferences and photoProcessor and the phone,
 * files dir, router name and order id that uploads and checks read.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.appsflyer.AppsFlyerLib
import com.solvarel.dmvno.activity.FaceRecognitionActivity
import com.solvarel.dmvno.fragment.face.FaceNotFoundFragment
import com.solvarel.dmvno.fragment.face.PhotoFragment
import com.solvarel.dmvno.fragment.face.SavePhotoFragment
import com.solvarel.dmvno.repository.impl.FaceScanRepositoryImpl
import com.solvarel.dmvno.repository.impl.FileScanRepositoryImpl
import com.solvarel.dmvno.repository3.ScanRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.luna.settings.VLPreferences
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.yandex.metrica.YandexMetrica

import prefsproxy.PreferencesProxy

import ru.velririo.faceenginemobile.PhotoProcessor

/**
 * The constructor's routerName picks the repository, while the routerName property is set later
 * from the intent extra and picks the document id.
 */
class FaceRecognitionViewModel(application: Application, routerName: String?) : BaseViewModel(application) {

    companion object {
        const val FACE_NOT_FOUND_FRAGMENT = "FACE NOT FOUND FRAGMENT"
        const val SAVE_PHOTO_FRAGMENT = "SAVE PHOTO FRAGMENT"
        const val PHOTO_FRAGMENT = "PHOTO_FRAGMENT"
    }

    private var phone: String? = null
    private var filesDir: String? = null
    private var routerName: String? = null

    private lateinit var photoFragment: PhotoFragment
    private lateinit var preferences: VLPreferences
    private lateinit var photoProcessor: PhotoProcessor

    val checkResponse = MediatorLiveData<Boolean>()
    val fileResponse = MediatorLiveData<Boolean>()

    /**
     * Lets only the first best frame of a capture session be uploaded. It is cleared on retry and
     * in initBasicValues.
     */
    private var isOnceReady: Boolean = false
    /**
     * Counts failed checks since initBasicValues.
     */
    private var checkAttempt = 0
    private var orderId: Int? = null

    /**
     * A router name with no entry here gives a null document id.
     */
    private val docIds = object : HashMap<String, String>() {
        init {
            put("REGISTRATION_ROUTER", "facephoto")
            put("CURRENT_USER_ROUTER", "re-register")
        }
    }

    /**
     * Both repositories are built for every instance. This map must stay declared above the init
     * block, or getFaceCheckRouter would run before the map is initialized.
     */
    private val routerHashMap = object : HashMap<String, ScanRepository>() {
        init {
            put("REGISTRATION_ROUTER", FaceScanRepositoryImpl(getApplication()))
            put("CURRENT_USER_ROUTER", FileScanRepositoryImpl(getApplication()))
        }
    }

    /**
     * Null when the router name is not a key of routerHashMap, in which case the later !! calls
     * throw.
     */
    private val recognitionRepository: ScanRepository?

    init {
        this.recognitionRepository = getFaceCheckRouter(routerName)
    }

    private fun getFaceCheckRouter(routerName: String?): ScanRepository? {
        return routerHashMap[routerName]
    }

    fun checkFace(context: Context?): LiveData<Boolean> {
        // Each call adds the repository's LiveData as a new source. A true result sends the
        // analytics events before it is forwarded to checkResponse.
        checkResponse.addSource(recognitionRepository!!.loadScanStatus(phone, orderId), object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                // The face_matched event is reported only for true results.
                if (aBoolean) {
                    sendAnalytics()
                }
                checkResponse.value = aBoolean
            }
        })
        return checkResponse
    }

    /**
     * Returns true only when the home item is tapped while the save-photo fragment exists. Two
     * back-stack entries are then popped, and the caller should not handle the tap itself.
     */
    fun checkHomeButtonClickedState(menuItem: MenuItem, fragmentManager: FragmentManager): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            val fragment = fragmentManager
                    .findFragmentByTag(SAVE_PHOTO_FRAGMENT)
            if (fragment != null) {
                fragmentManager.popBackStack()
                fragmentManager.popBackStack()
                return true
            }
        }
        return false
    }

    fun getDocId(name: String?): String? {
        return docIds[name]
    }

    /**
     * photoFragment must already have been created by showPhotoScreen, or this throws because it
     * is uninitialized. The wait state is shown for every frame, but only the first frame is
     * uploaded.
     */
    fun handleBestFrameState(bitmap: Bitmap) {
        photoFragment.showWaitState()
        if (!isOnceReady) {
            isOnceReady = true
            uploadFile(bitmap, getDocId(routerName), filesDir, phone)
        }
    }

    /**
     * Example: the first false result raises checkAttempt to 1, clears isOnceReady and reopens the
     * camera. The second false result raises it to 2, closes this screen and opens the scan help
     * screen. The activity itself is passed as the photo listener.
     */
    fun handleCheckResponse(activity: FaceRecognitionActivity, fragmentManager: FragmentManager, aBoolean: Boolean) {
        if (!aBoolean) {
            checkAttempt++
            // After the second failed check the user is sent to the scan help screen
            if (checkAttempt == 2) {
                activity.onBackPressed()
                IntentNavigator.openProcessActivity(activity,
                        "DOC_SCAN_HELP",
                        ScreenTitles.getTitleByKey(activity, "DOC_SCAN_HELP"),
                        Bundle())
            } else {
                isOnceReady = false
                showPhotoScreen(fragmentManager, activity)
            }
        } else {
            transferToNextPage(activity, aBoolean)
        }
    }

    /**
     * The failure fragment replaces the container and joins the back stack under its toString
     * name, so back returns to the previous screen.
     */
    fun handleTimeoutState(fragmentManager: FragmentManager, listener: FaceNotFoundFragment.Listener, reason: FaceNotFoundFragment.Reason) {
        val fragment = FaceNotFoundFragment.newInstance()
        fragment.setReason(reason)
        fragment.setRetryListener(listener)
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, FACE_NOT_FOUND_FRAGMENT)
                .addToBackStack(fragment.toString())
                .commit()
    }

    /**
     * Resets the upload guard and the attempt counter, so a new session starts with no failed
     * checks counted.
     */
    fun initBasicValues(context: Context?, intent: Intent) {
        phone = SharedPrefs.getString(context, "PHONE")
        filesDir = SharedPrefs.getString(context, "FILES_DIR")
        routerName = intent.getStringExtra("ROUTER_NAME")
        preferences = providePreferences(context)
        photoProcessor = providePhotoProcessor(context)

        isOnceReady = false
        checkAttempt = 0
        orderId = SharedPrefs.getInt(context, "ORDER_ID")
    }

    /**
     * The engine reads its data from the vl/data folder under the app's files directory.
     */
    fun providePhotoProcessor(context: Context?): PhotoProcessor {
        return PhotoProcessor.Builder()
                .pathToData(context?.filesDir.toString() + "/vl/data")
                .build(context)
    }

    fun providePreferences(context: Context?): VLPreferences {
        val preferences = context?.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        return PreferencesProxy.create(VLPreferences::class.java, preferences)
    }

    fun releasePhotoProcessor() {
        photoProcessor.release()
    }

    fun sendAnalytics() {
        val reportParams = HashMap<String, Any>()
        YandexMetrica.reportEvent("face_matched", reportParams)

        // Throws if BaseViewModel has no analytics instance.
        val firebaseAnalytics = firebaseAnalytics!!
        firebaseAnalytics.logEvent("face_matched", null)

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(getApplication(), "face_matched", null)
    }

    /**
     * Stores the start time as a string of epoch milliseconds.
     */
    fun setFaceCheckingStarTime() {
        preferences.startTime = System.currentTimeMillis().toString()
    }

    fun showPhotoReadyScreen(bitmap: Bitmap, listener: SavePhotoFragment.Listener, fragmentManager: FragmentManager) {
        val fragment = SavePhotoFragment.newInstance()
        fragment.setPhoto(bitmap)
        fragment.setListener(listener)
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, SAVE_PHOTO_FRAGMENT)
                .addToBackStack(fragment.toString())
                .commit()
    }

    /**
     * The work is posted to the calling thread's looper, so it runs after the current message.
     * Unlike the save and failure screens, this fragment is not added to the back stack. Each call
     * also restamps the start time and sets the portrait and face flags.
     */
    fun showPhotoScreen(fragmentManager: FragmentManager, listener: PhotoFragment.Listener) {
        Handler().post(object : Runnable {
            override fun run() {
                photoFragment = PhotoFragment.newInstance()
                photoFragment.listener = listener
                photoFragment.photoProcessor = photoProcessor
                photoFragment.enableLivenessCheck(preferences.livenessAuth)
                preferences.startTime = System.currentTimeMillis().toString()
                preferences.needPortrait = true
                preferences.faceAuth = true
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.container, photoFragment, PHOTO_FRAGMENT)
                transaction.commit()
            }
        })
    }

    /**
     * The repository chosen at construction decides where to go.
     */
    fun transferToNextPage(context: Context?, check: Boolean?) {
        recognitionRepository!!.openRoute(context, check)
    }

    fun uploadFile(bitmap: Bitmap?, docId: String?, filesDir: String?, phone: String?): LiveData<Boolean> {
        // fileResponse only relays the repository's result. handleBestFrameState ignores the
        // returned LiveData, so observers must watch fileResponse directly.
        fileResponse.addSource(recognitionRepository!!.uploadScan(bitmap, phone, docId, filesDir), object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                fileResponse.value = aBoolean
            }
        })

        return fileResponse
    }
}
