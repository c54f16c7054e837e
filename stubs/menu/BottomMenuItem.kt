/*
 * Stand-in for the media SDK's bottom menu (menu.BottomMenuItem, not held): the titles of its
 * entries.
 */
package menu

data class BottomMenuItem(val titles: List<String>)
