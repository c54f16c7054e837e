/*
 * Stand-in for the media SDK's module binding adapters (adapters.ModuleBindings, not held; also
 * named under modulebinding, module, modules and tooltip, which now point here): hands a module
 * row its state; the SDK's bindings call it as bind and as bindItemState.
 */
package adapters

import com.cynotix.screens.basemodules.modulesview.ModuleHost
import container.ItemState

object ModuleBindings {
    @JvmStatic
    fun bind(view: ModuleHost, state: ItemState?) = view.setItemState(state)

    @JvmStatic
    fun bindItemState(view: ModuleHost, state: ItemState?) = view.setItemState(state)
}
