/*
 * Reacts to the promo-applied broadcast by relabelling the fragment's promo-code button with the
 * applied text.
 */
package com.solvarel.dmvno.services.constructor

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.izi.R

internal class PromoAppliedReceiver(private val fragment: ServicesConstructorFragment): BroadcastReceiverFragment.BroadcastReceiverListener {

    override fun onReceiveMessage(context: Context, intent: Intent) {
        // Any action other than PROMO_APPLIED_ACTION is ignored.
        when (intent.action) {
            "PROMO_APPLIED_ACTION" -> {
                // Needs the fragment's view when the broadcast arrives. The !! throws
                // NullPointerException before onCreateView returns or after onDestroyView.
                fragment.view!!.findViewById<Button>(
                    ViewIds.btnEnterPromoCode
                ).text = fragment.getString(R.string.promocode_applied)
            }
        }
    }
}
