/*
 * A module view whose inflated layout triggers a click action that sends the current container
 * data to the module listener.
 */
package com.cynotix.screens.basemodules.modulesview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cynotix.sdk.databinding.ViewModuleShowMoreBinding

import container.ContainerData

class ShowMoreModuleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ModuleView(context, attrs, defStyleAttr) {
  private val binding =
    ViewModuleShowMoreBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // If the current value is null or the listener is null, nothing is sent.
    binding.setClickAction {
      (containerData.get() as ContainerData?)?.let { item ->
        listener?.onAction(item)
      }
    }
    binding.executePendingBindings()
  }
}
