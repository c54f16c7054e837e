package com.solvarel.dmvno.activity

import rx.functions.Action1

internal class FacePrepareResultAction(private val activity: FacePrepareActivity) :
    Action1<Boolean> {
    /**
     * The value is ignored: any emission reveals the next button, even false or null.
     */
    override fun call(aBoolean: Boolean?) {
        activity.revealNextButton()
    }
}
