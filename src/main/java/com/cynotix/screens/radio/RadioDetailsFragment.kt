/*
 * Shows a radio station's details screen with a chat feed, built around a RadioDetailsViewModel
 * created from Kodein with arguments read from the fragment's bundle. onCreateView inflates the
 * data-bound layout and subscribes to the view model's current station. Each station that passes
 * the distinct filter calls bindViews, which installs a fresh messages adapter, a non-scrolling
 * layout manager and the recording sheet callbacks. newInstance writes the same bundle keys that
 * the factory reads.
 */
package com.cynotix.screens.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import chat.ChatMessage
import chat.Mention
import chat.MentionMessage
import chat.ReplyInfo
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.cynotix.sdk.databinding.FragmentRadioDetailsBinding
import com.cynotix.widgets.mentions.YoInputChatView
import formatting.FormatStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import formatting.MessageState
import logging.Logger
import mentions.MentionsListener
import callbacks.MessageCallback
import messages.MessagesAdapterHelper
import messages.SheetCallback
import callbacks.UserCallback
import messages.bindMessages
import models.RadioBinding
import org.kodein.di.factory
import reply.ReplyCallback
import com.cynotix.sdk.Sdk
import com.cynotix.sdk.R
import stations.RadioStation
import extensions.toObservable
import radio.RadioDetailsViewModel

