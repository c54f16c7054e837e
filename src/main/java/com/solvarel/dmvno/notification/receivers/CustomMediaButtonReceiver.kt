/*
 * Turns notification button broadcasts into player commands by matching the action string. The
 * content sent in the DATA extra goes to the PlayerInteractor. Both dependencies are resolved from
 * the app's Kodein container on each broadcast.
 */
package com.solvarel.dmvno.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cynotix.sdk.Sdk
import interactor.PlayerInteractor
import media.MediaContentData
import org.kodein.di.instance
import player.YoPlayerManager

class CustomMediaButtonReceiver : BroadcastReceiver() {

	@Suppress("SpellCheckingInspection")
	override fun onReceive(context: Context, intent: Intent?) {
		// Broadcasts without an action are ignored.
		if (intent == null || intent.action == null) {
			return
		}

		val di = Sdk.instance().di

		// The by delegate resolves lazily, so the manager is looked up only when the pause
		// fallback needs it.
		val yoPlayerManager: YoPlayerManager by di.instance()

		val playerInteractor: PlayerInteractor by di.instance()

		when (intent.action) {
			"com.yocore.app.notification.play.action" -> {
				val mediaContentData = intent.getParcelableExtra<MediaContentData>("DATA")

				// A play broadcast without content data does nothing.
				mediaContentData?.let { playerInteractor.play(it) }
			}
			"com.yocore.app.notification.pause.action" -> {
				val mediaContentData = intent.getParcelableExtra<MediaContentData>("DATA")

				// Without content data the player itself is paused
				mediaContentData?.let { playerInteractor.pause(it.id) }
					?: yoPlayerManager.pause()
			}
			"com.yocore.app.notification.stop.action" -> {
				val mediaContentData = intent.getParcelableExtra<MediaContentData>("DATA")

				// A stop broadcast without content data does nothing, unlike pause.
				mediaContentData?.let { playerInteractor.stop(it.id) }
			}
		}
	}
}
