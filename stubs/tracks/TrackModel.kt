/*
 * Stand-in for the media SDK's track of its video player list (tracks.TrackModel, not held): the
 * track's id and title.
 */
package tracks

data class TrackModel(val id: String, val title: String)
