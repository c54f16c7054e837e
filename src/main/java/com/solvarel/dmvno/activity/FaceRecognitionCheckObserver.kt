/*
 * Hides the progress view on every face check result, then, for non-null results only, passes the
 * outcome with the activity and its fragment manager to the view model.
 */
package com.solvarel.dmvno.activity

import android.view.View
import androidx.lifecycle.Observer

internal class FaceRecognitionCheckObserver(private val activity: FaceRecognitionActivity) :
    Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        activity.getProgressView()!!.visibility = View.GONE
        if (success != null) {
            (activity.getViewModel()!!).handleCheckResponse(
                activity,
                activity.supportFragmentManager,
                success
            )
        }
    }
}
