/*
 * Builds a FaceRecognitionViewModel from the activity's application and its ROUTER_NAME intent
 * extra whatever class is requested; the unchecked cast to T means it suits only requests for that
 * view model.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.viewmodel.order.FaceRecognitionViewModel

class FaceRecognitionViewModelFactory internal constructor(private val activity: FaceRecognitionActivity) :
    ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FaceRecognitionViewModel(
            activity.application,
            activity.intent.getStringExtra(
                "ROUTER_NAME"
            )
        ) as T
    }

}
