/*
 * Stand-in for the media SDK's player commands (interactor.PlayerInteractor, not held): play,
 * pause and stop a media in the container's player; pause and stop reach only the media the player
 * holds.
 */
package interactor

import com.cynotix.sdk.Sdk
import media.MediaContentData
import org.kodein.di.instance
import player.YoPlayerManager

class PlayerInteractor {

    private val player: YoPlayerManager by Sdk.getInstance().di.instance()

    private fun holds(id: String) = player.dataVideo().blockingFirst().data().first == id

    fun play(content: MediaContentData) = player.play(content.id, "")

    fun pause(id: String) {
        if (holds(id)) player.pause()
    }

    fun stop(id: String) {
        if (holds(id)) player.stop()
    }
}
