package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext.Element] that holds the dispatcher a transaction coroutine runs on.
 */
internal class TransactionElement(val dispatcher: ContinuationInterceptor) :
    CoroutineContext.Element {

    /**
     * The companion object is the context key, so coroutineContext[TransactionElement] returns
     * this element.
     */
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
