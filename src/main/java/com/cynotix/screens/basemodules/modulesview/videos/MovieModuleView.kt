/*
 * Renders a movie module by inflating its layout into this ModuleView and registering bindData as
 * the container-bind callback, so content appears only once ModuleView delivers a container and
 * its ItemState. Clicks and bindings read the inherited containerData, listener, viewPool and
 * disposable.
 */
package com.cynotix.screens.basemodules.modulesview.videos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynotix.screens.basemodules.modulesview.ModuleView
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewModuleMovieBinding
import container.ContainerData
import container.ItemState
import imagemodels.imageModel
import adapter.AdapterState

class MovieModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ModuleView(context, attrs, defStyleAttr) {
    private val binding: ViewModuleMovieBinding?

    init {
        val inflater = LayoutInflater.from(context)
        // If inflation yields null, binding stays null and no click action or bind callback is
        // registered, so the view stays empty.
        binding = DataBindingUtil.inflate<ViewModuleMovieBinding>(inflater, R.layout.view_module_movie, this, true)
            ?.also { inflated ->
                inflated.setOnClickAction {
                    // The click is dropped unless both containerData.get() and listener are
                    // non-null.
                    containerData.get()?.let { listener?.onAction(it) }
                }
                inflated.setViewPool(viewPool)

                setOnBindContainer { container, moduleSettings ->
                    bindData(container, moduleSettings)
                }
            }
    }

    private fun bindData(container: ContainerData, data: ItemState) {
        val binding = this.binding ?: return
        // AdapterState is replaced only while a listener is set; without one the earlier state is
        // kept.
        listener?.let {
            binding.setAdapterState(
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
        // The layout's selected variable receives the content's expanded flag.
        binding.setSelected(container.content().expanded())

        binding.setImage(
            container.content().image()
                .imageModel(container.content().imageKey(), R.drawable.placeholder)
        )
    }
}
