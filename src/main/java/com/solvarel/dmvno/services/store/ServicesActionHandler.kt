/*
 * Takes an action key and routes it to the matching screen or view-model action; the fragment
 * passes an instance to DeeplinkRouter as the callback for a tapped service. The state flag
 * matters only for the eSIM key, and both process-activity launches receive the arguments bundle
 * unchanged.
 */
package com.solvarel.dmvno.services.store

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class ServicesActionHandler(
    private val fragment: ServicesStoreFragment,
    private val state: Boolean,
    private val arguments: Bundle
) : Function1<String?, Unit> {

    override fun invoke(key: String?) {
        // A null key does nothing.
        if (key != null) {
            // The promo broadcast is a separate check and is not part of the if/else chain below.
            if (key == "INVITATION_PROMO_INFO") {
                val intent = Intent("PROMO_VIEWED")

                LocalBroadcastManager.getInstance(fragment.baseContext).sendBroadcast(intent)
            }

            if (key == "ESIM_OPTIONS") {
                // When the flag is true, the view model shows the eSIM options; otherwise the eSIM
                // welcome process opens, with its title looked up by the same key.
                if (state) {
                    ServicesStoreFragment.getViewModelOf(fragment).showEsimOptions(fragment.baseContext)
                } else {
                    IntentNavigator.openProcessActivity(
                        fragment.context,
                        "ESIM_WELCOME",
                        ScreenTitles.getTitleByKey(fragment.context, "ESIM_WELCOME"),
                        arguments
                    )
                }
            } else if (key == "FAMILY_DESCRIPTION") {
                ServicesStoreFragment.getViewModelOf(fragment).transferToFamilyGroup(fragment.baseContext)
            } else {
                // Any key other than the three named above opens the process activity of that key,
                // with the title ScreenTitles finds for it.
                IntentNavigator.openProcessActivity(
                    fragment.context,
                    key,
                    ScreenTitles.getTitleByKey(fragment.context, key),
                    arguments
                )
            }
        }
    }
}
