package com.solvarel.dmvno.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solvarel.dmvno.viewmodel.UnlinkDialogListener
import com.solvarel.izi.R

/** Asks whether to unlink the sign-in provider; the answer goes to the listener. */
class UnlinkDialogFragment : DialogFragment() {

    private var listener: UnlinkDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.unlink_account_question)
            .setPositiveButton(R.string.unlink_account_confirm) { _, _ -> listener?.confirm() }
            .setNegativeButton(R.string.unlink_account_cancel) { _, _ -> listener?.dismiss() }
            .create()

    companion object {
        fun newInstance(listener: UnlinkDialogListener) = UnlinkDialogFragment().apply { this.listener = listener }
    }
}
