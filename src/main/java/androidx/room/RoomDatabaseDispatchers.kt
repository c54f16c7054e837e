package androidx.room

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The dispatchers CoroutinesRoom runs DAO calls on: the database's query and transaction
 * executors, each wrapped once and kept in the database's backing field map.
 */
internal fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

internal fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
