/*
 * Stand-in for the media SDK's error dialog model (errordialog.ErrorDialogViewModel, not held;
 * also named errors.ErrorDialogViewModel): its title and message, their colours, whether the
 * dialog is flagged, and the actions its two buttons run.
 */
package errordialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import question.QuestionText

class ErrorDialogViewModel(
    private val onTitleAction: () -> Unit,
    private val onMessageAction: () -> Unit
) {
    val title = ObservableField<QuestionText>()
    val message = ObservableField<QuestionText>()
    val titleColor = ObservableField<Int>()
    val iconColor = ObservableField<Int>()
    val flag = ObservableBoolean()

    fun onTitleTextClick() = onTitleAction()

    fun onMessageTextClick() = onMessageAction()
}
