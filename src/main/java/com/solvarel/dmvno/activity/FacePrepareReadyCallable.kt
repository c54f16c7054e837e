/*
 * Callable that reports, each time it is invoked, whether the activity's face engine is ready.
 */
package com.solvarel.dmvno.activity

import java.util.concurrent.Callable

internal class FacePrepareReadyCallable(private val activity: FacePrepareActivity) :
    Callable<Boolean> {
    override fun call(): Boolean {
        return FacePrepareActivity.isFaceEngineReady(activity)
    }
}
