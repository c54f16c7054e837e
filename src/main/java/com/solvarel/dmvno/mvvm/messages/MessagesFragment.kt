/*
 * Shows the user's notification list together with a banner for the operator chat. It refreshes
 * both on pull-to-refresh and when certain broadcasts arrive. Setup order matters: the adapter is
 * attached before observers start pushing data into it. After that the initial banner and chat
 * load run, and the broadcast actions are registered with the BroadcastReceiverFragment base.
 * MessagesViewModel owns the data and the loading state. Its LiveData streams fill the list, the
 * chat name, description and date, and the unread-message badge. Tapping a notification or the
 * support row goes back through the view model, and a selected chat opens the CHAT screen through
 * Navigator.
 */
package com.solvarel.dmvno.mvvm.messages

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ce.NotificationsAdapter
import com.google.gson.Gson
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.messages.MessagesViewModel
import kj.NotificationItem
import kotlinx.android.synthetic.main.fragment_messages.*
import uj.DateUtils2
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class MessagesFragment : BroadcastReceiverFragment() {
    /**
     * Created lazily through ViewModelFactory, so the first access must happen while an activity
     * is attached. Otherwise the factory's application!! throws.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory(
                activity?.application, arguments
            )
        ).get(MessagesViewModel::class.java)
    }

    private lateinit var notificationsAdapter: NotificationsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.run {
            hide()
        }

        // Pull-to-refresh only rebuilds the chat banner. The spinner is cleared by hideLoading or
        // by the next notifications emission.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.setupChatBanner(chatLayout)
        }

        notificationsRecyclerView.setHasFixedSize(true)
        notificationsRecyclerView.setLayoutManager(LinearLayoutManager(fragmentContext()))
        notificationsRecyclerView.addItemDecoration(DividerItemDecoration(fragmentContext()))
        // The adapter starts with the view model's current items. Clicks pass the item id
        // converted to Int, so ids must fit that range.
        notificationsAdapter = NotificationsAdapter(fragmentContext(),
            viewModel.notificationItems(), object : NotificationsAdapter.OnItemClickListener {

                override fun onChatClick(item: NotificationItem, position: Int) {
                    viewModel.onNotificationClicked(
                        fragmentContext(),
                        item.id.toInt(),
                        position,
                        item.name.local
                    )
                }
            })
        notificationsRecyclerView.adapter = notificationsAdapter

        toolBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        chatSupportLayout.setOnClickListener {
            viewModel.openChatSupport()
        }

        // The banner is drawn once immediately, and loadChats then fetches data that reaches the
        // observers registered just below.
        viewModel.setupChatBanner(chatLayout)

        viewModel.loadChats()

        observeViewModel()
        observeLastMessage()

        // These two actions must be added before the listener can receive them.
        addAction("MESSAGES_ACTION")
        addAction("DASHBOARD_INTENT_ACTION")
        setOnReceiveListener(object : BroadcastReceiverFragment.OnReceiveListener {
            override fun onReceive(
                context: Context,
                intent: Intent?
            ) {
                // A dashboard broadcast always refreshes the banner. A messages broadcast
                // refreshes it only when the view model reports it is not busy, which avoids
                // overlapping a refresh already in progress.
                if ((!viewModel.isBusy() && intent?.action == "MESSAGES_ACTION") ||
                    intent?.action == "DASHBOARD_INTENT_ACTION"
                ) {
                    viewModel.setupChatBanner(chatLayout)
                }
            }
        })

    }

    /**
     * Inflates the layout here because the synthetic view accessors used in onViewCreated need
     * this root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
        viewModel.chatSelected().observe(viewLifecycleOwner) {
            openChat()
        }
        viewModel.notifications().observe(viewLifecycleOwner) {
            // The spinner stops on every emission, including null and empty ones.
            swipeRefreshLayout.isRefreshing = false
            Log.d("****chat", Gson().toJson(it))
            if (it != null) {
                // An empty or null result leaves the adapter's previous data and the unread count
                // untouched, so an empty reply never clears the list.
                if (it.notifications.size > 0) {
                    val data = it.notifications

                    notificationsAdapter.setData(data)

                    // The unread total arrives as a non-Int number and is narrowed with toInt().
                    viewModel.updateUnreadCount(
                        fragmentContext(),
                        it.unreadTotal.toInt()
                    )
                    viewModel.refreshChat(fragmentContext())
                }
            }
        }
        viewModel.lastChat().observe(viewLifecycleOwner) {
            Log.d("****chat", Gson().toJson(it))
            if (it != null) {

                chatNameTextView.text = getString(R.string.chat_with_operator)
                it.shortResponse?.let { shortResponse ->
                    chatDescriptionTextView.text =
                        HtmlCompat.fromHtml(shortResponse, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                }

                if (it.createdAt != null) {
                    chatDateTextView.text = DateUtils2
                        .formatDate(
                            fragmentContext(),
                            it.createdAt!!,
                            "dd MMMM yyyy"
                        )
                }
            }
        }

        viewModel.unreadChat().observe(viewLifecycleOwner) { unread ->
            if (unread != null) {

                chatNameTextView.text = getString(R.string.chat_with_operator)
                // The greeting is only a fallback: a lastResponse with a shortResponse replaces it
                // just below.
                if (viewModel.messages().isNullOrEmpty()) {
                    chatDescriptionTextView.text =
                        getString(R.string.say_hello_for_start_chat)
                }

                // The HTML in the response is turned into styled text and trimmed so it has no
                // trailing blank lines.
                unread.lastResponse?.let { response ->
                    response.shortResponse?.let { shortResponse ->
                        chatDescriptionTextView.text =
                            HtmlCompat.fromHtml(shortResponse, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                    }
                }

                // Both null and 0 hide the badge. For example, 3 shows it with the text "3".
                if (unread.unsentMessagesAmount == 0 || unread.unsentMessagesAmount == null) {
                    countChatView.visibility = View.GONE
                } else {
                    countChatView.visibility = View.VISIBLE
                    countChatView.text =
                        unread.unsentMessagesAmount.toString()
                }
            }
        }
    }

    private fun observeLastMessage() {
        // unreadCount() may return null, in which case nothing is observed. A null emission is
        // passed on as a count of 0.
        viewModel.unreadCount()?.observe(viewLifecycleOwner) {
            viewModel.updateUnreadCount(fragmentContext(), it?.count ?: 0)
        }
    }

    fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Opens the chat screen with IS_FAQ set to false and the operator-chat title.
     */
    fun openChat() {
        val bundle = Bundle()
        bundle.putBoolean(
            "IS_FAQ",
            false
        )
        Navigator.openScreen(
            context,
            "CHAT",
            getString(R.string.chat_with_operator),
            bundle
        )
    }

    class ViewModelFactory(
        private val application: Application?,
        private val arguments: Bundle?
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a MessagesViewModel is always returned, so this factory
            // only serves that type.
            return MessagesViewModel(application!!, arguments) as T
        }
    }

    companion object Factory {
        /**
         * The given bundle becomes the fragment's arguments, which the view model factory passes
         * on to MessagesViewModel.
         */
        fun newInstance(arguments: Bundle?): MessagesFragment {
            val fragment = MessagesFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
