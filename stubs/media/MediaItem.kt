/*
 * Stand-in for the media SDK's radio card (media.MediaItem, not held; also named card.MediaItem):
 * a card of a station, its image, whether it plays, the tracks it plays and its duration text.
 */
package media

import cards.CardItem
import stations.RadioStation
import tracks.TrackList

data class MediaItem(
    val station: RadioStation,
    val imageUrl: String? = null,
    val isPlaying: Boolean = false,
    val trackList: TrackList? = null,
    val durationText: String? = null
) : CardItem {
    override fun id() = station.id
    override fun title() = station.metadata.title
}
