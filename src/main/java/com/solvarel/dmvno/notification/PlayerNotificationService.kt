/*
 * Shows a now-playing notification for the player and keeps the service's foreground status
 * matched to playback. onCreate sets up the notification manager, the builder and a receiver for
 * the audio-becoming-noisy broadcast. onStartCommand subscribes to content data, player state and
 * media session together, and each emitted triple goes to updateNotification. IDLE (a stopped player) leaves the
 * foreground and stops the service, PAUSED posts the notification but leaves the foreground, and
 * PLAYING posts it and enters the foreground. onDestroy unregisters the receiver and cancels the
 * notification, so it relies on onCreate having run.
 */
package com.solvarel.dmvno.notification

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import builder.PlayerNotificationBuilder
import com.solvarel.dmvno.notification.receivers.NoisyAudioStreamReceiver
import io.reactivex.rxjava3.kotlin.Observables
import logging.Logger
import playbackstate.PlaybackState
import model.PlayerNotificationData
import io.reactivex.rxjava3.disposables.SerialDisposable
import player.PlayerStreams
import player.state

class PlayerNotificationService : Service() {

	private val dependencies = PlayerStreams

	private val disposables = SerialDisposable()

	private lateinit var notificationManager: NotificationManagerCompat
	private lateinit var notificationBuilder: PlayerNotificationBuilder

	private lateinit var noisyAudioStreamReceiver: NoisyAudioStreamReceiver

	/**
	 * The receiver is registered at runtime and is paired with unregisterReceiver in onDestroy;
	 * Android throws IllegalArgumentException when unregistering a receiver that was never
	 * registered.
	 */
	private fun registerNoisyReceiver() {
		val intentFilter = IntentFilter()
		intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
		registerReceiver(noisyAudioStreamReceiver, intentFilter)
	}

	/**
	 * Returning null means clients can only start this service, never bind to it.
	 */
	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onCreate() {
		super.onCreate()

		notificationManager = NotificationManagerCompat.from(this)
		notificationBuilder = PlayerNotificationBuilder(this)

		noisyAudioStreamReceiver = NoisyAudioStreamReceiver()
		registerNoisyReceiver()
	}

	override fun onDestroy() {
		super.onDestroy()
		unregisterReceiver(noisyAudioStreamReceiver)
		// Cancelling is needed because a paused state leaves the notification posted after
		// stopForeground(false).
		notificationManager.cancel(NOW_PLAYING_NOTIFICATION)

		disposables.set(null)
	}

	private fun updateNotification(playerData: PlayerNotificationData, mediaSession: MediaSessionCompat) {
		when (playerData.state) {
			PlaybackState.IDLE -> {
				Logger.forTag("Player").debug("startNotification ---> YoPlayerState.STOPPED --> stopForeground(true) stopSelf()")
				// Passing true also removes the notification; stopSelf then ends the service,
				// which triggers onDestroy and its cleanup.
				stopForeground(true)
				stopSelf()
			}
			else -> {
				val builtNotification = notificationBuilder.buildNotification(playerData, mediaSession)
				notificationManager.notify(NOW_PLAYING_NOTIFICATION, builtNotification)

				// States other than PAUSED and PLAYING only refresh the notification content and
				// leave the foreground status as it was.
				if (playerData.state == PlaybackState.PAUSED) {
					Logger.forTag("Player").debug("startNotification ---> YoPlayerState.PAUSED --> stopForeground(false)")
					stopForeground(false)
				} else if (playerData.state == PlaybackState.PLAYING) {
					Logger.forTag("Player").debug("startNotification ---> YoPlayerState.PLAYING --> startForeground(PlayerNotificationBuilder.NOW_PLAYING_NOTIFICATION, notification)")
					// Using the same id as notify replaces the posted notification instead of
					// adding a second one, and this happens on every PLAYING emission.
					startForeground(NOW_PLAYING_NOTIFICATION, builtNotification)
				}
			}
		}
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Combines content data, player state and media session into one notification update
		disposables.set(
			Observables.combineLatest(
				dependencies.contentData(),
				dependencies.playerState(),
				dependencies.mediaSession()
			).distinctUntilChanged()
				.subscribe(
					{
						val playerInfo = it.first
						val yoPlayerState = it.second

						val mediaSession = it.third

						// Only the state field of the emitted player state is passed on, together
						// with the content data.
						updateNotification(PlayerNotificationData(playerInfo, yoPlayerState.state), mediaSession)
					},
					{ it.printStackTrace() }
				)
		)

		return super.onStartCommand(intent, flags, startId)
	}

	companion object {
		private const val NOW_PLAYING_NOTIFICATION = 45881
	}

}
