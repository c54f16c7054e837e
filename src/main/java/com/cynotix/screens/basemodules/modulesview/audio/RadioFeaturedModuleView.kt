/*
 * Shows a featured radio module: a header from the container's info plus an item list, driven by
 * the container and data streams of RadioBaseModuleView. The binding is inflated by layout id. All
 * wiring lives in the also block, so if inflate returned null there would be no click handler and
 * no subscriptions. Both streams are observed on the main thread because their handlers call
 * binding setters. Errors are only logged.
 */
package com.cynotix.screens.basemodules.modulesview.audio

import adapter.AdapterState
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModuleRadioFeaturedBinding
import container.ContainerData
import container.ItemState
import container.ModuleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import media.MediaItem

class RadioFeaturedModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RadioBaseModuleView(context, attrs, defStyleAttr) {
    private var viewBinding: ViewModuleRadioFeaturedBinding? = null

    init {
        // viewBinding receives the binding only after the also block returns, so bindItem, which
        // reads viewBinding, skips any emission handled before that.
        viewBinding = DataBindingUtil.inflate<ViewModuleRadioFeaturedBinding>(
            LayoutInflater.from(context), R.layout.view_module_radio_featured, this, true
                                                               )?.also { binding ->
            binding.setOnClick {
                // Set once here and resolved at tap time, so it always targets the current
                // container, or does nothing when get() yields null.
                containerData.get()?.let { container ->
                    listener?.onContainerSelected(container)
                }
            }
            binding.setItemDecoration(viewPool)
            serialDisposableInitState += (obsContainerState.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bindItem(it.first, it.second) }, { logContainerError(it) }))
            serialDisposableState += (obsDataState.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items -> binding.setItems(items); binding.executePendingBindings() },
                    { logDataError(it) }
                    ))
        }
    }

    private fun bindItem(containerData: ContainerData, itemState: ItemState) {
        viewBinding?.apply {
            // Without a listener the AdapterState is not rebuilt and the earlier one stays bound.
            listener?.let { setItem(AdapterState(it, itemState, disposable, containerData)) }
            setTitle(containerData.info.name)
            setShowCount(containerData.isSelected)
            setPlaying(containerData.items.any { (it as? MediaItem)?.isPlaying == true })
            setImage(
                ModuleHelper.buildImage(
                    containerData.info.imageUrl,
                    containerData.info.imageFormat,
                    R.drawable.placeholder
                )
            )
            // Applies the setters above now instead of waiting for the next frame.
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
