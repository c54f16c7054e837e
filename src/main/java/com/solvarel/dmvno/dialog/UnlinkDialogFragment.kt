package com.solvarel.dmvno.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.solvarel.dmvno.viewmodel.UnlinkDialogListener
import com.solvarel.izi.R

/**
 * Asks whether to unlink the sign-in provider; the answer goes to the listener, the asking
 * fragment, kept as target so that a recreated dialog answers the recreated fragment.
 */
class UnlinkDialogFragment : DialogFragment() {

    private val listener: UnlinkDialogListener? get() = targetFragment as? UnlinkDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.unlink_account_question)
            .setPositiveButton(R.string.unlink_account_confirm) { _, _ -> listener?.confirm() }
            .setNegativeButton(R.string.unlink_account_cancel) { _, _ -> listener?.dismiss() }
            .create()

    companion object {
        fun newInstance(listener: UnlinkDialogListener) = UnlinkDialogFragment().apply { setTargetFragment(listener as Fragment, 0) }
    }
}
