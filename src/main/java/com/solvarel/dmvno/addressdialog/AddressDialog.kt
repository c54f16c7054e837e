package com.solvarel.dmvno.addressdialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Asks to confirm the address picked on the map (ADDRESS, BUILDING). Confirmed, the address and
 * its point go to the delivery form as the ADDRESS_FILLED broadcast, and the map closes.
 */
class AddressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val address = arguments ?: Bundle()
        return AlertDialog.Builder(requireContext())
                .setMessage(listOfNotNull(address.getString("ADDRESS"), address.getString("BUILDING")).joinToString(", "))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("ADDRESS_FILLED").putExtras(address))
                    requireActivity().finish()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    companion object {
        fun newInstance(bundle: Bundle?) = AddressDialog().apply { arguments = bundle }
    }
}
