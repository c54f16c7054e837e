/*
 * Stand-in for the media SDK's playback state (ft.PlaybackState, not held; also named
 * playback.PlaybackState, which now points here).
 */
package ft

enum class PlaybackState { IDLE, BUFFERING, PLAYING, PAUSED, ENDED }
