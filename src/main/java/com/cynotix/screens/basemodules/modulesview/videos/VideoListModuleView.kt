/*
 * Renders a video-list module the same way as the movie module: its layout is inflated into this
 * ModuleView and bindData runs on every container bind, copying items, title, expanded flag and
 * image into the binding. The shared viewPool goes to the layout as its scroll listener.
 */
package com.cynotix.screens.basemodules.modulesview.videos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynotix.screens.basemodules.modulesview.ModuleView
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModuleVideoListBinding
import container.ContainerData
import container.ItemState
import imagemodels.imageModel
import adapter.AdapterState

class VideoListModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ModuleView(context, attrs, defStyleAttr) {
    private val binding: ViewModuleVideoListBinding?

    init {
        val inflater = LayoutInflater.from(context)
        // A null binding means no click action, scroll listener or bind callback is registered,
        // and bindData returns at once.
        binding = DataBindingUtil.inflate<ViewModuleVideoListBinding>(inflater, R.layout.view_module_video_list, this, true)
            ?.also { inflated ->
                inflated.setClickAction {
                    // Nothing happens unless containerData.get() and listener are both non-null.
                    containerData.get()?.let { listener?.onAction(it) }
                }

                inflated.setScrollListener(viewPool)

                setOnBindContainer { container, moduleSettings ->
                    bindData(container, moduleSettings)
                }
            }
    }

    private fun bindData(container: ContainerData, data: ItemState) {
        val binding = this.binding ?: return
        // The adapter gets a fresh AdapterState on each bind, but only while a listener exists.
        listener?.let {
            binding.setAdapter(
                AdapterState(
                    it,
                    data,
                    disposable,
                    container
                )
            )
        }
        binding.setItems(container.content().items())
        binding.setTitle(container.content().title())
        binding.setExpanded(container.content().expanded())

        binding.setImageModel(
            container.content().image()
                .imageModel(container.content().imageKey(), R.drawable.placeholder)
        )
    }
}
