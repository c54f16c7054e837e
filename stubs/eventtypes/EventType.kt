/*
 * Stand-in for the media SDK's activity event types (eventtypes.EventType, not held): the type
 * key of each event item that ActivityEventDataAdapter parses into its own class.
 */
package eventtypes

enum class EventType(val type: String) {
    COMMENT("comment"),
    MENTION_REPLY("mention_reply"),
    DUEL_WINNER("duel_winner"),
    VIDEO_MODERATION("video_moderation"),
    VIDEO_REACTION("video_reaction")
}
