/*
 * Shows two lists backed by a fragment-scoped MessagesViewModel: chat sessions and notification
 * categories. Both lists are reloaded when the fragment is created, on a swipe-down, and when a
 * local broadcast arrives. onCreateView must create the view model first, because the bind methods
 * hand its lists to the adapters. receiveMessages needs messagesView already bound. When a
 * non-empty notifications response arrives, the observer fills the category adapter, passes the
 * unread total to the view model and asks it to redirect.
 */
package com.solvarel.dmvno.fragment.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.adapter.ChatAdapter
import com.solvarel.dmvno.adapter.ChatListAdapter
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.dmvno.model.response.ChatNotification
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.messages.MessagesViewModel
import com.solvarel.izi.R

class MessagesFragment : BroadcastReceiverFragment() {

    private lateinit var viewModel: MessagesViewModel
    private lateinit var messagesView: RecyclerView
    private lateinit var adapter: ChatAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var notificationsView: RecyclerView
    private lateinit var notificationsLayoutManager: RecyclerView.LayoutManager
    private lateinit var notificationsAdapter: ChatListAdapter

    companion object {
        fun getInstance(args: Bundle?): MessagesFragment {
            val messagesFragment = MessagesFragment()
            messagesFragment.arguments = args
            return messagesFragment
        }
    }

    /**
     * Builds MessagesViewModel from the host's Application and the fragment arguments, whatever
     * modelClass is asked for. The application!! throws if the fragment has no activity when the
     * view model is first created.
     */
    class MessagesViewModelFactory(
        private val application: Application?,
        private val args: Bundle?
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessagesViewModel(
                application!!,
                args
            ) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_messages, container, false)
        // The provider reuses an existing view model for this fragment, so the factory only runs
        // on the first request.
        viewModel = ViewModelProvider(this,
            MessagesViewModelFactory(activity?.application, arguments))
            .get(MessagesViewModel::class.java)
        bindMessages(view)
        bindNotifications(view)
        bindRefresh(view)
        bindViewModel()
        // Starts the first load. It must come after bindMessages, because it reads messagesView.
        receiveMessages()
        registerReceiver("MESSAGES_ACTION")
        registerReceiver("DASHBOARD_INTENT_ACTION")
        // MESSAGES_ACTION is ignored while viewModel.isLoading is true. DASHBOARD_INTENT_ACTION
        // always triggers a reload.
        setBroadcastReceiverListener(object : BroadcastReceiverFragment.BroadcastReceiverListener {
            override fun onReceiveMessage(context: Context, intent: Intent) {
                // Dashboard broadcasts refresh even while messages are loading
                if (!viewModel.isLoading && "MESSAGES_ACTION" == intent?.action) {
                    receiveMessages()
                } else if ("DASHBOARD_INTENT_ACTION" == intent?.action) {
                    receiveMessages()
                }
            }
        })
        return view
    }

    private fun bindViewModel() {
        // No observer is attached if notificationsResponse is null. Using viewLifecycleOwner
        // removes the observer when the view is destroyed.
        viewModel.notificationsResponse?.observe(viewLifecycleOwner, Observer { notificationsResponse ->
            swipeRefreshLayout.setRefreshing(false)
            // The spinner stops on every emission. An empty or null response keeps the previously
            // shown categories and triggers no unread update or redirect.
            if (notificationsResponse != null && notificationsResponse!!.getNotifications().size > 0) {
                notificationsAdapter.setItems(notificationsResponse!!.getNotifications())
                viewModel.handleUnreadMessages(
                    baseContext,
                    notificationsResponse!!.getUnreadTotal()
                )
                viewModel.redirectToNotifications(baseContext)
            }
        })
    }

    override fun onResume() {
        // Hides the action bar on every resume. Both !! throw if the activity is not an
        // AppCompatActivity or has no support action bar.
        super.onResume()
        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.hide()
    }

    private fun bindMessages(view: View) {
        messagesView = view.findViewById(R.id.messages_recycler_view)
        messagesView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        messagesView.setLayoutManager(layoutManager)
        messagesView.addItemDecoration(DividerItemDecoration(baseContext))
        // The adapter is given viewModel.chatDatas, so items loaded into that list by the view
        // model are what this list shows.
        adapter = ChatAdapter(
            baseContext,
            viewModel.chatDatas,
            object : ChatAdapter.OnChatItemClickListener {
                // A null item forwards null session id and operator name to transferToChat.
                override fun onItemClick(item: ChatData?, position: Int) {
                    viewModel.transferToChat(
                        baseContext,
                        item?.getSessionId(),
                        item?.getOperatorName()
                    )
                }
            })
        messagesView.setAdapter(adapter)
    }

    private fun bindNotifications(view: View) {
        notificationsView = view.findViewById(R.id.notifications_recycler_view)
        notificationsView.setHasFixedSize(true)
        notificationsLayoutManager = LinearLayoutManager(baseContext)
        notificationsView.setLayoutManager(notificationsLayoutManager)
        notificationsView.addItemDecoration(DividerItemDecoration(baseContext))
        notificationsAdapter = ChatListAdapter(
            baseContext,
            viewModel.messageList,
            object : ChatListAdapter.OnChatListItemClickListener {
                override fun onItemClick(item: ChatNotification, position: Int) {
                    // Forwards the category id, its list position and the local form of its name,
                    // from which NotificationsFragment reads ID, POSITION and NAME.
                    viewModel.transferToNotifications(baseContext, item.getId(), position, item.getName().getLocal())
                }
            })
        notificationsView.setAdapter(notificationsAdapter)
        // Forces a full redraw of whatever viewModel.messageList already holds.
        notificationsAdapter.notifyDataSetChanged()
    }

    private fun bindRefresh(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.refresh)
        // A swipe uses the same load path as startup and broadcasts. The spinner is stopped in the
        // notifications observer.
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            receiveMessages()
        })
    }

    private fun receiveMessages() {
        viewModel.receiveMessages(messagesView)
    }
}
