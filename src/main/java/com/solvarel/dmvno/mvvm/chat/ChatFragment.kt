/*
 * Drives a support chat screen: a view model produces chat items and outgoing requests, and this
 * fragment shows the items in a RecyclerView and sends the requests through a socket service.
 * Setup in onViewCreated opens the socket first and then subscribes to the view model's LiveData, so every
 * handler that calls webSocket.send finds it initialised. Socket events and server responses
 * arrive through two disposable subscriptions. They are moved onto the UI thread and then update
 * the banner, loading bar, operator buttons and message list. eventSubject drives the current
 * connection, and onViewCreated, onBackPressed and onDestroyView each push a value into it.
 */
package com.solvarel.dmvno.mvvm.chat

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import assessment.AssessmentDialog
import backpress.BackPressListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import cache.CacheStorage
import com.solvarel.dmvno.adapter.ChatAdapter
import chathistory.ChatHistory
import chatrequest.ChatRequest
import chatsocket.ChatSocketService
import com.solvarel.dmvno.viewmodel.ChatViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.databinding.FragmentChatBinding
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.chat.ChatItem
import com.solvarel.dmvno.model.chat.ChatResponse
import com.solvarel.dmvno_domain.entities.chat.ChatToken
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import socketfactory.ChatSocketProvider

class ChatFragment : BroadcastReceiverFragment(R.layout.fragment_chat), BackPressListener {

