/*
 * Reacts to a face check outcome: true asks the view model to check the face, false backs out of
 * the activity, and null is ignored.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer

internal class FaceCheckResultObserver(private val activity: FaceRecognitionActivity) :
    Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        if (success != null) {
            if (success) {
                activity.getViewModel()!!.checkFace(activity)
            } else {
                activity.onBackPressed()
            }
        }
    }
}
