/*
 * Stand-in for the media SDK's full module row (modules.ModuleItem, not held): an item shown by
 * its title.
 */
package modules

data class ModuleItem(val id: String, val title: String) {
    override fun toString() = title
}
