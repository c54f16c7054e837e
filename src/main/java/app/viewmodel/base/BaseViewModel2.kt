/*
 * Gives view models a coroutine scope whose context joins one Job with the provider's main
 * context. Launched coroutines therefore run on main, and all are cancelled together when
 * onCleared fires.
 */
package app.viewmodel.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel2(
    contextProvider: CoroutinesContextProvider = CoroutinesContextProvider()
) : ViewModel(), CoroutineScope {

    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + mainContext

    private val mainContext = contextProvider.main
    private val ioContext = contextProvider.io

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
