/*
 * Stand-in for the media SDK's player notification builder (builder.PlayerNotificationBuilder, not
 * held): a media-style notification on the player's channel, titled from the media session, with
 * play or pause (by the player's state) and stop; each button broadcasts its action with the media
 * in the DATA extra to the app's media-button receiver.
 */
package builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solvarel.izi.R
import playbackstate.PlaybackState
import model.PlayerNotificationData

class PlayerNotificationBuilder(private val context: Context) {

    fun buildNotification(data: PlayerNotificationData, mediaSession: MediaSessionCompat): Notification {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.player_channel)).build()
        )
        val playing = data.state == PlaybackState.PLAYING
        return NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(if (playing) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(mediaSession.controller.metadata?.description?.title)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(playing)
            .addAction(
                if (playing) action(android.R.drawable.ic_media_pause, R.string.player_pause, PAUSE, data)
                else action(android.R.drawable.ic_media_play, R.string.player_play, PLAY, data)
            )
            .addAction(action(android.R.drawable.ic_menu_close_clear_cancel, R.string.player_stop, STOP, data))
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1)
            )
            .build()
    }

    private fun action(icon: Int, title: Int, action: String, data: PlayerNotificationData): NotificationCompat.Action {
        val intent = Intent(action).setPackage(context.packageName).putExtra("DATA", data.contentData)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        return NotificationCompat.Action(icon, context.getString(title), PendingIntent.getBroadcast(context, action.hashCode(), intent, flags))
    }

    companion object {
        private const val CHANNEL = "player"
        private const val PLAY = "com.yocore.app.notification.play.action"
        private const val PAUSE = "com.yocore.app.notification.pause.action"
        private const val STOP = "com.yocore.app.notification.stop.action"
    }
}
