/*
 * Opens the chat process screen from face preparation, passing the stored chat session id and an
 * activation flag in a bundle.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

internal class FacePrepareChatClickListener(private val activity: FacePrepareActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("ID", SharedPrefs.getString(activity, "CHAT_SESSION_ID"))
        bundle.putBoolean("IS_ACTIVATION", true)
        // CHAT names the process to open, titled with the localized messages string.
        IntentNavigator.openProcessActivity(this.activity,
            "CHAT", activity.getString(R.string.messages), bundle
        )
    }
}
