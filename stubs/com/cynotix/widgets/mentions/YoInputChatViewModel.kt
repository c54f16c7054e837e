/*
 * Stand-in for the media SDK's chat input model (com.cynotix.widgets.mentions, not held): the
 * typed text; the @ query, which it hands to the mention controller, and the users found for it;
 * the reply being written and the ban and slow mode notices; messages sent, with their mention
 * ranges, go out on sentMessages. It is the mention panel's model too.
 */
package com.cynotix.widgets.mentions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import chat.Mention
import chat.ReplyInfo
import controller.MentionController
import events.ValueEvent
import io.reactivex.rxjava3.core.Observable as RxObservable
import io.reactivex.rxjava3.subjects.PublishSubject
import messages.MentionRange
import search.SearchItem
import state.EmptyState
import state.TitleState
import tokenization.QueryToken
import viewmodel.MentionsViewModel

class YoInputChatViewModel : MentionsViewModel() {
    val messageText = ObservableField("")
    val suggestionsVisible = ObservableBoolean()
    val queryTokenEvent = ObservableField<ValueEvent<QueryToken?>>()
    val searchType = selectedMention
    val mentionsForSearch = ObservableField<List<Mention>>(emptyList())

    private val sent = PublishSubject.create<Pair<String, List<MentionRange>>>()
    val sentMessages: RxObservable<Pair<String, List<MentionRange>>> = sent
    private var mentionController: MentionController? = null

    private val onQuery = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val query = queryTokenEvent.get()?.value
            isEnabled.set(query != null)
            if (query == null) {
                suggestionsVisible.set(false)
            } else {
                isLoading.set(true)
                mentionController?.onQuery(query.keywords, selectedMention.get() ?: mentions.SelectedMention.ALL)
            }
        }
    }

    private val onFound = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val found = mentionsForSearch.get().orEmpty()
            items.set(found.map { SearchItem(it) })
            isLoading.set(false)
            suggestionsVisible.set(isEnabled.get() && found.isNotEmpty())
        }
    }

    init {
        queryTokenEvent.addOnPropertyChangedCallback(onQuery)
        mentionsForSearch.addOnPropertyChangedCallback(onFound)
    }

    fun setMentionController(controller: MentionController?) {
        mentionController = controller
    }

    fun sendMessage(mentions: List<MentionRange>) {
        val text = messageText.get().orEmpty().trim()
        if (text.isEmpty()) return
        sent.onNext(Pair(text, mentions))
        onClose()
    }

    fun setMessageReply(reply: ReplyInfo, cancel: () -> Unit) {
        replyInfo.set(reply)
        onClose = {
            replyInfo.set(ReplyInfo.EMPTY)
            cancel()
        }
    }

    fun setStateBanMode(state: TitleState) = title.set(state)

    fun setStateSlowMode(state: EmptyState) = emptyState.set(state)

    fun onCleared() {
        queryTokenEvent.removeOnPropertyChangedCallback(onQuery)
        mentionsForSearch.removeOnPropertyChangedCallback(onFound)
        mentionController = null
    }
}
