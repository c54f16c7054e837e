/*
 * Stand-in for the media SDK's playlist screen model (viewmodel.PlaylistDetailsViewModel, not
 * held): the playlist, its tracks and the track now selected with its artwork, artist and times;
 * whether it plays and is a favourite or liked. Play/pause goes to the player manager; previous
 * selects the track before; shuffle reorders the tracks; repeat starts the track again.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cynotix.model.image.ImageModel
import items.TrackItem
import media.PlaylistInfo
import player.YoPlayerManager

class PlaylistDetailsViewModel(
    private val player: YoPlayerManager,
    private val onBack: () -> Unit,
    private val onMenu: () -> Unit
) {
    val playlistInfo = ObservableField<PlaylistInfo>()
    val tracks = ObservableField<List<TrackItem>>(emptyList())
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val artist = ObservableField<String>()
    val artwork = ObservableField<ImageModel>()
    val coverImage = ObservableField<ImageModel>()
    val duration = ObservableField<String>()
    val elapsedTime = ObservableField<String>()
    val progress = ObservableInt()
    val progressMax = ObservableInt()
    val playing = ObservableBoolean()
    val favorite = ObservableBoolean()
    val liked = ObservableBoolean()
    private var current = 0

    private fun select(index: Int) {
        val list = tracks.get().orEmpty()
        if (list.isEmpty()) return
        current = index.coerceIn(0, list.size - 1)
        title.set(list[current].title)
        artist.set(list[current].subtitle)
        progress.set(0)
    }

    fun onBackClick() = onBack()

    fun onMenuClick() = onMenu()

    fun onPlayPauseClick() {
        val track = tracks.get().orEmpty().getOrNull(current) ?: return
        if (playing.get()) player.pause() else player.play(track.title, playlistInfo.get()?.id.orEmpty())
        playing.set(!playing.get())
    }

    fun onPreviousClick() = select(current - 1)

    fun onRepeatClick() = select(current)

    fun onShuffleClick() {
        tracks.set(tracks.get().orEmpty().shuffled())
        select(0)
    }

    fun onFavoriteClick() = favorite.set(!favorite.get())
}
