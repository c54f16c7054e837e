/*
 * Reads detailing entries from Realm and shows one entry in a dialog with its charge, description,
 * date, counterpart and icon. A dial button appears only for calls to phone numbers. Navigation to
 * the periods list passes the day count in a bundle.
 */
package com.solvarel.dmvno.viewmodel.detailing

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.detailing.TransactionEntry
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class DetailingInfoViewModel(application: Application) : BaseViewModel(application) {

    val transactionsLiveData = MutableLiveData<List<TransactionEntry>>()
    val entriesLiveData = MutableLiveData<List<TransactionEntry>>()


    /**
     * Both loaders read synchronously from the Realm returned by getRealm(); the second asks the
     * store only for entries of the given transaction id.
     */
    fun getAllTransactionEntries(): List<TransactionEntry> {
        return RealmUtils.DetailingStore.loadAllEntries(getRealm())
    }

    fun getTransactionEntries(transactionId: String): List<TransactionEntry> {
        return RealmUtils.DetailingStore.loadEntriesForTransaction(getRealm(), transactionId)
    }

    fun showInfoDialog(context: Context, entryData: TransactionEntry) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_detailing_info)
        dialog.setCancelable(true)
        // Replaces the default dialog window background with a transparent one.
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Entries without a charge show "0 ₸" as the header. The description is the name alone, or
        // the name plus ", " plus the consumption amount text when consumption is present.
        val charge: String? = if (entryData.charge != null) entryData.charge.amountText.local else "0 ₸"
        val division = entryData.consumption
        val description =
            if (division != null) {
                entryData.name.local + ", " + division.amountText.local
            }
            else {
                entryData.name.local
            }

        val header = dialog.findViewById(R.id.header) as TextView
        val descriptionText = dialog.findViewById(R.id.description) as TextView
        val dateText = dialog.findViewById(R.id.date) as TextView
        val numberText = dialog.findViewById(R.id.number) as TextView
        val numberHeaderText = dialog.findViewById(R.id.number_header) as TextView
        val call = dialog.findViewById(R.id.call) as TextView
        val close = dialog.findViewById(R.id.close) as TextView
        val icon = dialog.findViewById(R.id.icon_view) as ImageView

        // The dial button is visible only when the consumption unit is "sec" or "unit". The
        // opponent check below runs afterwards and can still hide it.
        if (division != null) {
            when (division.unit) {
                "sec", "unit" -> call.visibility = View.VISIBLE
                else -> {
                    call.visibility = View.GONE
                }
            }
        }
        else {
            call.visibility = View.GONE
        }

        val phoneNumber = entryData.opponent

        // An opponent containing "+" is treated as a phone number. Anything else is labelled a
        // service and loses the dial button whatever its unit.
        when {
            phoneNumber.contains("+") -> numberHeaderText.text = context.getString(R.string.number)
            else -> {
                numberHeaderText.text = context.getString(R.string.service)
                call.visibility = View.GONE
            }
        }

        // Without iconUrl nothing is loaded, so the ImageView keeps whatever the layout defines.
        if (entryData.iconUrl != null) {
            Picasso.with(context)
                .load(entryData.iconUrl)
                .into(icon)
        }

        header.text = charge
        descriptionText.text = description
        dateText.text = DateHelper.formatTimestampSeconds(context, entryData.timestamp, "dd MMMM yyyy HH:mm")
        numberText.text = entryData.opponent

        call.setOnClickListener { _ ->
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${entryData.opponent}"))
            context.startActivity(intent)
        }
        close.setOnClickListener { _ -> dialog.dismiss() }

        dialog.show()
    }

    fun transferToDetailingPeriods(context: Context, daysCount: Int) {
        val bundle = Bundle()
        bundle.putInt("DAYS_COUNT", daysCount)
        IntentNavigator.openProcessActivity(
            context,
            "DETAILING_PERIODS",
            ScreenTitles.getTitleByKey(context, "DETAILING_PERIODS"),
            bundle)
    }
}
