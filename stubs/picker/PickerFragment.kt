/*
 * Stand-in for the media SDK's picker screen (picker.PickerFragment, not held): a plain screen.
 */
package picker

import androidx.fragment.app.Fragment
import dialogs.DialogEvent

class PickerFragment : Fragment() {
    companion object {
        fun create(event: DialogEvent.Picker) = PickerFragment()
    }
}
