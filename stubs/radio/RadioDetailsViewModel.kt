/*
 * Stand-in for the media SDK's radio screen model (radio.RadioDetailsViewModel, not held; also named
 * viewmodels.RadioDetailsViewModel and vs.RadioDetailsViewModel, which now point here): the station
 * shown with its title and subtitle, its playback in the SDK's player, the listener's marks
 * (favourite, repeat, reaction) and its chat. Made by the SDK's container from the screen's
 * arguments.
 */
package radio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import chat.ChatViewModel
import chat.MentionMessage
import com.cynotix.model.image.ImageModel
import config.EmotionConfig
import reactions.ControlAction
import reactions.EmotionItem
import functions.ControlClickHandler
import playback.PlaybackController
import player.YoPlayerManager
import stations.RadioStation
import tracks.TrackList

class RadioDetailsViewModel(args: RadioDetailsArgs, player: YoPlayerManager) : ViewModel() {

    data class RadioDetailsArgs(
        val station: RadioStation,
        val mention: MentionMessage,
        val stationsIds: List<String>,
        val containerId: String?
    )

    val currentStation = ObservableField(args.station)
    val title = ObservableField(args.station.metadata.title)
    val subtitle = ObservableField(args.station.metadata.subtitle)
    val description = ObservableField<String>()
    val artwork = ObservableField<String>()
    val artworkModel = ObservableField<ImageModel>()
    val logo = ObservableField<ImageModel>()
    /** Seconds until the show starts; 0 while it is on. */
    val time = ObservableField(0)
    val tracks = ObservableField(TrackList())
    val showStatus = ObservableBoolean(true)
    val loading = ObservableBoolean(false)
    val favorite = ObservableBoolean(false)
    /** The station's title the user asked to share, until the host shares it. */
    val shareText = ObservableField<String>()
    val playbackController = PlaybackController(player) { currentStation.get() ?: RadioStation.EMPTY }
    val emotionConfigs = ObservableField<List<EmotionConfig>>(emptyList())
    val emotion = ObservableField<EmotionItem>()
    val controlClickHandler = ControlClickHandler<ControlAction, Unit> { action ->
        emotionConfigs.get()?.firstOrNull { it.type() == action.type }?.let { emotion.set(EmotionItem(it.imageUrl(), emotion.get()?.imageUrl)) }
    }
    val chatViewModel = ChatViewModel(args.mention)

    fun chat() = chatViewModel

    fun onPlay() = playbackController.play()

    fun onStop() = playbackController.pause()

    fun onPlayClicked() = playbackController.onPlaybackClicked()

    fun onShareClicked() {
        shareText.set(title.get())
    }

    fun onFavoriteClicked() {
        favorite.set(!favorite.get())
    }

    fun onCloseClicked() = onStop()

    /** More shows the station's description in place of its subtitle. */
    fun onMoreClicked() {
        description.set(currentStation.get()?.metadata?.subtitle)
    }

    fun onRepeatClicked() {
        playbackController.repeat.set(playbackController.repeat.get() != true)
    }
}
