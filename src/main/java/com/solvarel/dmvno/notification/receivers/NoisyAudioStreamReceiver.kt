/*
 * Pauses playback when Android reports that audio is becoming noisy, for example when headphones
 * are unplugged. PlayerNotificationService registers it while that service runs.
 */
package com.solvarel.dmvno.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.cynotix.sdk.Sdk
import org.kodein.di.instance
import player.YoPlayerManager

class NoisyAudioStreamReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent?) {
		if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
			// Other actions are ignored, and the manager is resolved only for the matching action.
			val yoPlayerManager: YoPlayerManager by Sdk.instance().di.instance()

			yoPlayerManager.pause()
		}
	}
}
