/*
 * Stand-in for the media SDK's player and dialog binding adapters (binders.PlayerBinder, not held;
 * also named under binder, media and player, which now point here): the tint of a text view's
 * icons, and a dialog text read out as its description.
 */
package binders

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import question.QuestionText

object PlayerBinder {
    @JvmStatic
    fun setTint(view: TextView, color: Int?) {
        color?.let { TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(it)) }
    }

    @JvmStatic
    fun applyInteger(view: TextView, color: Int?) = setTint(view, color)

    @JvmStatic
    fun bindQuestion(view: TextView, text: QuestionText?) {
        view.contentDescription = text?.resolve(view.context)
    }

    @JvmStatic
    fun applyQuestionText(view: TextView, text: QuestionText?) = bindQuestion(view, text)
}
