/*
 * Stand-in for the media SDK's dialog text (question.QuestionText, not held; also named
 * text.QuestionText): a text given as a string or as a string resource.
 */
package question

import android.content.Context
import androidx.annotation.StringRes

data class QuestionText(val text: String? = null, @StringRes val res: Int = 0) {
    fun resolve(context: Context): String = text ?: if (res != 0) context.getString(res) else ""
}
