/*
 * Adapts a suspend function to the Task interface: execute launches it once in the given scope,
 * then delivers the result or any thrown exception, followed by onFinish, on the main dispatcher.
 * The state property derives Running, Idle or Cancelled from the launched job, and cancel cancels
 * that job.
 */
package com.solvarel.dmvno.util.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import task.manager.core.Task

class CoroutineTask<T>(
    override val id: String,
    override val taskStrategy: Task.Strategy,
    private val function: suspend () -> T,
    private val onSuccess: (T) -> Unit,
    private val onError: (Exception) -> Unit,
    private val scope: CoroutineScope = GlobalScope
) : Task {

    /**
     * Stays null until execute and is never reset, so a finished task cannot run again.
     */
    private var job: Job? = null

    override val state: Task.State
        get() = when {
            job?.isActive == true -> Task.State.Running
            job?.isCompleted == true  -> Task.State.Idle
            job?.isCancelled == true -> Task.State.Cancelled
            else -> Task.State.Idle
        }

    override fun cancel() {
        job?.cancel()
    }

    override fun execute(onFinish: () -> Unit) {
        // The task is launched only once.
        if (job == null) {
            job = scope.launch {
                // onSuccess runs inside the try, so an exception it throws also reaches onError.
                try {
                    val result = function()
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }

                } catch (exc: Exception) {
                    withContext(Dispatchers.Main) {
                        onError(exc)
                    }
                } finally {
                    withContext(Dispatchers.Main) {
                        onFinish()
                    }
                }
            }
        }

    }
}
