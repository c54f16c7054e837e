/*
 * Stand-in for the media SDK's module binding adapters (adapters.ModuleBindings, not held; also
 * named under modulebinding, module, modules and tooltip, which now point here): hands a module
 * row its state; the SDK's bindings call it as bind and as bindItemState; the chat's new-messages
 * tooltip with its count, hidden during a search.
 */
package adapters

import android.view.View
import search.SearchState
import com.cynotix.widgets.chat.NewMessagesTooltipView
import com.cynotix.screens.basemodules.modulesview.ModuleHost
import container.ItemState

object ModuleBindings {
    @JvmStatic
    fun bind(view: ModuleHost, state: ItemState?) = view.setItemState(state)

    @JvmStatic
    fun bindItemState(view: ModuleHost, state: ItemState?) = view.setItemState(state)

    /** The new-messages tooltip hides while a search is on. */
    @JvmStatic
    fun setModuleState(view: NewMessagesTooltipView, state: SearchState?) {
        view.visibility = if (state?.active == true) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setCount(view: NewMessagesTooltipView, count: Int) = view.setCountNewMessages(count)
}
