/*
 * A Gson deserializer that picks the concrete event item class from the type field. It first
 * parses the element as a base EventItemNetwork to read type. It then parses the same element
 * again as the matching subclass. Types with no mapping keep the base object. A new plain Gson is
 * used throughout, so nested parsing never re-enters this deserializer.
 */
package com.cynotix.network.model.network.danceduel

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import eventitems.EventCommentItemNetwork
import eventitems.EventItemNetwork
import eventitems.EventReactionItemNetwork
import eventitems.EventVideoModerationItemNetwork
import eventitems.EventWinnerItemNetwork
import eventtypes.EventType
import java.lang.reflect.Type

internal class  ActivityEventDataAdapter : JsonDeserializer<EventItemNetwork> {

    private fun resolveEventItem(
        gson: Gson,
        item: EventItemNetwork,
        jsonElement: JsonElement?
    ): EventItemNetwork {
        // COMMENT and MENTION_REPLY share EventCommentItemNetwork. DUEL_WINNER, VIDEO_MODERATION
        // and VIDEO_REACTION each map to their own class.
        return when {
            item.type == EventType.COMMENT.type || item.type == EventType.MENTION_REPLY.type -> {
                gson.fromJson(jsonElement, EventCommentItemNetwork::class.java)
            }
            item.type == EventType.DUEL_WINNER.type -> {
                gson.fromJson(jsonElement, EventWinnerItemNetwork::class.java)
            }
            item.type == EventType.VIDEO_MODERATION.type -> {
                gson.fromJson(jsonElement, EventVideoModerationItemNetwork::class.java)
            }
            item.type == EventType.VIDEO_REACTION.type -> {
                gson.fromJson(jsonElement, EventReactionItemNetwork::class.java)
            }
            else -> {
                // Unknown types return the first-pass base item instead of failing.
                item
            }
        }
    }

    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EventItemNetwork {
        val gson = Gson()
        // This first pass only needs type. The full element is parsed again in resolveEventItem.
        val item = gson.fromJson(jsonElement, EventItemNetwork::class.java)
        return resolveEventItem(gson, item, jsonElement)
    }
}
