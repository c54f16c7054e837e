/*
 * Stand-in for the media SDK's player screen (player.PlayerFragment, not held): it plays its media
 * in the SDK's player and shows the media's id.
 */
package player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cynotix.sdk.Sdk
import dialogs.DialogEvent

class PlayerFragment : Fragment() {
    private var event: DialogEvent.Player? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event?.let { Sdk.getInstance().player.play(it.media.id, "") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = event?.media?.id }

    companion object {
        fun create(event: DialogEvent.Player) = PlayerFragment().apply { this.event = event }
    }
}
