package com.solvarel.dmvno.family.invite

import android.app.Activity
import android.content.Intent
import com.solvarel.dmvno.event.EventTag

/**
 * What the invite screen and its listeners ask of the view model.
 */
interface FamilyInviteNavigation: EventTag {
    fun dismiss()

    fun submitInvite(name: String)

    fun setInvitedPhone(valid: Boolean, fieldValue: String)

    fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?)
}
