package com.solvarel.dmvno.util

/** The bottom menu's lists of tabs, whose first entry is the tab shown. */
object TabListHelper {

    /** Takes the tab out of its place and puts it first. */
    fun removeTab(tabs: MutableList<String>, tab: String) {
        tabs.remove(tab)
        tabs.add(0, tab)
    }

    /** Puts the tab first, once, so the list keeps the tabs in the order last visited. */
    fun addTab(tabs: MutableList<String>, tab: String) = removeTab(tabs, tab)

    fun moveToEnd(tabs: MutableList<String>, tab: String) {
        tabs.remove(tab)
        tabs.add(tab)
    }
}
