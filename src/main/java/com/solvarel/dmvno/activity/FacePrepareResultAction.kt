package com.solvarel.dmvno.activity

import rx.functions.Action1

internal class FacePrepareResultAction(private val activity: FacePrepareActivity) :
    Action1<Boolean> {
    /**
     * Only a successful engine setup reveals the next button.
     */
    override fun call(aBoolean: Boolean?) {
        if (aBoolean == true) FacePrepareActivity.revealNextButton(activity)
    }
}
