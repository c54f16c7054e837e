/*
 * Pairs an eSIM welcome view, which navigates or opens a link, with a view model handling
 * read-more and next clicks.
 */
package com.solvarel.dmvno.fragment.esim

import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.event.EventTag

interface ESIMWelcomeContract {
    interface View : EventMarker {
        fun navigateToFamilyInvite()
        fun openLink()
    }
    interface ViewModel : EventTag{
        fun onReadMoreClicked()
        fun onNextClicked()
    }
}
