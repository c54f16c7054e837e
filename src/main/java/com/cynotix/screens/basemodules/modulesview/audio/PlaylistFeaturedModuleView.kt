/*
 * Shows a featured playlist module: a header bound from the container's info and an item list,
 * both fed by streams from BaseModuleView. Init inflates the binding, gives it the shared view
 * pool and subscribes to two streams. The container stream drives bindItem, and the data stream
 * drives setItems. Both are observed on the main thread because their handlers call binding
 * setters that touch views. Errors are only logged, so the last bound values stay on screen.
 */
package com.cynotix.screens.basemodules.modulesview.audio

import adapter.AdapterState
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModulePlaylistFeaturedBinding
import container.ContainerData
import container.ItemState
import container.ModuleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger

class PlaylistFeaturedModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseModuleView(context, attrs, defStyleAttr) {
    /**
     * Null until init has run; bindItem reads it through ?. and does nothing while it is null.
     */
    private var viewBinding: ViewModulePlaylistFeaturedBinding? = null

    init {
        ViewModulePlaylistFeaturedBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                setViewPool(this@PlaylistFeaturedModuleView.viewPool)
                // Each emission is a pair: first is the ContainerData, second its ItemState.
                serialDisposableInitState += (obsContainerState.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bindItem(it.first, it.second) }, { logContainerError(it) }))
                serialDisposableState += (obsDataState.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ setItems(it); executePendingBindings() }, { logDataError(it) }))
                viewBinding = this
            }
    }

    private fun bindItem(containerData: ContainerData, itemState: ItemState) {
        viewBinding?.apply {
            // The adapter state is rebuilt only when a listener is set; without one the earlier
            // state stays bound.
            listener?.let { setAdapterState(AdapterState(it, itemState, disposable, containerData)) }
            setTitle(containerData.info.name)
            setSelected(containerData.isSelected)
            setLiked(containerData.info.isLiked)
            setImage(
                ModuleHelper.buildImage(
                    containerData.info.imageUrl,
                    containerData.info.imageFormat,
                    R.drawable.placeholder
                )
            )
            // The lambda captures this containerData, so every container emission replaces the
            // click action with one for the newest container.
            setOnClickAction { listener?.onContainerSelected(containerData) }
            executePendingBindings()
        }
    }

    private fun logDataError(it: Throwable) {
        Logger.tag("MediaKit").d("error = ${it.stackTraceToString()}")
    }

    private fun logContainerError(it: Throwable) {
        Logger.tag("MediaKit").d("error = ${it.stackTraceToString()}")
    }
}
