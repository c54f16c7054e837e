/*
 * Stand-in for the media SDK's handler of host events (the entry object's events, not held): the
 * host activity hands it its results, picture-in-picture changes and the user leaving; they go to
 * the SDK's player.
 */
package com.cynotix.sdk

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import player.YoPlayerManager

class SdkEvents(private val player: () -> YoPlayerManager) {

    /** The SDK here starts no activity for a result, so no result is its own. */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false

    fun onPictureInPictureChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        player().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /** Leaving the app pauses the video unless a picture-in-picture window goes on showing it. */
    fun onUserLeave() {
        if (!player().inPictureInPicture) player().pause()
    }
}
