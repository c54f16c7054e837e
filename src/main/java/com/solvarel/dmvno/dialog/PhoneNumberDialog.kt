/*
 * Lists the account's numbers in a dialog and stores the choice as SUB_PHONE before reopening the
 * personal area. The list starts with the stored PHONE and grows when the accounts request
 * answers.
 */
package com.solvarel.dmvno.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solvarel.dmvno.repository2.AccountRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

/**
 * The numbers the account manages: its own first, then its sub-accounts. Choosing one makes it the
 * number the personal area shows (SUB_PHONE; empty for the account's own), which then opens.
 */
class PhoneNumberDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val phone = SharedPrefs.getString(requireContext(), "PHONE")
        // The own number goes in first, so it is shown even before the accounts answer arrives, or
        // if it never does.
        val numbers = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, mutableListOf(phone))
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_number_title)
                .setAdapter(numbers) { _, which ->
                    val chosen = numbers.getItem(which)
                    SharedPrefs.setString(requireContext(), "SUB_PHONE", if (chosen == phone) "" else chosen)
                    IntentNavigator.openPersonalAreaClearTask(requireContext())
                }
                .create()
        // Null entries and the own number are dropped so the own number is not listed twice. The
        // list updates while the dialog is open, and observing with this ties the observer to the
        // fragment's lifecycle.
        AccountRepository(requireContext()).getAccounts(requireActivity().window.decorView, phone).observe(this) { accounts ->
            accounts?.mapNotNull { it.account }?.filter { it != phone }?.let(numbers::addAll)
        }
        return dialog
    }

    companion object {
        fun newInstance(arguments: Bundle?) = PhoneNumberDialog().apply { this.arguments = arguments }
    }
}
