/*
 * Sends message state changes by id and returns nothing to the caller. Each request runs on the io
 * scheduler, and its result is handled on the main thread. markRead announces success by a local
 * broadcast through MessageReadObserver. markUnread calls confirmPush and discards the outcome
 * through EmptyObserver.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.MessageRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class MessageRepositoryImpl(context: Context) : MessageRepository {

    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    /**
     * Each method uses its own context argument, not this field.
     */
    private val appContext = context

    override fun markRead(context: Context, messageId: Int) {
        apiService.markNotificationAsRead(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(MessageReadObserver(context))
    }

    override fun markUnread(context: Context, messageId: Int) {
        apiService.confirmPush(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(EmptyObserver())
    }
}
