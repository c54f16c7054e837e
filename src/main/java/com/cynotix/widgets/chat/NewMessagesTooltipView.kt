/*
 * A tooltip that shows how many new messages there are and reports that count to a listener when
 * its button is tapped. setCountNewMessages writes into an ObservableField, and the constructor
 * turns that field into a stream whose values drive bindCount, so callers never touch the binding
 * directly. The stream handle is held in disposables, which are cleared when the view leaves the
 * window, and the stream is subscribed again when the view is attached once more.
 */
package com.cynotix.widgets.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewTooltipNewMessageBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import extensions.toObservable
import listeners.NewMessagesListener
import logging.Logger

class NewMessagesTooltipView : ConstraintLayout {

    companion object {

        private fun onMessagesButtonClick(tooltip: NewMessagesTooltipView, view: View) {
            // Reports the count currently in the field, or 0 if it holds null. With no listener
            // set, the tap has no effect.
            tooltip.listener?.onClick(tooltip.countLiveData.get() ?: 0)
        }
    }

    private var binding: ViewTooltipNewMessageBinding? = null
    private val disposables = CompositeDisposable()
    private var listener: NewMessagesListener? = null
    private val countLiveData: ObservableField<Int> = ObservableField(0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.view_tooltip_new_message, this, true)

        binding?.apply binding@{
            messagesButton.setOnClickListener { view ->
                onMessagesButtonClick(this@NewMessagesTooltipView, view)
            }

            observeCount(this@binding)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (disposables.size() == 0) {
            binding?.let { observeCount(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    private fun observeCount(binding: ViewTooltipNewMessageBinding) {
        disposables.add(
            countLiveData
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bindCount(binding, it) }, ::logError)
        )
    }

    fun setCountNewMessages(count: Int) = countLiveData.set(count)

    fun setListener(listener: NewMessagesListener) {
        this.listener = listener
    }

    private fun logError(error: Throwable) {
        Logger.tag("CynoTixSdk").d("error = ${error.stackTraceToString()}")
    }

    private fun bindCount(binding: ViewTooltipNewMessageBinding, count: Int?) {
        // The tooltip is hidden only for exactly zero. A null count stays visible and shows the
        // text "null", because the template stringifies it.
        binding.setIsVisible(count == null || count != 0)
        binding.setCount("$count")
    }
}
