package com.solvarel.dmvno.widget

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.izi.R
import java.util.regex.Pattern

/** Which name a field holds; the user name may also have digits, dots and underscores. */
enum class NameFieldType(val pattern: Pattern) {
    FIRSTNAME(Pattern.compile("[\\p{L} -]+")),
    LASTNAME(Pattern.compile("[\\p{L} -]+")),
    USERNAME(Pattern.compile("[\\p{L}0-9._-]+"))
}

/** Marks the layout with an error while the typed name has characters its type does not allow (or is empty, when required). */
class NameTextWatcher(
        private val layout: TextInputLayout,
        private val type: NameFieldType,
        private val pattern: Pattern = type.pattern,
        private val isRequired: Boolean = false
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim() ?: ""
        val error = when {
            text.isEmpty() -> if (isRequired) R.string.name_required else null
            pattern.matcher(text).matches() -> null
            else -> R.string.name_has_wrong_characters
        }
        layout.isErrorEnabled = error != null
        layout.error = error?.let { layout.context.getString(it) }
    }
}
