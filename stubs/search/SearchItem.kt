/*
 * Stand-in for the media SDK's mention search result (search.SearchItem, not held): a user found.
 */
package search

import chat.Mention

data class SearchItem(val mention: Mention)
