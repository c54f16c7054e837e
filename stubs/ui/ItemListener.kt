/*
 * Stand-in for the media SDK's card listener of its full module lists (ui.ItemListener, not
 * held): a card was tapped, or its action button was, with the card's favourite and live state.
 */
package ui

import cards.CardItem

interface ItemListener {
    fun onItemClick(item: CardItem?)

    fun onItemAction(item: CardItem?, favorite: Boolean?, live: Boolean)
}
