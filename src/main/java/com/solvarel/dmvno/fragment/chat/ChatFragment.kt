/*
 * Runs a live support chat screen. It builds the views and gets a ChatViewModel from a factory
 * that carries the fragment's arguments. When the view model has a session id, it loads stored
 * chats from Realm. On start it either opens an OkHttp WebSocket or hides the input row, depending
 * on whether the session's chats are active or the screen is in FAQ mode. Incoming JSON frames
 * become ChatData, which the listener appends to messageList, saves and shows on the UI thread.
 * The socket is cancelled in onStop, and a failed connection is retried after two seconds only
 * while the fragment is still started.
 */
package com.solvarel.dmvno.fragment.chat

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solvarel.dmvno.adapter.ChatMessageAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.BackPressHandler
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.ChatViewModel
import com.solvarel.izi.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class ChatFragment : BaseFragment(), BackPressHandler {
    private lateinit var messageRecycler: androidx.recyclerview.widget.RecyclerView
    lateinit var messageAdapter: ChatMessageAdapter
    private lateinit var sendButton: ImageButton
    lateinit var closeChatButton: TextView
    private lateinit var findButton: Button
    private lateinit var messageField: EditText
    lateinit var toolbarTitleText: TextView
    private lateinit var sendLayout: View

    private lateinit var toolbar: Toolbar
    /**
     * Current connection, replaced by each start() call; the failure handler compares against it
     * to tell whether a failed socket is still the live one.
     */
    var webSocket: WebSocket? = null
    /**
     * The adapter is built with this list, but it is reassigned in onCreateView and appended to by
     * the listener, so every change is followed by updateMessages to hand the adapter the current
     * list.
     */
    var messageList: MutableList<ChatData> = ArrayList()
    private lateinit var viewModel: ChatViewModel

    private val client = OkHttpClient()
    /**
     * Holds only the chats loaded for the stored session id; onStart uses it to decide whether to
     * connect.
     */
    private var chatList: List<ChatData> = ArrayList()

    companion object {
        // The bundle becomes the fragment's arguments: start() reads ARTICLE_ID from it, and the
        // factory passes it to the view model.
        fun getInstance(arguments: Bundle?): ChatFragment {
            return ChatFragment().apply {
                this.arguments = arguments
            }
        }
    }

    private fun bindToolbar(v: View) {
        toolbar = v.findViewById(R.id.toolbar)
        // The toolbar's navigation icon goes through the same view model back handling as
        // onBackPressed.
        toolbar.setNavigationOnClickListener {
            viewModel.handleOnBackPressed(activity)
        }
    }

    private fun bindViews(v: View) {
        sendLayout = v.findViewById(R.id.layout)
        messageField = v.findViewById(R.id.input_edit_text)
        toolbarTitleText = v.findViewById(R.id.tvName)
    }

    private fun bindChat(v: View) {
        messageRecycler = v.findViewById(R.id.chat_view)
        messageAdapter = ChatMessageAdapter(
                baseContext,
                messageList,
                object : ChatMessageAdapter.MessageClickListener {
                    override fun onItemClick(message: ChatData) {
                        // Tapping a message hands it to the view model's file handling, whose
                        // outcome arrives through sentDocReponse.
                        viewModel.handleSendFile(this@ChatFragment, message)
                    }
                })
        messageRecycler.layoutManager = LinearLayoutManager(baseContext, androidx.recyclerview.widget.RecyclerView.VERTICAL, false).apply {
            // Stacking from the end keeps a short list anchored at the bottom, where new messages
            // are added.
            setStackFromEnd(true)
        }
        messageRecycler.adapter = messageAdapter
    }

    private fun bindSend(v: View) {
        sendButton = v.findViewById(R.id.sendButton)
        sendButton.setOnClickListener {
            // The field text goes out as a plain text frame, and the field is cleared as soon as
            // the frame is queued, without waiting for any reply.
            webSocket!!.send(messageField.text.toString())
            messageField.setText("")
        }
    }

    private fun bindCloseChat(v: View) {
        closeChatButton = v.findViewById(R.id.close_chat)
        closeChatButton.setOnClickListener { viewModel.closeChat(messageField) }
    }

    private fun bindFind(v: View) {
        findButton = v.findViewById(R.id.find_faq)
        findButton.setOnClickListener { viewModel.handleFindClick(baseContext) }
    }

    private fun bindViewModel() {
        // A non-null close response hides the close button; a null one is reported as an error
        // toast.
        viewModel.closeResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                closeChatButton.visibility = View.GONE
            } else {
                viewModel.showLongToastMessage(baseContext, getString(R.string.error_occurred))
            }
        })

        viewModel.sentDocReponse.observe(viewLifecycleOwner, { t ->
            if (t != null) {
                viewModel.showLongToastMessage(baseContext, getString(R.string.file_sended))
            } else {
                viewModel.showLongToastMessage(baseContext, getString(R.string.error_occurred))
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_chat, container, false)

        // A factory is needed because ChatViewModel takes the application and arguments in its
        // constructor; a provider scoped to this fragment returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(this,
                ChatViewModelFactory(activity?.application, arguments)
        ).get(ChatViewModel::class.java)

        bindToolbar(v)
        bindViews(v)
        bindChat(v)
        bindSend(v)
        bindCloseChat(v)
        bindFind(v)
        bindViewModel()

        // History loads only for a non-empty session id. messageList takes the result of
        // loadAllChats for display, while chatList keeps just this session's chats for the check
        // in onStart.
        if (viewModel.sessionId != null && !TextUtils.isEmpty(viewModel.sessionId)) {
            messageList = RealmUtils.ChatStore.loadAllChats(realm)
            chatList = RealmUtils.ChatStore.loadChatsBySession(realm, viewModel.sessionId)
            messageAdapter.updateMessages(messageList)
        }

        realm
        return v
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        // The cast requires an AppCompatActivity host, and the activity's action bar is hidden
        // while this screen shows its own toolbar.
        activity.supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling drops the connection at once rather than performing a close handshake, so
        // each onStart opens a fresh socket.
        webSocket?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // A connection is opened only if the view model reports the session's chats as active or
        // the screen is in FAQ mode; otherwise the input row is swapped for the FAQ button.
        if (viewModel.isChatActive(chatList) || viewModel.isFAQ) {
            sendAnalytics("chatstart", null)
            sendAFAnalytics("chatstart", null)
            start()
        } else {
            hideSend()
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.handleOnBackPressed(activity)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model rechecks permission after every result, whatever the request code or
        // grants.
        viewModel.checkPermissionToSend(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded with sendLayout as the view to report on.
        viewModel.handleOnActivityResult(sendLayout, requestCode, resultCode, data)
    }

    internal fun start() {
        val accessToken = SharedPrefs.getString(baseContext, "ACCESS_TOKEN")
        // getInt returns 0 when the key is absent, so a missing article id adds no article_id
        // parameter below.
        var articleId = arguments!!.getInt("ARTICLE_ID")

        var link =
                System.getProperty("dmvno.host.chat", "https://api.chat-provider.example/") + "chat/session?access_token=" + accessToken.replace("Bearer", "").replace(" ", "")
        if (articleId != 0) {
            link += "&article_id=$articleId"
        }
        val ab = Request.Builder()
        ab.url(link)
        val request: Request = ab.build()
        val listener = EchoWebSocketListener()
        // OkHttp connects asynchronously and calls the listener on its own thread, which is why
        // view work below is wrapped in runOnUiThread.
        webSocket = client.newWebSocket(request, listener)
    }

    inner class EchoWebSocketListener : WebSocketListener() {
        private val NORMAL_CLOSURE_STATUS = 1000
        override fun onOpen(webSocket: WebSocket, response: Response) {
            output("onOpen")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Gson returns null for empty input, and such a frame is skipped entirely, including
            // the log line.
            val data = GsonBuilder().create().fromJson(text, ChatData::class.java)
            if (data != null) {
                // A START frame only stores the session id through the view model; nothing is
                // shown.
                if (data.type == "START") {
                    viewModel.saveSessionIdToCache(baseContext, data)
                } else if (data.type == "CLOSED") {
                    activity?.runOnUiThread {
                        viewModel.showChatRateDialog(childFragmentManager)
                        messageList.add(data)
                        messageAdapter.updateMessages(messageList)
                        hideSend()
                        RealmUtils.ChatStore.saveChat(data)
                        output("Receiving : $text")
                        this@ChatFragment.webSocket!!.close(NORMAL_CLOSURE_STATUS, null)
                        scrollDownWithDelay()
                    }
                } else if (data.type == "ERROR") {
                    activity?.runOnUiThread {
                        hideSend()
                        viewModel.showLongToastMessage(baseContext, data.message)
                    }
                } else {
                    activity?.runOnUiThread {
                        // Every other type is treated as a chat message, and operator types also
                        // put the operator's name in the toolbar.
                        if (data.type == "OPERATOR" || data.type == "NEWOPERATOR") {
                            toolbarTitleText.text = data.operatorName
                        }

                        closeChatButton.visibility = View.VISIBLE
                        messageList.add(data)
                        messageAdapter.updateMessages(messageList)
                        scrollDownWithDelay()
                        RealmUtils.ChatStore.saveChat(data)
                    }
                }
                // This runs on the socket thread, so it can be logged before the posted UI block
                // has run.
                output("Receiving : $text")
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are only logged as hex and never shown.
            output("Receiving bytes : " + bytes.hex())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the normal code to complete the closing handshake.
            webSocket.close(NORMAL_CLOSURE_STATUS, null)
            output("Closing : $code / $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            output("Error : " + t.message)
            // Reconnect after a delay unless the socket was closed on purpose
            if (t.message != null) {
                if (t.message != "Socket closed") {
                    // Posting through a view runs the retry on the main thread after 2000 ms. The
                    // check skips it if the fragment has stopped or a newer socket has replaced
                    // this one, for example after onStart already reconnected.
                    sendLayout.postDelayed({
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                                this@ChatFragment.webSocket === webSocket) {
                            start()
                        }
                    }, 2000)
                }
            }
        }
    }

    /**
     * Swaps the input row and close button for the FAQ button, the state used once a chat is over
     * or unavailable.
     */
    internal fun hideSend() {
        closeChatButton.visibility = View.GONE
        sendLayout.visibility = View.GONE
        findButton.visibility = View.VISIBLE
    }

    internal fun scrollDownWithDelay() {
        // The 500 ms delay gives the adapter time to lay out new items. The list then jumps to the
        // last item and smooth-scrolls there to settle at the bottom.
        sendLayout.postDelayed(Runnable {
            messageRecycler.scrollToPosition(messageAdapter.itemCount - 1)
            messageAdapter.notifyDataSetChanged()
            messageRecycler.smoothScrollToPosition(messageAdapter.itemCount - 1)
        }, 500)
    }

    internal fun output(txt: String) {
        // Every socket event is written to the debug log under a fixed tag.
        Log.d("****", txt)
    }

    class ChatViewModelFactory(private val application: Application?, private val args: Bundle?) :
            ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The application and bundle captured at creation are passed straight to the
            // ChatViewModel constructor, whatever modelClass is requested.
            return ChatViewModel(application!!, args) as T
        }
    }
}
