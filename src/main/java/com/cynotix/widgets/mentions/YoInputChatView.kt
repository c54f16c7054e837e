/*
 * A chat input field with inline mentions. It inflates the mentions layout, wires the EditText's
 * tokenizer, span styling and suggestion callbacks back to itself, and forwards everything
 * stateful to an injected YoInputChatViewModel. Typed text is mirrored into viewModel.messageText,
 * and query tokens go into viewModel.queryTokenEvent. The close button sends the message with its
 * mention ranges and then clears the field. While suggestions show, the input type changes to
 * suppress keyboard suggestions and the field scrolls to the cursor line. On detach the text is
 * cleared and the view model's onCleared runs.
 */
package com.cynotix.widgets.mentions

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cynotix.sdk.R
import com.cynotix.sdk.Sdk
import com.cynotix.sdk.databinding.ViewSearchMentionsBinding
import com.cynotix.widgets.CustomFrameIgnorePaddingsView

import controller.MentionController
import events.ValueEvent
import input.MentionInserter
import mentions.MentionsListener
import chat.Mention
import mention.MentionsEditable
import messages.MentionRange
import chat.ReplyInfo
import state.EmptyState
import state.TitleState
import org.kodein.di.instance
import mentions.SelectedMention
import suggestions.MentionSpanConfig
import suggestions.MentionTextListener
import suggestions.SuggestionsVisibilityManager
import tokenization.QueryToken
import tokenization.QueryTokenReceiver
import tokenization.Tokenizer
import tokenization.TokenizerConfig

