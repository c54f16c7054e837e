/*
 * Stand-in for the media SDK's module listener (listener.CardActionListener, not held; also named
 * under listeners and sr): what a module view reports when a card, its play button, the module or
 * its action is tapped.
 */
package listener

import container.ContainerData
import cards.CardItem

interface CardActionListener {
    fun onPlayRequested(container: ContainerData, item: CardItem, isPlaying: Boolean, shuffle: Boolean)
    fun onCardSelected(container: ContainerData, item: CardItem)
    fun onContainerSelected(container: ContainerData)
    fun onAction(container: ContainerData)
}
