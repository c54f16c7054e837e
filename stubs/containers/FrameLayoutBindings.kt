/*
 * Stand-in for the media SDK's chat panel binding adapters (containers.FrameLayoutBindings, not
 * held; also named under frames and textbinding): the ban notice, the quoted reply and the
 * slow-mode notice of the chat input, each shown only while it has something to say; and a
 * playlist's favourite mark; the chat's messages panel, shown while it loads.
 */
package containers

import android.view.View
import android.widget.TextView
import chat.ReplyInfo
import state.EmptyState
import state.TitleState

object FrameLayoutBindings {
    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The favourite mark shows while the playlist is a favourite. */
    @JvmStatic
    fun bindFavorite(view: View, favorite: Boolean) {
        view.visibility = if (favorite) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindTitle(view: TextView, state: TitleState?) = show(view, state?.takeIf { it.isVisible }?.text)

    @JvmStatic
    fun bindReplyInfo(view: TextView, reply: ReplyInfo?) = show(view, reply?.takeIf { it != ReplyInfo.EMPTY }?.subtitle)

    @JvmStatic
    fun bindEmptyState(view: TextView, state: EmptyState?) = show(view, state?.takeIf { !it.isEmpty }?.text)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
