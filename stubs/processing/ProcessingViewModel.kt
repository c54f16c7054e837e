/*
 * Stand-in for the media SDK's processing dialog model (processing.ProcessingViewModel, not held):
 * whether the progress, the panel and the icon show, the icon, and the message resource.
 */
package processing

import androidx.databinding.ObservableField

class ProcessingViewModel {
    val progressVisible = ObservableField(true)
    val containerVisible = ObservableField(true)
    val iconVisible = ObservableField(false)
    val icon = ObservableField<Int>()
    val message = ObservableField<Int>()
}
