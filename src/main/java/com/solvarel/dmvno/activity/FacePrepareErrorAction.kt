/*
 * Rx error callback that hands any initialization failure to the activity's onInitError handler.
 */
package com.solvarel.dmvno.activity

import rx.functions.Action1

internal class FacePrepareErrorAction(private val activity: FacePrepareActivity) :
    Action1<Throwable> {
    override fun call(throwable: Throwable) {
        FacePrepareActivity.onInitError(activity, throwable)
    }
}
