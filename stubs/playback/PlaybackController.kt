/*
 * Stand-in for the media SDK's radio playback controls (playback.PlaybackController, not held): the
 * station played in the SDK's player, whether it plays, the show on air and the repeat mark.
 */
package playback

import androidx.databinding.ObservableField
import player.YoPlayerManager
import shows.ShowInfo
import shows.ShowStatus
import stations.RadioStation

class PlaybackController(private val player: YoPlayerManager, private val station: () -> RadioStation) {
    val playing = ObservableField(false)
    val repeat = ObservableField(false)
    val showInfo = ObservableField(ShowInfo(station().metadata.title, ShowStatus(station().id.isNotEmpty())))

    fun play() {
        player.play(station().id, station().metadata.title)
        playing.set(true)
    }

    fun pause() {
        player.pause()
        playing.set(false)
    }

    fun onPlaybackClicked() = if (playing.get() == true) pause() else play()
}
