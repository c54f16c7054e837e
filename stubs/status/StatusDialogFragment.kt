/*
 * Stand-in for the media SDK's status screen (status.StatusDialogFragment, not held): the status's
 * title and message.
 */
package status

import dialogs.HubDialog
import screen.HubDialogFragment

class StatusDialogFragment : HubDialogFragment<HubDialog.Status>() {
    companion object {
        fun newInstance(status: HubDialog.Status) = StatusDialogFragment().apply { dialog = status }
    }
}
