/*
 * A ConstraintLayout that inflates the timer layout into itself and offers one call, bindDate,
 * which turns badge info and two flags into the bound timer text and state.
 */
package com.cynotix.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewTimerBinding

import formatters.DateFormatter
import badge.BadgeInfo

class TimerView : ConstraintLayout {

    private var binding: ViewTimerBinding? = null

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) :
            super(context, set, defStyle) {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.view_timer, this, true)
    }

    fun bindDate(date: BadgeInfo, active: Boolean, empty: Boolean) {
        // If the binding is null, bindDate does nothing.
        binding?.apply {
            // When empty is true the date is not formatted at all; otherwise DateFormatter
            // receives the localized days word, and its output fills the placeholder of the
            // activation-date string.
            val formatted = if (empty) {
                root.context.getString(R.string.yo_timer_empty)
            } else {
                val time =
                    DateFormatter.format(date, root.resources.getString(R.string.yo_timer_days))
                String.format(root.resources.getString(R.string.module_card_activate_date), time)
            }
            setTimerText(formatted)
            setIsActive(active)
            setIsEmpty(empty)
            executePendingBindings()
        }
    }
}
