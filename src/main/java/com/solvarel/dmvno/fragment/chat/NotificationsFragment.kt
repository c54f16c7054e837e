/*
 * Shows the stored messages of one notification category, loaded from Realm by the ID argument,
 * with the text input and other controls hidden. If the category has unread messages, it asks the
 * view model to mark them as read for the saved phone number. Each time it stops, it broadcasts
 * MESSAGES_ACTION with REFRESH_TYPE SERVER_REFRESH. MessagesFragment listens for that action and
 * reloads unless it is already loading. onCreateView reads the arguments and Realm data before
 * binding the views, and binds the recycler before checkUnread uses it.
 */
package com.solvarel.dmvno.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.ChatMessagesAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.message.Message
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.messages.MessagesViewModel
import com.solvarel.izi.R

class NotificationsFragment : BaseFragment() {

    private lateinit var viewModel: MessagesViewModel

    private lateinit var notificationsAdapter: ChatMessagesAdapter
    private lateinit var notificationsLayoutManager: LinearLayoutManager
    private lateinit var notificationsRecycler: RecyclerView
    private var notificationsList: List<Message>? = null
    private lateinit var phone: String
    private lateinit var findButton: Button
    private var title: String? = null
    private var typeId: Int = 0
    private var position: Int = 0
    private var itemCount: Int = 0

    companion object Instance {
        fun getInstance(args: Bundle?): NotificationsFragment {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.arguments = args
            return notificationsFragment
        }
    }

    /**
     * Uses the global DMVNOApp instance instead of the activity, so creation does not depend on
     * the fragment being attached. The arguments are read when create runs.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MessagesViewModel(
                    DMVNOApp.getInstance()!!,
                    arguments
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notifications, container, false)
        viewModel = ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(MessagesViewModel::class.java)
        // The phone number identifies the user in markAsRead.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        position = arguments!!.getInt("POSITION", 0)
        // POSITION and ID fall back to 0 when absent. Without ITEM_COUNT the unread count stored
        // for this category is used.
        typeId = arguments!!.getInt("ID", 0)
        // The Realm lookup runs even when ITEM_COUNT is present, because Kotlin evaluates the
        // default eagerly. Example: no ITEM_COUNT and stored unread2 of 3 gives itemCount 3, so
        // markAsRead runs. If no stored type is found, the result is 0 and markAsRead does not
        // run.
        itemCount = arguments!!.getInt("ITEM_COUNT", RealmUtils.MessageStore.loadMessageType(realm, typeId)?.unread2 ?: 0)
        // May be null if nothing is stored. It is handed to the adapter as is.
        notificationsList = RealmUtils.MessageStore.loadMessages(realm, typeId)
        title = arguments!!.getString("NAME")
        bindViews(view)
        bindNotifications(view)
        bindFind(view)
        bindViewModel()
        // Runs last, since it needs notificationsRecycler, phone and typeId to be set.
        checkUnread(itemCount)
        return view
    }

    private fun bindViewModel() {
        // The mark-as-read response needs no handling here
        viewModel.markResponse?.observe(viewLifecycleOwner, Observer { response ->
            run {
                {}
            }
        })
    }


    private fun bindViews(view: View) {
        view.findViewById<View>(R.id.find_faq).visibility = View.GONE
        view.findViewById<View>(R.id.close_chat).visibility = View.GONE
        view.findViewById<View>(R.id.layout).visibility = View.GONE
        view.findViewById<View>(R.id.input_edit_text).visibility = View.GONE
    }

    private fun checkUnread(unread: Int) {
        // Only a category with unread messages is marked as read.
        if (unread > 0) {
            viewModel.markAsRead(notificationsRecycler, phone, typeId)
        }
    }

    /**
     * Opens the personal area and clears the task stack.
     */
    private fun bindFind(view: View) {
        findButton = view.findViewById(R.id.find_faq)
        findButton.setOnClickListener(View.OnClickListener {
            IntentNavigator.openPersonalAreaClearTask(
                baseContext
            )
        })
    }

    private fun bindNotifications(view: View) {
        notificationsRecycler = view.findViewById(R.id.chat_view)
        notificationsAdapter = ChatMessagesAdapter(
            baseContext, notificationsList
        ) { item: Message? ->
        }
        notificationsLayoutManager = LinearLayoutManager(baseContext)
        notificationsLayoutManager!!.setOrientation(RecyclerView.VERTICAL)
        // Stacking from the end keeps the newest (last) messages at the bottom and in view, as in
        // a chat.
        notificationsLayoutManager!!.setStackFromEnd(true)
        notificationsRecycler!!.setLayoutManager(notificationsLayoutManager)
        notificationsRecycler!!.setAdapter(notificationsAdapter)
    }

    /**
     * Fires on every stop, including when the app is backgrounded, so the chat list asks for a
     * server refresh.
     */
    override fun onStop() {
        super.onStop()
        val intent = Intent("MESSAGES_ACTION")
        intent.putExtra("REFRESH_TYPE", "SERVER_REFRESH")
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(intent)
    }
}
