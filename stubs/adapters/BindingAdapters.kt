/*
 * Stand-in for the media SDK's common binding adapters (adapters.BindingAdapters, not held; its
 * files also name it under bindings, bindingadapters, textbinding and views, which now point
 * here): visibility, selection and texts of views, the card lists of modules, whose cards show
 * their titles and report taps to the module listener, the list of users found for a mention,
 * a chat's messages in its list, and the about dialog's texts.
 */
package adapters

import com.stfalcon.chatkit.commons.models.Wrapper
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.commons.models.IMessage
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.AdapterState
import cards.CardItem
import handlers.PlaylistDetailsHandler
import items.TrackItem
import menu.BottomMenuItem
import mentions.MentionsListener
import search.SearchItem
import question.QuestionText

object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Hides the view, keeping its place, while the flag is set. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    /** Enables the view; a disabled one is dimmed when asked. */
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean, dim: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (!enabled && dim) 0.5f else 1f
    }

    @JvmStatic
    fun setTextVisibility(view: TextView, text: CharSequence?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setExpandedState(view: View, expanded: Boolean?) {
        view.isActivated = expanded == true
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) view.text = text
    }

    @JvmStatic
    fun setTextRes(view: TextView, @StringRes res: Int?) {
        view.text = if (res == null || res == 0) "" else view.context.getString(res)
    }

    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes res: Int?) {
        if (res == null || res == 0) view.setImageDrawable(null) else view.setImageResource(res)
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: Int?) {
        color?.let { view.setTextColor(it) }
    }

    @JvmStatic
    fun bindInteger(view: TextView, color: Int?) = setTextColor(view, color)

    /** Shows a dialog text; when asked, the view is hidden while the text is empty. */
    @JvmStatic
    fun setQuestionText(view: TextView, text: QuestionText?, hideEmpty: Boolean) {
        val value = text?.resolve(view.context).orEmpty()
        setText(view, value)
        if (hideEmpty) view.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindQuestionText(view: TextView, text: QuestionText?, hideEmpty: Boolean) =
        setQuestionText(view, text, hideEmpty)

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun bindTextVisibility(view: TextView, text: CharSequence?) = setTextVisibility(view, text)

    @JvmStatic
    fun setHintText(view: TextView, hint: CharSequence?) {
        view.hint = hint
    }

    @JvmStatic
    fun setTitleText(view: TextView, text: CharSequence?) = setText(view, text)

    /** Shows the text, and hides the view while there is none. */
    @JvmStatic
    fun setOptionalText(view: TextView, text: CharSequence?) {
        setText(view, text)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setItemSpacing(view: RecyclerView, spacing: Float) {
        if (view.itemDecorationCount > 0) view.removeItemDecorationAt(0)
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(out: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(child) > 0) out.left = spacing.toInt()
            }
        })
    }

    @JvmStatic
    fun setRecyclerItems(
        view: RecyclerView, items: List<*>?, state: AdapterState?, header: Any?, footer: Any?,
        empty: Any?, vertical: Boolean, pool: RecyclerView.RecycledViewPool?
    ) {
        pool?.let { view.setRecycledViewPool(it) }
        bind(view, items, vertical) { item ->
            if (item is CardItem) state?.let { it.listener.onCardSelected(it.containerData, item) }
        }
    }

    /** A module's cards, or a playlist's tracks, whose taps go to the playlist handler. */
    @JvmStatic
    fun bindItems(
        view: RecyclerView, items: List<*>?, handler: Any?, header: Any?, footer: Any?,
        empty: Any?, vertical: Boolean, pool: RecyclerView.RecycledViewPool?
    ) {
        if (handler !is PlaylistDetailsHandler) {
            return setRecyclerItems(view, items, handler as? AdapterState, header, footer, empty, vertical, pool)
        }
        pool?.let { view.setRecycledViewPool(it) }
        bind(view, items, true) { if (it is TrackItem) handler.onTrackClick(it) }
    }

    /** New items for the list's current adapter. */
    @JvmStatic
    fun bindItems(view: RecyclerView, items: List<*>?) {
        (view.adapter as? TextAdapter)?.update(items.orEmpty())
    }

    /** A list of found users; a tap puts the user into the chat input. */
    @JvmStatic
    fun bindAdapter(
        view: RecyclerView, items: List<*>?, listener: Any?, header: Any?, footer: Any?,
        empty: Any?, vertical: Boolean, pool: RecyclerView.RecycledViewPool?
    ) {
        pool?.let { view.setRecycledViewPool(it) }
        bind(view, items, true) { item ->
            if (item is SearchItem && listener is MentionsListener) listener.onMentionSelected(item.mention)
        }
    }

    /** A category's list: its entries, then its tracks; or the bottom menu's entries. */
    @JvmStatic
    fun bindRecyclerView(
        view: RecyclerView, tracks: List<*>?, info: Any?, playing: Boolean?, data: Any?,
        items: List<*>?, vertical: Boolean, pool: RecyclerView.RecycledViewPool?
    ) {
        pool?.let { view.setRecycledViewPool(it) }
        val shown = (info as? BottomMenuItem)?.titles ?: (items.orEmpty() + tracks.orEmpty())
        bind(view, shown, true) {}
    }

    /** A full module's items. */
    @JvmStatic
    fun setModuleItems(
        view: RecyclerView, items: List<*>?, model: Any?, header: Any?, footer: Any?,
        empty: Any?, vertical: Boolean, pool: RecyclerView.RecycledViewPool?
    ) {
        pool?.let { view.setRecycledViewPool(it) }
        bind(view, items, true) {}
    }

    @JvmStatic
    fun setRefreshEnabled(view: SwipeRefreshLayout, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) {
        view.isRefreshing = refreshing
    }

    /** A failed refresh stops the spinner. */
    @JvmStatic
    fun setRefreshError(view: SwipeRefreshLayout, error: Boolean) {
        if (error) view.isRefreshing = false
    }

    @JvmStatic
    fun bindDisplayed(view: View, displayed: Boolean) = setVisible(view, displayed)

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    private fun bind(view: RecyclerView, items: List<*>?, vertical: Boolean, onClick: (Any) -> Unit) {
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context,
                if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        }
        val adapter = view.adapter as? TextAdapter ?: TextAdapter().also { view.adapter = it }
        adapter.onClick = onClick
        adapter.update(items.orEmpty())
    }

    /** Shows each item's title: a card's, or a found user's name. */
    private class TextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Any> = emptyList()
        var onClick: (Any) -> Unit = {}

        fun update(items: List<*>) {
            this.items = items.filterNotNull()
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = when (item) {
                is CardItem -> item.title()
                is SearchItem -> item.mention.name
                is TrackItem -> item.title
                else -> item.toString()
            }
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    /** The chat shows while it has rows. */
    @JvmStatic
    fun setItems(view: View, items: List<*>?) = setVisible(view, !items.isNullOrEmpty())

    /** The chat's messages, in order, into the list's adapter; the other arguments are unused here. */
    @JvmStatic
    fun setMessages(
        view: MessagesList, items: List<Wrapper<*>>?, adapter: MessagesListAdapter<IMessage>?,
        header: Any?, footer: Any?, loader: Any?, reverse: Boolean, listener: Any?
    ) {
        adapter ?: return
        if (view.adapter !== adapter) view.adapter = adapter
        adapter.setItems(items.orEmpty().mapNotNull { it.item as? IMessage })
    }

    /** The input shows it is empty while the chat is. */
    @JvmStatic
    fun setTyping(view: View, empty: Boolean) {
        view.isActivated = !empty
    }

    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    /** A view shown only while its value is there. */
    @JvmStatic
    fun setVisibleIfPresent(view: View, value: CharSequence?) = setVisible(view, !value.isNullOrEmpty())

    /** A description's links open from the text. */
    @JvmStatic
    fun setDescriptionText(view: TextView, text: CharSequence?) {
        view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }
}
