/*
 * Stand-in for the media SDK's player manager (player.YoPlayerManager, not held): the state of the
 * video player and the media it holds, as streams that start idle and empty. Nothing here plays
 * media; play, pause and stop move the state.
 */
package player

import android.content.res.Configuration
import playbackstate.PlaybackState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class YoPlayerManager {

    class VideoState(private val state: PlaybackState) {
        fun playbackState() = state
    }

    /** The media id and its extra; both empty while nothing is loaded. */
    class VideoData(private val mediaId: String, private val extra: String) {
        fun data() = Pair(mediaId, extra)
    }

    private val state = BehaviorSubject.createDefault(VideoState(PlaybackState.IDLE))
    private val media = BehaviorSubject.createDefault(VideoData("", ""))

    /** Whether the host shows the player in a picture-in-picture window. */
    var inPictureInPicture = false
        private set

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        inPictureInPicture = isInPictureInPictureMode
    }

    fun stateVideo(): Observable<VideoState> = state

    fun dataVideo(): Observable<VideoData> = media

    fun play(mediaId: String, extra: String) {
        media.onNext(VideoData(mediaId, extra))
        state.onNext(VideoState(PlaybackState.PLAYING))
    }

    fun pause() {
        state.onNext(VideoState(PlaybackState.PAUSED))
    }

    /** A stopped player lets its media go and is idle again. */
    fun stop() {
        media.onNext(VideoData("", ""))
        state.onNext(VideoState(PlaybackState.IDLE))
    }
}
