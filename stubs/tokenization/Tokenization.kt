/*
 * Stand-ins for the media SDK's mention tokenizer (package tokenization, not held): the query
 * after an @ sign before the cursor, at most the configured length and with no space in it; the
 * receiver told of each query, or of none.
 */
package tokenization

data class QueryToken(val keywords: String)

interface QueryTokenReceiver {
    fun onQueryTokenReceived(queryToken: QueryToken?)
}

class TokenizerConfig private constructor(val maxQueryLength: Int) {
    class Builder {
        private var maxQueryLength = 50

        fun setMaxQueryLength(length: Int) = apply { maxQueryLength = length }

        fun build() = TokenizerConfig(maxQueryLength)
    }
}

class Tokenizer(private val config: TokenizerConfig) {
    /** The query ending at the cursor, or null when the cursor is not in one. */
    fun findQuery(text: CharSequence, cursor: Int): QueryToken? {
        if (cursor < 0 || cursor > text.length) return null
        val at = text.lastIndexOf('@', cursor - 1)
        if (at < 0 || (at > 0 && !text[at - 1].isWhitespace())) return null
        val query = text.substring(at + 1, cursor)
        return if (query.length <= config.maxQueryLength && query.none { it.isWhitespace() }) QueryToken(query) else null
    }
}
