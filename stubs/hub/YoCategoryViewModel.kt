/*
 * Stand-in for the media SDK's category model (hub.YoCategoryViewModel, not held): a category is
 * shown as an SDK screen with its title and the ids of its containers; dialogs the category raises
 * come on the dialog stream.
 */
package hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvarel.dmvno_domain.entities.hub.YoCategorySdk
import dialogs.HubDialog
import screen.ScreenDialogFragment

class YoCategoryViewModel : ViewModel() {
    val yoFragmentLiveData = MutableLiveData<Fragment>()
    private val dialogLiveData = MutableLiveData<HubDialog>()

    fun getDialogLiveData(): LiveData<HubDialog> = dialogLiveData

    fun setCategory(category: YoCategorySdk) {
        val screen = HubDialog.Screen(
            category.id.hashCode().toLong(), category.titleId,
            category.listContainers.joinToString("\n") { it.id }
        )
        yoFragmentLiveData.value = ScreenDialogFragment.newInstance(screen)
    }
}
