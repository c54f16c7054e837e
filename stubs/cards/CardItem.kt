/*
 * Stand-ins for the media SDK's cards (not held; its files also name CardItem under
 * card and content, which now point here): the items a module shows. A playable card is selected
 * while its media plays; fixed and static cards never are.
 */
package cards

interface CardItem {
    fun id(): String
    fun title(): String

    /** Whether this card shows the media with this id and extra. */
    fun matches(mediaId: String, extra: String): Boolean = id() == mediaId
}

data class FixedCardItem(val id: String, val title: String) : CardItem {
    override fun id() = id
    override fun title() = title
}

data class StaticCardItem(val id: String, val title: String) : CardItem {
    override fun id() = id
    override fun title() = title
}

data class PlayableCardItem(val id: String, val title: String, val isSelected: Boolean = false) : CardItem {
    override fun id() = id
    override fun title() = title
}

data class PlayableMediaItem(
    val id: String,
    val title: String,
    val extra: String,
    val isSelected: Boolean = false
) : CardItem {
    override fun id() = id
    override fun title() = title
    override fun matches(mediaId: String, extra: String) = id == mediaId && this.extra == extra
}
