/*
 * Stand-in for the media SDK's track list (tracks.TrackList, not held; also named media.TrackList):
 * the names of the tracks a station or playlist plays.
 */
package tracks

data class TrackList(val items: List<String> = emptyList())
