package com.solvarel.dmvno_domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A use case runs its work in execute, on the dispatcher it was built with.
 */
abstract class BaseUseCase<in P, R>(protected val defaultDispatcher: CoroutineDispatcher) {

    abstract suspend fun execute(params: P?): R
}
