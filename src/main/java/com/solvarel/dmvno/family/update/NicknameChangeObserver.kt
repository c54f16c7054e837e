package com.solvarel.dmvno.family.update

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class NicknameChangeObserver(private val fragment: FamilyUpdateFragment): Observer<Event<Triple<String?, String, Boolean>>> {

    override fun onChanged(event: Event<Triple<String?, String, Boolean>>?) {
        // The Triple is (name, member's number, isOwnershipRequest), as built in the view model's
        // init. Null content is skipped.
        val content = event?.getContentIfNotHandled()
        if (content != null) {
            fragment.populateMember(content.first, content.second, content.third)
        }
    }
}
