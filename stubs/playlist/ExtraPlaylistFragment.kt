/*
 * Stand-in for the media SDK's playlist screen opened from outside it (playlist.ExtraPlaylistFragment,
 * not held): shows the playlist's title and its tracks.
 */
package playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import media.PlaylistInfo

class ExtraPlaylistFragment : Fragment() {
    private var playlist: PlaylistInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = playlist?.let { listOf(it.title).plus(it.items).joinToString("\n") }
        }

    companion object {
        fun newInstance(playlist: PlaylistInfo, containerId: String?) =
            ExtraPlaylistFragment().apply { this.playlist = playlist }
    }
}
