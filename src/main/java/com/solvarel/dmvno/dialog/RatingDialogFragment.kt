/*
 * Bottom-sheet dialog that collects a score from a seek bar and an optional comment after a chat
 * closes, then sends them through RatingViewModel. onCreateView inflates the layout and reads the
 * chat session id from the arguments. It then wires the views, buttons, seek bar and view-model
 * observers. Dragging the bar swaps the range hint and Skip button for the comment field and
 * enlarges the shown number. Send and Skip each show the progress view and call a different
 * view-model method. Whichever response LiveData then emits hides the progress view and dismisses
 * the dialog.
 */
package com.solvarel.dmvno.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.user.RatingViewModel
import com.solvarel.izi.R

class RatingDialogFragment : BaseBottomSheetFragment() {

    /**
     * Null until onProgressChanged first fires; Send and Skip both pass it on unchanged, so either
     * can send null.
     */
    private var selectedRating: Int? = null

    private var phoneNumber: String? = null

    private var chatSessionId: String? = null

    /**
     * Starting sp size for the score text. Each step of progress adds 4sp, so progress 5 gives 24
     * + 5 * 4 = 44sp.
     */
    private var baseTextSize = 0f

    private lateinit var viewModel: RatingViewModel

    private lateinit var ratingText: TextView
    private lateinit var ratingBar: SeekBar
    private lateinit var rangeView: View
    private lateinit var commentField: EditText
    private lateinit var commentView: View
    private lateinit var progress: View
    private lateinit var skipButton: Button
    private lateinit var sendButton: Button
    private lateinit var headerText: TextView
    private lateinit var descText: TextView

    companion object {
        /**
         * The Bundle must not be null, because onCreateView dereferences arguments with !! and
         * would throw.
         */
        fun newInstance(args: Bundle?): RatingDialogFragment {
            val fragment = RatingDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_rate_nps_app, container, false)

        viewModel = ViewModelProvider(this)[RatingViewModel::class.java]
        phoneNumber = SharedPrefs.getString(baseContext, "PHONE")
        // A Bundle without this key leaves chatSessionId null, and that null is forwarded to both
        // rating calls.
        chatSessionId = arguments!!.getString("CHAT_SESSION_ID")

        // bindViews must run first, because the click and seek listeners later use progress,
        // ratingText, rangeView and commentView.
        bindViews(view)
        bindCommentField(view)
        bindSend(view)
        bindSkip(view)
        bindRatingBar(view)
        bindViewModel()

        // Set after the listener is attached; that is fine because onProgressChanged reads the
        // field again on every change.
        baseTextSize = 24f

        return view
    }

    /**
     * Commits the add itself so that an IllegalStateException from committing after state is saved
     * can be caught here.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                    .add(this, tag)
                    .commit()
        } catch (e: IllegalStateException) {
            // ignore, simply not show dialog
        }
    }

    private fun bindViews(view: View) {
        commentView = view.findViewById(R.id.comment_layout)
        rangeView = view.findViewById(R.id.range_layout)
        headerText = view.findViewById(R.id.header)
        descText = view.findViewById(R.id.description)
        ratingText = view.findViewById(R.id.rating)
        progress = view.findViewById(R.id.progress)

        headerText.text = getString(R.string.chat_closed)
        descText.text = getString(R.string.is_chat_ok)
    }

    private fun bindCommentField(view: View) {
        commentField = view.findViewById(R.id.comment)
    }

    private fun bindSend(view: View) {
        sendButton = view.findViewById(R.id.send)
        // Progress stays visible until one of the observers in bindViewModel receives a response.
        sendButton.setOnClickListener {
            progress.visibility = View.VISIBLE
            viewModel.sendRating(
                    commentField.text.toString(),
                    selectedRating,
                    chatSessionId)
        }
    }

    private fun bindSkip(view: View) {
        skipButton = view.findViewById(R.id.skip)
        skipButton.setOnClickListener {
            progress.visibility = View.VISIBLE
            // sendChatRating takes the session id first, unlike sendRating, which takes it last.
            viewModel.sendChatRating(
                    chatSessionId,
                    commentField.text.toString(),
                    selectedRating)
        }
    }

    private fun bindRatingBar(view: View) {
        ratingBar = view.findViewById(R.id.dialog_ratingbar)
        ratingBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                ratingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize + progress * 4)
                ratingText.text = progress.toString()
                selectedRating = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // This is a one-way switch, because no code in this class restores the range hint
                // or the Skip button.
                rangeView.visibility = View.GONE
                ratingText.visibility = View.VISIBLE
                skipButton.visibility = View.GONE
                commentView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner, so both observers stop when the view is destroyed. Any
        // emitted value, whatever its content, ends the dialog.
        viewModel.chatRatingResponse.observe(viewLifecycleOwner, Observer {
            progress.visibility = View.GONE
            dismiss()
        })

        viewModel.rateChatResponse.observe(viewLifecycleOwner, Observer {
            progress.visibility = View.GONE
            dismiss()
        })
    }
}
