/*
 * Stand-in for the media SDK's playlist card (playlists.Playlist, not held; also named
 * card.Playlist): a playlist, its image, whether it plays, its track count and total duration in seconds,
 * its subtitle and the tracks it holds.
 */
package playlists

import cards.CardItem
import media.PlaylistInfo

data class Playlist(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val info: PlaylistInfo = PlaylistInfo(id, title),
    val summary: PlaylistSummary = PlaylistSummary(info.items.size, 0),
    val isPlaying: Boolean = false
) : CardItem {
    override fun id() = id
    override fun title() = title
}

data class PlaylistSummary(val trackCount: Int, val duration: Long)