class RadioDetailsFragment : BaseFragment<RadioDetailsViewModel, RadioBinding>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentRadioDetailsBinding? = null

    /**
     * Built on first access through ViewModelProvider, so later calls return the same instance for
     * this fragment. Missing arguments fall back to RadioStation.EMPTY, MentionMessage.EMPTY and
     * an empty id list. getString with a default also replaces a stored null container id, but
     * yields null when the fragment has no arguments at all.
     */
    override val viewModel: RadioDetailsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModelFactory: (RadioDetailsViewModel.RadioDetailsArgs) -> RadioDetailsViewModel
                        by Sdk.getInstance().di.factory()
                val args = RadioDetailsViewModel.RadioDetailsArgs(
                        arguments?.getParcelable<RadioStation>("radio_station") ?: RadioStation.EMPTY,
                        arguments?.getParcelable<MentionMessage>("ARG_MENTION_MESSAGE") ?: MentionMessage.EMPTY,
                        arguments?.getStringArrayList("stations_ids") ?: emptyList(),
                        arguments?.getString("CONTAINER_ID", "")
                )
                return viewModelFactory(args) as T
            }
        }).get(RadioDetailsViewModel::class.java)
    }

    /**
     * Compares stations by id only, so two stations with the same id count as the same whatever
     * their other fields hold.
     */
    private fun isDifferentStation(l: RadioStation, r: RadioStation) = l.id != r.id

    private fun createMessagesAdapter(): MessagesListAdapter<IMessage> =
            MessagesAdapterHelper.create(object : UserCallback {
                override fun onMessageId(messageId: String) {
                    viewModel.chat().selectMessage(messageId)
                }
            }, object : MessageCallback {
                override fun onMessageClick(message: ChatMessage) {
                    // Only messages that reply to another are handled. If the replied-to message's
                    // state is OLDED, older messages are opened; every other state is ignored.
                    if (message.replyInfo != ReplyInfo.EMPTY) {
                        val list = binding?.root?.rootView?.findViewById<MessagesList>(R.id.messages_list)
                        when (MessagesAdapterHelper.checkState(all = list, messageId = message
                                .replyInfo.messageId)) {
                            MessageState.OLDED -> viewModel.chat().openOlded()
                            else -> {
                            }
                        }
                    }
                }

                override fun onUserClick(userId: String) {
                    viewModel.chat().openUser(userId, false)
                }
            }, object : ReplyCallback {
                override fun onReply(item: ChatMessage) {
                    super.onReply(item)
                    viewModel.chat().replyTo(item)
                }
            }, object : FormatStyle {
                override fun onMentionClick(mention: Mention) {
                    viewModel.chat().openUser(mention.userId, false)
                }
            })

    /**
     * Views are looked up from the window's root view rather than from the binding's own fields,
     * so they may lie outside this fragment's layout; a missing view just skips its step.
     */
    private fun bindViews(binding: FragmentRadioDetailsBinding, fragment: RadioDetailsFragment, station: RadioStation) {
        binding.root.rootView?.findViewById<YoInputChatView>(R.id.input_chat)?.let {
            binding.viewModel = MentionsListener(it)
        }

        // stackFromEnd keeps the newest items at the bottom, and both scroll directions are turned
        // off on the layout manager itself.
        binding.layoutManager = object : LinearLayoutManager(fragment.requireContext()) {
            init {
                stackFromEnd = true
            }

            override fun canScrollVertically() = false

            override fun canScrollHorizontally() = false
        }

        // This runs on every accepted station emission, so the previous adapter is detached before
        // a new one is created and bound.
        binding.root.rootView?.findViewById<MessagesList>(R.id.messages_list)?.setNullAdapter()

        fragment.createMessagesAdapter().let { adapter ->
            binding.adapter = adapter

            binding.root.rootView?.let {
                it.findViewById<MessagesList>(R.id.messages_list)?.let {
                    // bindMessages may return no subscription; when it returns one, it is tracked
                    // as a view subscription.
                    bindMessages(it, adapter, fragment.viewModel.chat(), true)?.let {
                        fragment.addViewSubscription(it)
                    }
                }
            }
        }

        binding.root.rootView?.let {
            it.findViewById<FrameLayout>(R.id.frame_layout)?.let {
                MessagesAdapterHelper.bindSheet(it, object : SheetCallback {
                    // Opening the sheet marks the chat as recording and starts playback, and
                    // closing it reverses both.
                    override fun open() {
                        fragment.viewModel.chat().isRecording = true
                        fragment.viewModel.onPlay()
                    }

                    override fun close() {
                        fragment.viewModel.chat().isRecording = false
                        fragment.viewModel.onStop()
                    }
                })
            }
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun logError(error: Throwable) =
            Logger.tag("AcmeKit").d("error = ${error.stackTraceToString()}")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentRadioDetailsBinding>(inflater, R.layout.fragment_radio_details,
                container, false)?.let {
            it.presenter = viewModel

            // Each accepted station rebinds all views, and errors are only logged. This
            // subscription goes through addSubscription rather than addViewSubscription.
            val subscription = viewModel.currentStation.toObservable()
                    .distinctUntilChanged { l, r -> !isDifferentStation(l, r) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ station ->
                        bindViews(it, this@RadioDetailsFragment, station)
                    }, { error -> logError(error) })

            addSubscription(subscription = subscription)

            it
        }.let {
            // The binding is stored even when inflate gave null, and in that case the fragment
            // returns no view.
            binding = it

            it?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // binding is a private field, so it is still set after super.onDestroyView(). This lets
        // the list adapter be detached before the reference is dropped.
        binding?.root?.rootView?.findViewById<MessagesList>(R.id.messages_list)?.setNullAdapter()

        binding = null
    }

    companion object Factory {
        /**
         * stationsIds is copied into an ArrayList because the factory reads it back with
         * getStringArrayList. A null mention or containerId is stored as a null value, and the
         * factory then falls back to its defaults.
         */
        fun newInstance(station: RadioStation, stationsIds: List<String> = emptyList(),
                        mention: MentionMessage? = null, containerId: String? = null)
                : RadioDetailsFragment = RadioDetailsFragment().apply {
            arguments = bundleOf(
                    "radio_station" to station,
                    "ARG_MENTION_MESSAGE" to mention,
                    "stations_ids" to ArrayList(stationsIds),
                    "CONTAINER_ID" to containerId
            )
        }
    }
}
