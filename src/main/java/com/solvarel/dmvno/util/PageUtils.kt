package com.solvarel.dmvno.util

/** The pages of the hub's links. */
object PageUtils {

    /** The pages of the app that links name (push links too); every other page is one of the media hub. */
    private val appPages = setOf("DASHBOARD", "MESSAGES", "SUPPORT", "DETAILING", "MORE", "SETTINGS", "TOPUP", "INVITE",
            "CHAT", "ROAMING", "MULTIACCOUNT", "SHARE", "COVERAGE", "WIFI", "REGISTRATION")

    /** The app page a link leads to, as UrlParser reads push links. */
    fun getPage(link: String): String = UrlParser.getScreenName(link)

    fun isYoBubblePage(page: String): Boolean = page !in appPages
}
