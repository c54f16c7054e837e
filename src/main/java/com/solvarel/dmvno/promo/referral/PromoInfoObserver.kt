/*
 * Fills the referral screen from loaded PromoInfo. When a promo code is present, it replaces the
 * invited users stored in Realm and writes the title, description and uppercased code into the
 * fragment's views. A response without a code changes nothing.
 */
package com.solvarel.dmvno.promo.referral

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.response.PromoInfo
import java.util.Locale

internal class PromoInfoObserver(private val fragment: ReferralInfoFragment) : Observer<PromoInfo> {

    override fun onChanged(promoInfo: PromoInfo?) {
        if (promoInfo?.promoCode != null) {
            // the returned Realm is not used here
            fragment.realm
            RealmUtils.InvitedUserStore.clearAll()
            RealmUtils.InvitedUserStore.saveInvitedUsers(promoInfo.invitedUserViews)
            fragment.view!!.findViewById<TextView>(ViewIds.tvTitle)
                    .text = promoInfo.title.local
            fragment.view!!.findViewById<TextView>(ViewIds.tvDescription)
                    .text = promoInfo.description.local
            fragment.view!!.findViewById<EditText>(ViewIds.etPromoCode).apply {
                // Locale.ROOT gives the same uppercase result in every device language, for
                // example avoiding the Turkish dotted capital I.
                setText(promoInfo.promoCode.uppercase(Locale.ROOT))
            }
        }
    }
}
