/*
 * Backs the messages screen: the init block reads the phone, language, chat session and a pending
 * inner page id, then loads message types and chats from Realm. receiveMessages and markAsRead
 * relay repository LiveData through mediators, and receiveMessages also toggles isLoading. The
 * other methods build Bundles for navigation or send local broadcasts. redirectToNotifications
 * consumes the inner page id once, so a later call does nothing.
 */
package com.solvarel.dmvno.viewmodel.messages

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solvarel.dmvno.repository.TariffRepository
import com.solvarel.dmvno.repository2.PlanRepository
import com.solvarel.dmvno.model3.LanguageRequest
import com.solvarel.dmvno.model.response.ChatNotification
import com.solvarel.dmvno.model.response.NotificationsResponse
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.findNameById
import com.solvarel.dmvno.util.navigation.IntentNavigator.openProcessActivity
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import java.util.Locale

class MessagesViewModel(application: Application, bundle : Bundle?) : BaseViewModel(application) {
    var messageList: List<ChatNotification> = ArrayList()
    private var language: String
    private var phone: String?
    private var sessionId: String?
    private var innerPageId: String? = null
    /**
     * Filled in init with at most one list, the chats read from Realm, and only when that list is
     * non-empty.
     */
    val chatDatas: MutableList<List<ChatData>> = ArrayList()
    val notificationsResponse = MediatorLiveData<NotificationsResponse>()
    val markResponse = MediatorLiveData<ResponseBody>()
    private val messagesRepository: TariffRepository = PlanRepository(application)
    /**
     * True from the moment receiveMessages starts until its source emits a value.
     */
    var isLoading : Boolean = false

    init {
        phone = SharedPrefs.getString(application, "PHONE")
        language = SharedPrefs.getLanguage(application).toUpperCase(Locale.ROOT)
        // The constructor requires a non-null bundle; a null one throws here.
        innerPageId   = bundle!!.getString("INNER_PAGE_ID")
        sessionId = SharedPrefs.getString(application, "CHAT_SESSION_ID")
        messageList = (RealmUtils.MessageStore.loadAllMessageTypes(getRealm()))
        val chats = (RealmUtils.ChatStore.queryChats(getRealm()))
        // chatDatas is always empty at this point, so the check reduces to whether Realm returned
        // any chats.
        if (chatDatas.size == 0 && chats.size > 0) chatDatas.add(chats)
    }

    fun redirectToNotifications(context: Context) {
        if (innerPageId != null) {
            val b = Bundle()
            // The message list is reloaded from Realm so the title lookup uses current data.
            messageList = RealmUtils.MessageStore.loadAllMessageTypes(getRealm())
            val title = messageList.findNameById(innerPageId)
            if (title != null) {
                // The id must be a numeric string; for example "12" becomes 12, while a
                // non-numeric value throws NumberFormatException.
                b.putInt("ID", innerPageId!!.toInt())
                openProcessActivity(context, "NOTIFICATIONS", title, b)
            }
            // Cleared even when no title was found, so the redirect is attempted only once.
            innerPageId = null
        }
    }

    /**
     * Any positive count sends MESSAGES_UNREAD; zero or a negative count sends MESSAGES_VIEWED.
     */
    fun handleUnreadMessages(context: Context, unread: Int) {
        if (unread > 0) {
            // Unread messages remain; notify the local listeners.
            val intent = Intent("MESSAGES_UNREAD")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } else {
            // No unread messages are left; notify the local listeners.
            val intent = Intent("MESSAGES_VIEWED")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun transferToChat(context: Context, id: String?, caption: String?) {
        val bundle = Bundle()
        bundle.putString("ID", id)
        bundle.putBoolean("IS_FAQ", false)
        openProcessActivity(context, "CHAT", caption, bundle)
    }

    fun transferToNotifications(context: Context, id: Int, position: Int, title: String) {
        val b = Bundle()
        b.putInt("ID", id)
        b.putInt("POSITION", position)
        openProcessActivity(context, "NOTIFICATIONS", title, b)
    }

    fun markAsRead(view: View?, token: String?, id: Int?): LiveData<ResponseBody>{
        markResponse.addSource(messagesRepository.changeTariff(view, token, id), Observer<ResponseBody> { response ->
            markResponse.value = response
        }
        )
        return markResponse
    }

    fun receiveMessages(view: View?): LiveData<NotificationsResponse>{
        isLoading = true
        // Uses the phone and upper-cased language read in init, so "en" is sent as "EN", and
        // preference changes after construction are not picked up.
        notificationsResponse.addSource(messagesRepository.fetchTariff(view, phone, LanguageRequest(language)), Observer<NotificationsResponse> { response ->
            isLoading = false
            notificationsResponse.value = response
        }
        )
        return notificationsResponse
    }
}
