/*
 * Stand-in for the media SDK's full module screen model (modulefull.ModuleFullViewModel, not
 * held): whether it loads, is empty, failed or offers a retry; its items; and what its arrows run.
 */
package modulefull

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import modules.ModuleItem

class ModuleFullViewModel(private val onLeft: () -> Unit, private val onRight: () -> Unit) {
    val loading = ObservableBoolean()
    val empty = ObservableBoolean()
    val error = ObservableBoolean()
    val retry = ObservableBoolean()
    val items = ObservableField<List<ModuleItem>>(emptyList())

    fun onLeftArrowClick() = onLeft()

    fun onRightArrowClick() = onRight()
}
