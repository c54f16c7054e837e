/*
 * Stand-in for the media SDK's playlist screen handler (handlers.PlaylistDetailsHandler, not
 * held): told which track of the list was tapped.
 */
package handlers

import items.TrackItem

interface PlaylistDetailsHandler {
    fun onTrackClick(track: TrackItem)
}
