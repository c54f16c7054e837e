/*
 * Stand-in for the media SDK's card-list state (adapter.AdapterState, not held; its files also
 * name it under adapters, es and recycler, which now point here): what a module's card list needs
 * to report taps, the listener, the module's row state, the parent disposable and the container.
 */
package adapter

import container.ContainerData
import container.ItemState
import disposable.MoviesState
import listener.CardActionListener

data class AdapterState(
    val listener: CardActionListener,
    val itemState: ItemState,
    val disposable: MoviesState?,
    val containerData: ContainerData
)
