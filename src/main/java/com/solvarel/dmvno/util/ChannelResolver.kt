package com.solvarel.dmvno.util

import android.content.Context

/**
 * The other-version screens' name for ScreenTitles: the toolbar title of a form name, which they
 * pass to Navigator together with the form name.
 */
object ChannelResolver {

    fun resolve(context: Context?, formName: String?): String = ScreenTitles.getTitleByKey(context, formName)

    fun getTitle(context: Context?, formName: String?) = resolve(context, formName)

    fun resolveTitle(context: Context?, formName: String?) = resolve(context, formName)

    fun resolveChannel(context: Context?, formName: String?) = resolve(context, formName)
}

fun Context.resolve(formName: String?) = ChannelResolver.resolve(this, formName)

fun Context.resolveChannel(formName: String?) = ChannelResolver.resolve(this, formName)
