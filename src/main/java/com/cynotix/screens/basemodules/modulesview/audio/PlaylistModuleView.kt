/*
 * Shows a single playlist card. If the first item of the data stream is a Playlist, it fills the
 * image, a title built from track count and duration, and the shuffle and play actions. Only the
 * data stream is subscribed, and it is observed on the main thread. Errors are logged and leave
 * the last bound card in place.
 */
package com.cynotix.screens.basemodules.modulesview.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cards.CardItem
import playlists.Playlist
import card.coverImage
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModulePlaylistBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import time.TimeFormatter

class PlaylistModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseModuleView(context, attrs, defStyleAttr) {
    private var viewBinding: ViewModulePlaylistBinding? = null

    init {
        ViewModulePlaylistBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                serialDisposableState += (obsDataState.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ listCardsUI -> bindCards(listCardsUI); executePendingBindings() },
                        { logCardsError(it) })
                        )
                viewBinding = this
            }
    }

    private fun bindCards(it: List<CardItem>) {
        viewBinding?.apply {
            // The three unit labels are read from resources on every emission and passed only to
            // TimeFormatter.
            val hourText = root.context.getString(R.string.hours_short_form)
            val minuteText = root.context.getString(R.string.minutes_short_form)
            val seconds = root.context.getString(R.string.seconds_short_form)
            // An empty list, or a first item that is not a Playlist, binds nothing and keeps what
            // the previous emission showed; items after the first are ignored.
            val playlist = it.firstOrNull() as? Playlist
            playlist?.let { pl ->
                setSelected(pl.isPlaying)
                setPlaylist(pl)
                setImage(pl.coverImage(R.drawable.placeholder))
                // Example: with trackCount 12 the title is "12", then the form of the tracks
                // plural that getQuantityString picks for 12, then " / " and the formatted
                // duration.
                setTitle("${pl.summary.trackCount} ${
                    root.context.resources.getQuantityString(R.plurals.tracks, pl.summary.trackCount)
                } / ${TimeFormatter.formatDuration(pl.summary.duration, hourText, minuteText, seconds)}")
                setOnShuffleClick {
                    // containerData is read at tap time and may yield null, in which case the tap
                    // does nothing.
                    containerData.get()?.let { container ->
                        listener?.onCardSelected(container, pl)
                    }
                }
                setOnPlayClick {
                    containerData.get()?.let { container ->
                        listener?.onPlayRequested(container, pl, pl.isPlaying, false)
                    }
                }
                executePendingBindings()
            }
        }
    }

    private fun logCardsError(it: Throwable) {
        Logger.tag("MediaKit").d("error = ${it.stackTraceToString()}")
    }
}
