/*
 * Stand-in for the media SDK's category screen model (category.CategoryViewModel, not held):
 * whether the list loads, plays, shows and can be pulled to refresh; its entries and tracks; its
 * title; and what its back and menu buttons run.
 */
package category

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import data.CategoryEntry
import track.CategoryText
import track.CategoryTrack

class CategoryViewModel(val title: CategoryText, private val onBack: () -> Unit, private val onMenu: () -> Unit) {
    val isLoading = ObservableBoolean()
    val isPlaying = ObservableBoolean()
    val isVisible = ObservableBoolean(true)
    val isSelected = ObservableBoolean(true)
    val items = ObservableField<List<CategoryEntry>>(emptyList())
    val tracks = ObservableField<List<CategoryTrack>>(emptyList())

    fun onPreviousClick() = onBack()

    fun onNextClick() = onMenu()
}
