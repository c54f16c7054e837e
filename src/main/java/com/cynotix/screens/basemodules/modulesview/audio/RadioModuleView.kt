/*
 * Shows a single radio station card from the first item of the data stream when that item is a
 * MediaItem. It binds the station title, subtitle, position, playing flag, and cover and avatar
 * images, plus play and more actions. Only the data stream is subscribed, on the main thread.
 * Errors are logged and the last bound card remains.
 */
package com.cynotix.screens.basemodules.modulesview.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cards.CardItem
import media.MediaItem
import card.avatarImage
import card.coverImage
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModuleRadioBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger

class RadioModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RadioBaseModuleView(context, attrs, defStyleAttr) {
    private var viewBinding: ViewModuleRadioBinding? = null

    init {
        ViewModuleRadioBinding.inflate(LayoutInflater.from(context), this, true).apply {
            serialDisposableState += (obsDataState.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listCardsUI -> bindCards(listCardsUI); executePendingBindings() },
                    { logCardsError(it) }))
            // bindCards reads viewBinding through ?., so it binds nothing until this assignment
            // has run.
            viewBinding = this
        }
    }

    private fun bindCards(it: List<CardItem>) {
        viewBinding?.apply {
            (it.getOrNull(0) as? MediaItem)?.let {
                setItem(it)
                setTitle(it.station.metadata.title)
                setSubtitle(it.station.metadata.subtitle)
                setPlaying(it.isPlaying)
                setPosition(it.station.position)
                // The same placeholder resource is passed to both image builders.
                val placeholderRes = R.drawable.placeholder
                setCoverImage(it.coverImage(placeholderRes))
                setAvatarImage(it.avatarImage(placeholderRes, true))
                setOnPlayClick {
                    // The item and its isPlaying value are those captured when this emission was
                    // bound; a null container makes the tap a no-op.
                    containerData.get()?.let { container ->
                        listener?.onPlayRequested(container, it, it.isPlaying, false)
                    }
                }
                setOnMoreClick {
                    containerData.get()?.let { container ->
                        listener?.onCardSelected(container, it)
                    }
                }
                // The subscriber calls executePendingBindings again after bindCards returns.
                executePendingBindings()
            }
        }
    }

    private fun logCardsError(it: Throwable) {
        Logger.tag("MediaKit").d("error = ${it.stackTraceToString()}")
    }
}