    private val binding: FragmentChatBinding by viewBinding(CreateMethod.BIND)
    /**
     * Lazy, so the view model and context exist on first use; the adapter gets the view model's
     * listener, so item clicks go back to the view model.
     */
    private val adapter by lazy { ChatAdapter(requireContext(), viewModel.adapterListener()) }
    /**
     * Scoped to this fragment; the factory passes the application and the fragment arguments into
     * ChatViewModel's constructor.
     */
    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(activity?.application, arguments))
            .get(ChatViewModel::class.java) }
    /**
     * Set by connectWebSocket and replaced on every reconnect; because it is lateinit, any send
     * before the first connectWebSocket call throws.
     */
    private lateinit var webSocket: ChatSocketService
    /**
     * Both subscriptions are disposed before a new connection subscribes, so a replaced service no
     * longer reaches this fragment.
     */
    private var eventsDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private var initDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    // The token pair last handled, so a pair delivered again to a new view observer is skipped.
    private var handledToken: Pair<ChatItem, ChatToken>? = null

    // Lifecycle that opens and closes the socket connection
    private val eventSubject = com.tinder.scarlet.lifecycle.LifecycleRegistry(0L)
    // The current service's own lifecycle, which follows eventSubject until a new connect destroys it
    private var serviceLifecycle: com.tinder.scarlet.lifecycle.LifecycleRegistry? = null

    companion object Factory {
        // The bundle becomes the fragment arguments, which ViewModelFactory later passes unchanged
        // to ChatViewModel.
        fun newInstance(bundle: Bundle?): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    class ViewModelFactory(private val application: Application?, private val arguments: Bundle?) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ChatViewModel; the application is asserted
         * non-null, so creating it while the fragment has no activity throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(application!!, arguments) as T
        }
    }

    @SuppressLint("CheckResult")
    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so the observers end with the view and are
        // attached again on the next onViewCreated.
        viewModel.operatorConnectedEvent().observe(viewLifecycleOwner) { handleSessionState(it) }
        viewModel.chatItems().observe(viewLifecycleOwner) { handleChatList(it) }
        viewModel.zoneRequest().observe(viewLifecycleOwner) { sendZoneRequest(it) }
        viewModel.faqRequest().observe(viewLifecycleOwner) { sendFaqRequest(it) }
        viewModel.messageRequest().observe(viewLifecycleOwner) { handleChatItem(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleLoading(it) }
        viewModel.newItem().observe(viewLifecycleOwner) { handleNewItem(it) }
        viewModel.tokenReceived().observe(viewLifecycleOwner) { handleToken(it) }
        viewModel.buttonRequest().observe(viewLifecycleOwner) { handleButtonItem(it) }
        viewModel.questionRequest().observe(viewLifecycleOwner) { sendQuestion(it) }
    }

    private fun handleSessionState(event: Event<Boolean>?) {
        event?.let {
            // Null content, already handled or absent, leaves the operator buttons as they are.
            when (it.getContentIfNotHandled()) {
                true -> {
                    showChatActions()
                }
                false -> {
                    hideChatActions()
                }
                else -> {

                }
            }
        }
    }

    private fun handleChatList(list: List<ChatItem>?) {
        list?.let {
            showChatList(it)
        }
    }

    /**
     * Zone, FAQ and question requests go straight to the socket with no local item; only chat
     * messages and button presses also add an item to the list.
     */
    private fun sendZoneRequest(event: Event<ChatRequest>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                Log.d("****zoneRequest", Gson().toJson(this))
                webSocket.send(this)
            }
        }
    }

    private fun sendFaqRequest(event: Event<ChatRequest>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                Log.d("****faqRequest", Gson().toJson(this))
                webSocket.send(this)
            }
        }
    }

    private fun handleChatItem(event: Event<Pair<ChatItem, ChatRequest>>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                sendChatMessage(this.first, this.second)
            }
        }
    }

    private fun handleLoading(loading: Boolean?) {
        when (loading) {
            true -> {
                showLoading()
            }
            false -> {
                hideLoading()
            }
            else -> {

            }
        }
    }

    private fun handleNewItem(event: Event<ChatItem>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                adapter.addItem(this)
                refreshChat()
            }
        }
    }

    /**
     * A token opens a fresh connection, replacing webSocket and its subscriptions, before its item
     * is shown; there is no Event wrapper here, so a pair already handled is skipped when it is
     * delivered again to a new observer.
     */
    private fun handleToken(pair: Pair<ChatItem, ChatToken>?) {
        pair?.takeIf { it !== handledToken }?.run {
            handledToken = this
            connectWebSocket()
            adapter.addItem(this.first)
            refreshChat()
        }
    }

    private fun handleButtonItem(event: Event<Pair<ChatItem, ChatRequest>>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                sendButtonRequest(this.first, this.second)
            }
        }
    }

    private fun sendQuestion(event: Event<ChatRequest>?) {
        event?.let {
            it.getContentIfNotHandled()?.run {
                webSocket.send(this)
            }
        }
    }

    /**
     * Handling is posted to the UI thread because it touches views; when the fragment has no
     * activity the event is dropped.
     */
    private fun onSocketEventPosted(event: com.tinder.scarlet.WebSocket.Event) = activity
        ?.runOnUiThread {
            handleSocketEvent(event)
        }

    /**
     * One variant shows the banner and notifies the view model. One hides the buttons and loader
     * and stores null under the cookie cache key. One only hides the buttons and loader. Every
     * event is logged.
     */
    private fun handleSocketEvent(event: com.tinder.scarlet.WebSocket.Event) {
        when (event) {
            is com.tinder.scarlet.WebSocket.Event.OnConnectionOpened<*> -> {
                showBanner()
                viewModel.onConnectionOpened()
            }
            is com.tinder.scarlet.WebSocket.Event.OnConnectionClosed -> {
                hideChatActions()
                hideLoading()
                CacheStorage.put("CACHE_KEY_COOKIE", null)
            }
            is com.tinder.scarlet.WebSocket.Event.OnConnectionFailed -> {
                hideChatActions()
                hideLoading()
            }
            else -> {

            }
        }
        Log.d("****WebSocket.Event", event.toString())
    }

    /**
     * Turns the raw JsonObject into a ChatResponse by serialising and parsing it again, then
     * handles it on the UI thread; a null parse result is dropped.
     */
    private fun handleInitResponse(it: JsonObject) {
        Log.d("****initResponse", Gson().toJson(it))
        Gson().fromJson(Gson().toJson(it), ChatResponse::class.java)?.let { response ->
            activity?.runOnUiThread {
                handleResponseMessages(response, response)
            }
        }
    }

    private fun handleResponseMessages(it: ChatResponse, response: ChatResponse) {
        // SESSION_EXPIRED stops here: no items are added and the view model restarts the session.
        if (it.error == "SESSION_EXPIRED") {
            viewModel.restartSession()
        } else {
            Log.d("****observeMessages", Gson().toJson(response))
            // Only an operator status change, or a successful operator close, refreshes the
            // toolbar and checks statusId.
            if (it.action == "operatorConnectionStatusChanged" || (it.action == "closeOperatorConnection" && it.success == true)) {
                val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
                DMVNOApp.updateToolbar(activity, toolbar)
                // Status 2 or 3 keeps the chat open with the banner, buttons and loader hidden;
                // any other value, null included, hides the loader and triggers the activity's
                // back press.
                when (it.statusId) {
                    2 -> {
                        hideBanner()
                        hideChatActions()
                        hideLoading()
                    }
                    3 -> {
                        hideBanner()
                        hideChatActions()
                        hideLoading()
                    }
                    else -> {
                        hideLoading()
                        activity?.onBackPressed()
                    }
                }
            }
            // Items are handled in order. An assessment flag opens the dialog instead of showing
            // the item, and items containing the fixed prompt text are neither shown nor stored.
            // The last item's operatorConnected decides the buttons, e.g. [true, false] ends with
            // them hidden.
            if (it.responses.isNullOrEmpty().not()) {
                for (item in response.responses) {
                    if (item.assessParam == "showAssessment") {
                        showAssessment()
                    } else if (item.response.contains("Введите комментарий").not()) {
                        adapter.addItem(item)
                        ChatHistory.add(item)
                    }
                    if (item.operatorConnected) {
                        showChatActions()
                    } else {
                        hideChatActions()
                    }
                }
                // Refreshed once after the whole batch, not per item.
                refreshChat()
            }
        }
    }

    private fun hideBanner() {
        binding.connectionBanner.visibility = View.GONE
    }

    private fun onBackClick(view: View) = viewModel.close(activity)

    private fun onCallClick(view: View) = viewModel.openCall(requireContext())

    private fun onSendClick(view: View) {
        // Empty input is ignored; text of only spaces is still sent.
        if (binding.messageInput.text.toString().isNotEmpty()) {
            viewModel.sendMessage(binding.messageInput.text.toString())
        }
    }

    private fun onRateClick(view: View) = viewModel.openRating(this)

    private fun onCloseOperatorClick(view: View) {
        // The loader stays visible until a server response or socket event hides it.
        showLoading()
        webSocket.send(ChatRequest("closeOperatorConnection"))
    }

    private fun refreshChat() {
        adapter.notifyDataSetChanged()
        // Scrolls to itemCount - 1, the last position, e.g. position 4 when there are five items.
        binding.chatRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    private fun showBanner() {
        binding.connectionBanner.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // After the superclass call, the view model reloads its data.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (activity as BaseActivity?)?.supportActionBar?.hide()
        // Must run before observeViewModel, because LiveData can deliver stored values at once and
        // several handlers call webSocket.send.
        connectWebSocket()
        observeViewModel()
        // Pushed only after the connection has been built with this same subject.
        eventSubject.onNext(com.tinder.scarlet.Lifecycle.State.Started)
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        manager.stackFromEnd = true
        binding.chatRecyclerView.layoutManager = manager
        binding.chatRecyclerView.adapter = adapter
        binding.callButton.setOnClickListener { onCallClick(it) }
        binding.sendButton.setOnClickListener { onSendClick(it) }
        binding.rateButton.setOnClickListener { onRateClick(it) }
        binding.closeOperatorButton.setOnClickListener { onCloseOperatorClick(it) }
        analytics().logEvent("chatstart")
        // The listener below turns a comment broadcast into question requests over the current
        // socket.
        registerAction("CHAT_COMMENT_INTENT_ACTION")
        setReceiverListener(object : BroadcastReceiverFragment.ReceiverListener() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val comment = intent?.getStringExtra("COMMENT")
                val rate = intent?.getStringExtra("RATE")
                // The rate is always sent first, then a second question: with null text when the
                // comment is null or empty, otherwise with the comment text.
                webSocket.send(ChatRequest("question", rate, ""))
                if (comment.isNullOrEmpty()) {
                    webSocket.send(ChatRequest("question", null, ""))
                } else {
                    webSocket.send(ChatRequest("question", intent?.getStringExtra("COMMENT")))
                }
            }
        })
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    fun connectWebSocket() {
        // Each call builds a new service that follows the shared eventSubject through a lifecycle of
        // its own; the service it replaces is destroyed, so its socket is closed and never reopened.
        serviceLifecycle?.onNext(com.tinder.scarlet.Lifecycle.State.Destroyed)
        serviceLifecycle = com.tinder.scarlet.lifecycle.LifecycleRegistry(0L).also { eventSubject.subscribe(it) }
        webSocket = ChatSocketProvider.createScarlet(serviceLifecycle!!).create(ChatSocketService::class.java)

        // Disposing first means only the newest service's events and responses are handled.
        eventsDisposable?.dispose()
        initDisposable?.dispose()

        eventsDisposable = webSocket.observeWebSocketEvent()?.subscribe { event ->
            onSocketEventPosted(event)
        }
        initDisposable = webSocket.observeResponses()?.subscribe { event ->
            handleInitResponse(event)
        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideChatActions() {
        binding.closeOperatorButton.visibility = View.GONE
        binding.rateButton.visibility = View.GONE
    }

    fun sendButtonRequest(chatItem: ChatItem, chatRequest: ChatRequest) {
        Log.d("****buttonRequest", Gson().toJson(chatRequest))
        // The pressed button's item is shown locally before its request is sent.
        adapter.addItem(chatItem)
        webSocket.send(chatRequest)
        refreshChat()
    }

    fun showAssessment() {
        val bundle = Bundle()
        // Opened with an empty bundle on the parent fragment manager.
        val dialog = AssessmentDialog.newInstance(bundle)
        dialog.show(parentFragmentManager, dialog.tag)
    }

    override fun onBackPressed(): Boolean {
        // Closes through the view model, restores the toolbar and pushes the same value as onDestroyView,
        // then returns false.
        viewModel.close(activity)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        DMVNOApp.updateToolbar(activity, toolbar)
        eventSubject.onNext(com.tinder.scarlet.Lifecycle.State.Stopped.WithReason(com.tinder.scarlet.ShutdownReason.GRACEFUL))
        return false
    }

    fun showChatActions() {
        binding.closeOperatorButton.visibility = View.VISIBLE
        binding.rateButton.visibility = View.VISIBLE
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        super.onActivityResult(i, i1, intent)
        // Result codes and intent go unchanged to the view model, along with the activity.
        viewModel.handleActivityResult(activity, i, i1, intent)
    }

    fun sendChatMessage(chatItem: ChatItem, chatRequest: ChatRequest) {
        // The item is added and the input cleared before the refresh, so the message shows at
        // once.
        adapter.addItem(chatItem)
        webSocket.send(chatRequest)
        binding.messageInput.setText("")
        refreshChat()
        Log.d("****", Gson().toJson(chatRequest))
    }

    fun showChatList(list: List<ChatItem>) {
        adapter.setItems(list)
        // Reassigning the adapter makes the RecyclerView rebind to the replaced list.
        binding.chatRecyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("****life", "onDestroyView")
        eventsDisposable?.dispose()
        initDisposable?.dispose()
        // Pushes the same value into eventSubject as onBackPressed does.
        eventSubject.onNext(com.tinder.scarlet.Lifecycle.State.Stopped.WithReason(com.tinder.scarlet.ShutdownReason.GRACEFUL))
    }

}
