/*
 * Stand-ins for the media SDK's category data (package data, not held): a category and one entry
 * of its list, shown by its title.
 */
package data

data class CategoryData(val id: String, val title: String)

data class CategoryEntry(val id: String, val title: String) {
    override fun toString() = title
}
