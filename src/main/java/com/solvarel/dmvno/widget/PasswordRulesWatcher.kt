package com.solvarel.dmvno.widget

import android.graphics.Color
import android.text.Editable
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.izi.R

/**
 * Checks a new password against the four rules shown under it (length, digit, capital and small
 * letter): each rule's line is green once met, and the layout holds an error until all are met.
 */
class PasswordRulesWatcher(
        private val layout: TextInputLayout,
        private vararg val rules: TextView
) : SimpleTextWatcher() {

    private val checks: List<(String) -> Boolean> = listOf(
            { it.length >= 8 }, { s -> s.any { it.isDigit() } }, { s -> s.any { it.isUpperCase() } }, { s -> s.any { it.isLowerCase() } })
    private val texts = intArrayOf(R.string.password_rule_length, R.string.password_rule_digit, R.string.password_rule_capital, R.string.password_rule_small)

    init {
        rules.forEachIndexed { i, view -> view.setText(texts[i]) }
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        var allMet = true
        rules.forEachIndexed { i, view ->
            val met = checks[i](text)
            allMet = allMet && met
            view.setTextColor(if (met) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0x61, 0x61, 0x61))
        }
        layout.error = if (allMet || text.isEmpty()) null else layout.context.getString(R.string.password_rules_not_met)
        layout.isErrorEnabled = layout.error != null
    }
}
