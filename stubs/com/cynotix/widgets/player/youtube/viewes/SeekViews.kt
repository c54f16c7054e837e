/*
 * Stand-ins for the media SDK's seek overlay views (com.cynotix.widgets.player.youtube.viewes,
 * not held): the circle a double tap draws and the seconds it seeks; plain views here.
 */
package com.cynotix.widgets.player.youtube.viewes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class CircleClipTapView(context: Context, attrs: AttributeSet?) : View(context, attrs)

class SecondsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
