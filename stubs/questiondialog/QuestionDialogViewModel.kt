/*
 * Stand-in for the media SDK's question dialog model (questiondialog.QuestionDialogViewModel, not
 * held): the question and its hint, whether the answer is selected, the colours of its two
 * buttons, and the actions they run.
 */
package questiondialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import question.QuestionText

class QuestionDialogViewModel(
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit
) {
    val question = ObservableField<QuestionText>()
    val hint = ObservableField<QuestionText>()
    val selected = ObservableBoolean()
    val count = ObservableField<Int>()
    val iconTint = ObservableField<Int>()

    fun onPositiveClick() = onPositive()

    fun onNegativeClick() = onNegative()
}
