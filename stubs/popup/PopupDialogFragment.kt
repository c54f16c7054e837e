/*
 * Stand-in for the media SDK's popup dialog (popup.PopupDialogFragment, not held): an alert with
 * the popup's title and message and an OK button.
 */
package popup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dialogs.HubDialog

class PopupDialogFragment : DialogFragment() {
    private var popup: HubDialog.Popup? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(popup?.title)
            .setMessage(popup?.message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance(popup: HubDialog.Popup) = PopupDialogFragment().apply { this.popup = popup }
    }
}
