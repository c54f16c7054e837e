/*
 * Turns broadcast actions into badge changes on the activity's bottom navigation. PROMO_VIEWED
 * clears the settings badge, MESSAGES_VIEWED clears the notifications badge, and MESSAGES_UNREAD
 * shows that badge with empty text. Any other action changes nothing.
 */
package com.solvarel.dmvno.activity

import android.content.Context
import android.content.Intent
import com.solvarel.izi.R

class PersonalAreaMessageReceiver internal constructor(private val activity: PersonalAreaActivity) :  BroadcastReceiverActivity.MessageListener {

    override fun onReceiveMessage(context: Context, intent: Intent) {
        if(intent?.action == "PROMO_VIEWED"){
            activity.viewModel.removeBadge(activity.bottomNavigationView, R.id.action_settings)
        }
        if(intent?.action == "MESSAGES_VIEWED"){
            activity.viewModel.removeBadge(activity.bottomNavigationView, R.id.action_notifications)
        }
        if(intent?.action == "MESSAGES_UNREAD"){
            activity.viewModel.showBadge(activity, activity.bottomNavigationView, R.id.action_notifications, "")
        }
    }

}
