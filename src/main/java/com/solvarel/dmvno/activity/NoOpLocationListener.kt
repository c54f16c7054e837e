/*
 * Location success callback that ignores the result, with one shared instance held in the
 * companion object.
 */
package com.solvarel.dmvno.activity

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

internal class NoOpLocationListener<TResult> : OnSuccessListener<Location> {

    companion object {
        val instance = NoOpLocationListener<Any>()
    }

    // The location result is ignored.
    override fun onSuccess(location: Location) {

    }
}
