/*
 * Stand-in for the media SDK's player notification content (model.PlayerNotificationData, not
 * held): the media the player holds and the player's state.
 */
package model

import playbackstate.PlaybackState
import media.MediaContentData

data class PlayerNotificationData(val contentData: MediaContentData, val state: PlaybackState)
