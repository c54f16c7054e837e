/*
 * Stand-in for the media SDK's mention search panel model (viewmodel.MentionsViewModel, not held):
 * whether search is on and loading, which users it looks among, what it found, the ban and slow
 * mode notices, the message a reply quotes, and what closing the reply does.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import chat.ReplyInfo
import mentions.SelectedMention
import search.SearchItem
import state.EmptyState
import state.TitleState

open class MentionsViewModel {
    val isEnabled = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val selectedMention = ObservableField(SelectedMention.ALL)
    val items = ObservableField<List<SearchItem>>(emptyList())
    val title = ObservableField(TitleState(false))
    val emptyState = ObservableField(EmptyState(true))
    val replyInfo = ObservableField(ReplyInfo.EMPTY)
    var onClose: () -> Unit = {}
        protected set
}
