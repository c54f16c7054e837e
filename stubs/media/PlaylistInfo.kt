/*
 * Stand-in for the media SDK's playlist info (media.PlaylistInfo, not held; also named under model
 * and playlistinfo): a playlist's id, title, track names and labels; serializable, as screens take it in
 * their extras.
 */
package media

import java.io.Serializable

data class PlaylistInfo(
    val id: String,
    val title: String,
    val items: List<String> = emptyList(),
    val labels: List<String> = emptyList()
) : Serializable
