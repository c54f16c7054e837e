/*
 * Stand-in for the media SDK's process screen (process.ProcessDialogFragment, not held): the
 * process's title, message and progress, updated in place with each new state.
 */
package process

import dialogs.HubDialog
import screen.HubDialogFragment

class ProcessDialogFragment : HubDialogFragment<HubDialog.Process>() {

    override fun text(dialog: HubDialog.Process) = "${super.text(dialog)}\n${dialog.progress}%"

    fun updateDialog(process: HubDialog.Process) {
        dialog = process
        show()
    }

    companion object {
        fun newInstance(process: HubDialog.Process) = ProcessDialogFragment().apply { dialog = process }
    }
}
