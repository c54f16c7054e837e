/*
 * Stand-ins for the media SDK's category texts and tracks (package track, not held): the screen's
 * title, and a track of the category, shown by its title.
 */
package track

data class CategoryText(val text: String)

data class CategoryTrack(val id: String, val title: String) {
    override fun toString() = title
}
