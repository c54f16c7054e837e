/*
 * Stand-in for the media SDK's list screen (lists.ListFragment, not held): a plain screen.
 */
package lists

import androidx.fragment.app.Fragment
import dialogs.DialogEvent

class ListFragment : Fragment() {
    companion object {
        fun create(event: DialogEvent.List) = ListFragment()
    }
}
