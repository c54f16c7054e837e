/*
 * Stand-in for the media SDK's player streams (player.PlayerStreams, not held): what the player
 * notification shows, from the container's player: the media it holds (none while it holds none),
 * its state, and the media session the notification's controls belong to.
 */
package player

import android.support.v4.media.session.MediaSessionCompat
import app.AppHolder
import com.cynotix.sdk.Sdk
import playbackstate.PlaybackState
import io.reactivex.rxjava3.core.Observable
import media.MediaContentData
import org.kodein.di.instance

object PlayerStreams {

    private val player: YoPlayerManager by Sdk.getInstance().di.instance()

    private val session by lazy { MediaSessionCompat(AppHolder.context, "YoPlayer") }

    fun contentData(): Observable<MediaContentData> =
        player.dataVideo().map { it.data().first }.filter { it.isNotEmpty() }.map { MediaContentData(it) }

    fun playerState(): Observable<YoPlayerManager.VideoState> = player.stateVideo()

    fun mediaSession(): Observable<MediaSessionCompat> = Observable.fromCallable { session }
}

/** The player's state, by the name the notification reads it. */
val YoPlayerManager.VideoState.state: PlaybackState get() = playbackState()
