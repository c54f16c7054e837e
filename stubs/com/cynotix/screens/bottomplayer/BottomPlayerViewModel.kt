/*
 * Stand-in for the media SDK's mini player model (com.cynotix.screens.bottomplayer, not held; its
 * binding also named it player.BottomPlayerViewModel, which now points here): what the bottom
 * player card shows, taken from the player manager it is bound to, and its play, pause, close and
 * dismiss actions, which go to that manager.
 */
package com.cynotix.screens.bottomplayer

import androidx.databinding.ObservableField
import com.cynotix.model.image.ImageModel
import playbackstate.PlaybackState
import io.reactivex.rxjava3.disposables.Disposable
import player.YoPlayerManager

class BottomPlayerViewModel {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val artwork = ObservableField<ImageModel>()
    val artworkVisible = ObservableField(false)
    val playbackState = ObservableField(PlaybackState.IDLE)
    val position = ObservableField(0L)
    val duration = ObservableField(0L)
    val seekBarVisible = ObservableField(false)
    val visible = ObservableField(false)
    val locked = ObservableField(false)
    val fullscreen = ObservableField(false)

    private var player: YoPlayerManager? = null
    private var media: Pair<String, String> = Pair("", "")
    private var subscriptions: List<Disposable> = emptyList()

    /** Shows what the manager plays; null unbinds. */
    fun bindPlayer(manager: YoPlayerManager?) {
        release()
        player = manager
        manager ?: return
        subscriptions = listOf(
            manager.stateVideo().subscribe { playbackState.set(it.playbackState()) },
            manager.dataVideo().subscribe {
                media = it.data()
                title.set(media.first)
                visible.set(media.first.isNotEmpty())
            }
        )
    }

    fun onPlayClick() {
        player?.play(media.first, media.second)
    }

    fun onPauseClick() {
        player?.pause()
    }

    fun onCloseClick() = onDismissed()

    fun onDismiss() = onDismissed()

    fun onDismissed() {
        player?.pause()
        visible.set(false)
    }

    fun release() {
        subscriptions.forEach { it.dispose() }
        subscriptions = emptyList()
    }
}
