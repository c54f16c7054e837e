/*
 * Stand-ins for the media SDK's mention search (package mentions, not held; its files also name
 * MentionsListener under input and vt, SelectedMention under search and selection): which users a
 * search looks among (all, friends, a radio station's listeners), the listener that puts a chosen
 * user into the input, and the adapter that shows the search panel's state.
 */
package mentions

import android.view.View
import chat.Mention
import input.MentionInserter

enum class SelectedMention { ALL, FRIENDS, RADIO }

class MentionsListener(private val inserter: MentionInserter?) {
    fun onMentionSelected(mention: Mention) {
        inserter?.insertMention(mention)
    }
}

object MentionsAdapters {
    /** The panel shows while search is on and has finished loading. */
    @JvmStatic
    fun bindState(view: View, enabled: Boolean, loading: Boolean, selected: SelectedMention?) {
        view.visibility = if (enabled && !loading && selected != null) View.VISIBLE else View.GONE
    }
}
