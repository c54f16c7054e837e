/*
 * Stand-in for the media SDK's seek bar binding adapter (adapters.SeekBarBindings, not held): the
 * progress shown, set only when it changed.
 */
package adapters

import android.widget.SeekBar

object SeekBarBindings {
    @JvmStatic
    fun setProgress(view: SeekBar, progress: Int) {
        if (view.progress != progress) view.progress = progress
    }
}
