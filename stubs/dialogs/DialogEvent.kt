/*
 * Stand-in for the media SDK's dialog requests (dialogs.DialogEvent, not held): its player, options,
 * picker and list screens, each under the tag its host shows it by.
 */
package dialogs

import media.MediaContentData

sealed class DialogEvent(private val id: String) {
    fun tag() = "${javaClass.simpleName}:$id"

    class Player(val media: MediaContentData) : DialogEvent(media.id)
    class Options(id: String) : DialogEvent(id)
    class Picker(id: String) : DialogEvent(id)
    class List(id: String) : DialogEvent(id)
}
