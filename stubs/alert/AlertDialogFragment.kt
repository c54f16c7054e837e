/*
 * Stand-in for the media SDK's alert screen (alert.AlertDialogFragment, not held): the alert's
 * title and message.
 */
package alert

import dialogs.HubDialog
import screen.HubDialogFragment

class AlertDialogFragment : HubDialogFragment<HubDialog.Alert>() {
    companion object {
        fun newInstance(alert: HubDialog.Alert) = AlertDialogFragment().apply { dialog = alert }
    }
}
