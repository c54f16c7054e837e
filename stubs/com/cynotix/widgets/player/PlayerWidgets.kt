/*
 * Stand-ins for the media SDK's player widgets (com.cynotix.widgets.player, not held): the video
 * player view that takes double taps to seek, and a time bar that the user can never drag. The
 * video player itself is ExoPlayer's; these add no playback of their own.
 */
package com.cynotix.widgets.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

class DoubleTapPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs)

class ForceDisabledTimeBar(context: Context, attrs: AttributeSet?) : DefaultTimeBar(context, attrs) {
    init {
        super.setEnabled(false)
    }

    override fun setEnabled(enabled: Boolean) = super.setEnabled(false)
}
