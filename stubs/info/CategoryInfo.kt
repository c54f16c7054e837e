/*
 * Stand-in for the media SDK's category info (info.CategoryInfo, not held): the category's id and
 * name.
 */
package info

data class CategoryInfo(val id: String, val name: String)
