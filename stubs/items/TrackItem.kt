/*
 * Stand-in for the media SDK's playlist track row (items.TrackItem, not held; also named
 * model.TrackItem): a track's title and artist, and whether it plays or loads.
 */
package items

data class TrackItem(
    val title: String,
    val subtitle: String? = null,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false
)
