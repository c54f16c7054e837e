/*
 * Opens the chat screen in a new process activity when tapped, passing the saved chat session id
 * and turning on both the activation and FAQ flags.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class ChatOpenClickListener(private val activity: ProcessActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val result = Bundle()
        result.putString("ID", SharedPrefs.getString(activity, "CHAT_SESSION_ID"))
        result.putBoolean("IS_ACTIVATION", true)
        result.putBoolean("IS_FAQ", true)
        IntentNavigator.openProcessActivity(activity, "CHAT", activity.getString(R.string.messages), result)
    }
}
