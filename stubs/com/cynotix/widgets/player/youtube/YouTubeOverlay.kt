/*
 * Stand-in for the media SDK's double-tap seek overlay of its video player
 * (com.cynotix.widgets.player.youtube.YouTubeOverlay, not held): a plain layout over the player.
 */
package com.cynotix.widgets.player.youtube

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class YouTubeOverlay(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
