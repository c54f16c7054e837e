/*
 * Stand-in for the media SDK's playback state (PlaybackState, not held; also named
 * playback.PlaybackState, which now points here).
 */
package playbackstate

enum class PlaybackState { IDLE, BUFFERING, PLAYING, PAUSED, ENDED }
