/*
 * Disables the next button against repeat taps, opens face recognition with this activity's
 * ROUTER_NAME extra, then finishes the prepare activity so it leaves the back stack.
 */
package com.solvarel.dmvno.activity

import android.view.View
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class FacePrepareContinueClickListener(private val activity: FacePrepareActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        FacePrepareActivity.getNextButton(activity).setClickable(false)
        IntentNavigator.openFaceRecognition(activity, activity.intent.getStringExtra("ROUTER_NAME"))
        activity.finish()
    }
}
