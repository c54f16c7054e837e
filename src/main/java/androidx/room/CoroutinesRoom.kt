package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom {
    companion object {

        /**
         * Runs the callable, directly or on a dispatcher of the database.
         *
         * @param db The database.
         * @param inTransaction Indicates if the transaction should run on a transaction dispatcher
         *                      or not.
         * @param callable The callable to execute.
         * @return The result of the callable.
         */
        @JvmStatic
        suspend fun <R> execute(
                db: RoomDatabase,
                inTransaction: Boolean,
                callable: Callable<R>
        ): R {
            // an open database that is already in a transaction runs the callable directly.
            if (db.isOpen && db.inTransaction()) {
                // Runs on the calling thread, with no dispatcher switch.
                return callable.call()
            }
            // if this function is called from a coroutine context that runs within a transaction,
            // this will not create a nested transaction and will just use the dispatcher of the
            // current transaction context element. Otherwise the transaction dispatcher or the
            // query dispatcher of the database is used.
            val txDispatcher = coroutineContext[TransactionElement]?.dispatcher
                    ?: if (inTransaction) {
                        // Used only when the context carries no TransactionElement.
                        db.getTransactionDispatcher()
                    } else {
                        db.getQueryDispatcher()
                    }
            // withContext suspends until the callable returns, and any exception it throws reaches
            // the caller.
            return withContext(txDispatcher) {
                callable.call()
            }
        }
    }
}
