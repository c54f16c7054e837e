package com.solvarel.dmvno.widget

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.solvarel.dmvno.databinding.FragmentProfileCompletePhoneOtpBinding

/** A digit typed in one cell of the code moves the cursor to the next cell. */
class OtpTextWatcher(private val view: EditText, private val binding: FragmentProfileCompletePhoneOtpBinding) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) return
        val cells = listOf(binding.first, binding.second, binding.third, binding.fourth)
        cells.getOrNull(cells.indexOf(view) + 1)?.requestFocus()
    }
}

/** Backspace in an empty cell of the code goes back to the cell before it. */
class OtpKeyListener(private val view: EditText, private val previous: EditText?) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && view.text.isEmpty() && previous != null) {
            previous.text.clear()
            previous.requestFocus()
            return true
        }
        return false
    }
}
