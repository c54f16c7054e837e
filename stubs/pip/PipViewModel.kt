/*
 * Stand-in for the media SDK's picture-in-picture model (pip.PipViewModel, not held): the player
 * the small window shows.
 */
package pip

import androidx.databinding.ObservableField
import com.google.android.exoplayer2.Player

class PipViewModel {
    val player = ObservableField<Player>()
}
