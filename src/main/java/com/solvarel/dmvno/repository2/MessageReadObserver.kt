/*
 * When a ResponseBody Single succeeds, this observer ignores the body and sends the broadcast
 * MESSAGES_ACTION through LocalBroadcastManager, so it stays inside the app. Errors are dropped
 * without any message.
 */
package com.solvarel.dmvno.repository2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

class MessageReadObserver(
    private val context: Context
) : DisposableSingleObserver<ResponseBody>() {

    override fun onSuccess(data: ResponseBody) {
        // Lets message screens know that the message state has changed
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("MESSAGES_ACTION"))
    }

    override fun onError(e: Throwable) { }

}
