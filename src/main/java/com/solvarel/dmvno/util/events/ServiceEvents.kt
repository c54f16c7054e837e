package com.solvarel.dmvno.util.events

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Local broadcasts about the subscriber's services.
 */
object ServiceEvents {

    /**
     * A service was added: the screens that registered REFRESH_ACTION reload their data.
     */
    fun onServiceAdded(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("REFRESH_ACTION"))
    }
}
