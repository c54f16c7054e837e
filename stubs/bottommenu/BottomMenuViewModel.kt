/*
 * Stand-in for the media SDK's bottom menu model (bottommenu.BottomMenuViewModel, not held): the
 * menu it shows.
 */
package bottommenu

import androidx.databinding.ObservableField
import menu.BottomMenuItem

class BottomMenuViewModel {
    val items = ObservableField<BottomMenuItem>()
}