class YoInputChatView : CustomFrameIgnorePaddingsView,
    QueryTokenReceiver,
    SuggestionsVisibilityManager,
    MentionInserter {

    companion object {

        /**
         * Each mention span becomes a MentionRange of its mention id, its start offset and the
         * length of its display string. Spans whose start is -1, meaning they are no longer
         * attached to the text, are dropped by mapNotNull. Example: a span displaying "Ann" that
         * starts at index 4 gives (id, 4, 3).
         */
        private fun onSendClick(binding: ViewSearchMentionsBinding, inputChat: YoInputChatView, view: View) {
            val mentionsText = binding.inputText.getMentionsText()

            val mentions = mentionsText.mentionSpans.mapNotNull { span ->
                mentionsText.getSpanStart(span).takeIf { it != -1 }?.let { start ->
                    MentionRange(
                        span.mention.id,
                        start,
                        span.displayString.length
                    )
                }
            }

            inputChat.viewModel.sendMessage(mentions)
            // Clearing runs only after sendMessage, so messageText still holds the typed text
            // while the send call runs.
            inputChat.clearText()
        }
    }

    private var binding: ViewSearchMentionsBinding? = null
    val viewModel: YoInputChatViewModel by Sdk.getInstance().di.instance()
    private var defaultInputType = InputType.TYPE_CLASS_TEXT

    /**
     * Reads fall back to a new empty MentionsEditable when there is no binding or the field's text
     * is not a MentionsEditable. Writes are dropped when there is no binding.
     */
    var text: MentionsEditable
        get() = binding?.inputText?.text as? MentionsEditable ?: MentionsEditable("")
        set(value) {
            binding?.inputText?.text = value
        }

    private var queryTokenReceiver: QueryTokenReceiver? = null

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, i: Int) :
            super(context, set, i) {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.view_search_mentions, this, true)

        binding?.apply {
            val spanConfig = createSpanConfig(set)

            inputText.mentionSpanConfig = spanConfig
            setMentionsListener(MentionsListener(this@YoInputChatView))

            val config = TokenizerConfig.Builder()
                .apply { setMaxQueryLength(100) }
                .build()

            inputText.tokenizer = Tokenizer(config)
            inputText.suggestionsVisibilityManager = this@YoInputChatView
            inputText.queryTokenReceiver = this@YoInputChatView
            inputText.setAvoidPrefixOnTap(true)

            setQueryTokenReceiver(this@YoInputChatView)

            setViewModel(this@YoInputChatView.viewModel)
            closeButton.setOnClickListener { view ->
                onSendClick(this@apply, this@YoInputChatView, view)
            }
            // Keeps viewModel.messageText in step with every message change the field reports.
            inputText.setMessageTextListener(object : MentionTextListener {
                override fun onMessageChanged(message: String) {
                    this@YoInputChatView.viewModel.messageText.set(message)
                }
            })
        }
    }

    override fun hasActiveSuggestions(): Boolean {
        return viewModel.suggestionsVisible.get()
    }


    override fun onQueryTokenReceived(queryToken: QueryToken?) =
        viewModel.queryTokenEvent.set(ValueEvent(queryToken))

    override fun onSuggestionsVisibilityChanged(visible: Boolean) {
        // The branch depends on the view model's suggestionsVisible flag; the visible argument is
        // never read.
        if (hasActiveSuggestions()) {
            applyInputType(true)

            // Scrolls the field so that the line holding the cursor sits at the top. Nothing
            // scrolls when the field has no layout yet.
            val cursorLine = getCurrentCursorLine()
            val lineTop = binding?.inputText
                ?.layout
                ?.getLineTop(cursorLine)

            if (lineTop != null) {
                binding?.inputText?.scrollTo(0, lineTop)
            }
        } else {
            applyInputType(false)
        }

        requestLayout()
        invalidate()
    }

    override fun insertMention(mention: Mention) {
        binding?.inputText?.insertMention(mention)
        onQueryTokenReceived(null)
    }

    fun updateSearchResults(
        type: SelectedMention,
        listMentionsForSearchValue: List<Mention>,
    ) {
        viewModel.searchType.set(type)
        viewModel.mentionsForSearch.set(listMentionsForSearchValue)
    }

    fun setReply(messageReply: ReplyInfo, functionCancelReply: () -> Unit) {
        viewModel.setMessageReply(messageReply, functionCancelReply)
    }

    /**
     * Detaching removes the typed text and its spans, then calls onCleared on the view model.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearText()
        viewModel.onCleared()
    }

    fun setMentionController(mentionController: MentionController?) {
        viewModel.setMentionController(mentionController)
    }

    fun setQueryTokenReceiver(receiver: QueryTokenReceiver?) {
        queryTokenReceiver = receiver
    }

    fun setSelection(index: Int) {
        binding?.inputText?.setSelection(index)
    }

    fun setStateBanMode(stateBanMode: TitleState) {
        viewModel.setStateBanMode(stateBanMode)
    }

    fun setStateSlowMode(stateSlowMode: EmptyState) {
        viewModel.setStateSlowMode(stateSlowMode)
    }

    /**
     * Colors come from the YoInputChatView styleable, each with its own fallback: mention text
     * uses R.color.mention_text, the background is transparent, selected text is black, and the
     * selected background uses R.color.selected_mention_background. With a null AttributeSet no
     * color is set, and the builder's own defaults apply.
     */
    private fun createSpanConfig(set: AttributeSet?): MentionSpanConfig {
        val context = context

        return MentionSpanConfig.Builder().apply {

            set?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.YoInputChatView)

                setTextColor(typedArray.getColor(
                    R.styleable.YoInputChatView_mentionTextColor,
                    ContextCompat.getColor(context, R.color.mention_text)
                ))

                setBackgroundColor(typedArray.getColor(
                    R.styleable.YoInputChatView_mentionBackgroundColor,
                    Color.TRANSPARENT
                ))

                setSelectedTextColor(typedArray.getColor(
                    R.styleable.YoInputChatView_selectedMentionTextColor,
                    Color.BLACK
                ))

                setSelectedBackgroundColor(typedArray.getColor(
                    R.styleable.YoInputChatView_selectedMentionBackgroundColor,
                    ContextCompat.getColor(context, R.color.selected_mention_background)
                ))

                typedArray.recycle()
            }
        }.build()
    }

    /**
     * Returns the index of the line holding selectionStart, or -1 when there is no binding, no
     * layout yet, or no selection.
     */
    private fun getCurrentCursorLine(): Int = binding?.inputText?.run {
        getLayout()?.let {
            if (selectionStart != -1) it.getLineForOffset(selectionStart) else null
        }
    } ?: -1

    private fun clearText() {
        // Spans are removed before the characters so that no mention span is left behind. The same
        // editable is then reassigned to the field, and the view model's text is reset to empty.
        binding?.inputText?.text?.apply {
            clearSpans()
            clear()
            binding?.inputText?.text = this
            viewModel.messageText.set("")
        }
    }

    /**
     * Does nothing unless the field has a selection. The selection is captured first and put back
     * after setRawInputType, so changing the type does not move the cursor. Entering multiline
     * mode stores the current inputType in defaultInputType, whose initial value is
     * TYPE_CLASS_TEXT.
     */
    private fun applyInputType(multiline: Boolean) {
        binding?.inputText?.apply {
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd

            if (selectionStart != -1 && selectionEnd != -1) {
                if (multiline) {
                    defaultInputType = inputType
                }

                // Keyboard suggestions are turned off while mention suggestions are shown,
                // the saved input type is restored afterwards.
                setRawInputType(
                    if (multiline) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    } else {
                        defaultInputType
                    }
                )

                setSelection(selectionStart, selectionEnd)
            }
        }
    }
}
