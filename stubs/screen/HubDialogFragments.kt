/*
 * Stand-in for the media SDK's hub dialog screens (screen.ScreenDialogFragment, with
 * popup.PopupDialogFragment, process.ProcessDialogFragment, status.StatusDialogFragment and
 * alert.AlertDialogFragment beside it; none held): each shows its dialog's title and message; the
 * process screen also its progress, and takes a new state in place.
 */
package screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import dialogs.HubDialog

open class HubDialogFragment<T : HubDialog> : Fragment() {
    protected var dialog: T? = null
    private var textView: TextView? = null

    protected open fun text(dialog: T) = "${dialog.title}\n${dialog.message}"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also {
            textView = it
            show()
        }

    protected fun show() {
        dialog?.let { textView?.text = text(it) }
    }
}

class ScreenDialogFragment : HubDialogFragment<HubDialog.Screen>() {
    companion object {
        fun newInstance(dialog: HubDialog.Screen) = ScreenDialogFragment().apply { this.dialog = dialog }
    }
}
