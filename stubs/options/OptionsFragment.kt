/*
 * Stand-in for the media SDK's options sheet (options.OptionsFragment, not held): a plain dialog.
 */
package options

import androidx.fragment.app.DialogFragment
import dialogs.DialogEvent

class OptionsFragment : DialogFragment() {
    companion object {
        fun create(event: DialogEvent.Options) = OptionsFragment()
    }
}
