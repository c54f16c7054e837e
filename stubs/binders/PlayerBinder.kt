/*
 * Stand-in for the media SDK's player and dialog binding adapters (binders.PlayerBinder, not held;
 * also named under binder, media and player, which now point here): the tint of a text view's
 * icons, a dialog text read out as its description, whether the player view and its controls
 * show.
 */
package binders

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.exoplayer2.ui.PlayerView
import question.QuestionText

object PlayerBinder {
    @JvmStatic
    fun setTint(view: TextView, color: Int?) {
        color?.let { TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(it)) }
    }

    @JvmStatic
    fun applyInteger(view: TextView, color: Int?) = setTint(view, color)

    /** The player view shows while it has media to play. */
    @JvmStatic
    fun bindPlayer(view: PlayerView, active: Boolean) {
        view.visibility = if (active) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setControllerVisible(view: PlayerView, visible: Boolean) {
        if (visible) view.showController() else view.hideController()
    }

    @JvmStatic
    fun bindQuestion(view: TextView, text: QuestionText?) {
        view.contentDescription = text?.resolve(view.context)
    }

    @JvmStatic
    fun applyQuestionText(view: TextView, text: QuestionText?) = bindQuestion(view, text)
}
