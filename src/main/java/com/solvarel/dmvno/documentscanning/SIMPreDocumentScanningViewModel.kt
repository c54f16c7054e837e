/*
 * Decides whether the document scan can start and tells the screen what to do through one-shot
 * events. close checks the camera permission. When it is missing, permissionEvent asks the screen
 * to request it through permissionContract, and the answer comes back to onActivityResult as this
 * callback.
 */
package com.solvarel.dmvno.documentscanning

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

/**
 * Before the document scan: start needs the camera. With it granted the SDK is readied and the
 * scan opens for the router named in the arguments (ROUTER_NAME); a refusal shows why the camera
 * is needed.
 */
class SIMPreDocumentScanningViewModel(application: Application, private val arguments: Bundle?) :
        BaseViewModel(application), ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Exposed so the screen can register it with this view model as the callback.
     */
    val permissionContract = ActivityResultContracts.RequestMultiplePermissions()

    val routerEvent = MutableLiveData<Event<String?>>()
    val veridocEvent = MutableLiveData<Event<Boolean?>>()
    val permissionEvent = MutableLiveData<Event<Array<String>?>>()
    val messageEvent = MutableLiveData<String?>()

    fun close() {
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan()
        } else {
            permissionEvent.value = Event(arrayOf(Manifest.permission.CAMERA))
        }
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty result counts as refused, so the explanation text is shown.
        if (result.isNotEmpty() && result.values.all { it }) {
            startScan()
        } else {
            messageEvent.value = getApplication<Application>().getString(R.string.dialog_camera_message)
        }
    }

    /**
     * veridocEvent is set before routerEvent, so active observers get the ready signal first. The
     * router name is null when there are no arguments.
     */
    private fun startScan() {
        veridocEvent.value = Event(true)
        routerEvent.value = Event(arguments?.getString("ROUTER_NAME"))
    }

    /**
     * Needed because the view model takes the arguments bundle in its constructor.
     */
    class Factory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SIMPreDocumentScanningViewModel(application, arguments) as T
    }
}
