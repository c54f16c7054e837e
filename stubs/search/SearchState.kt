/*
 * Stand-in for the media SDK's chat search state (search.SearchState, not held): whether a search
 * in the chat is on, which hides the new-messages tooltip.
 */
package search

data class SearchState(val active: Boolean)
