/*
 * Stand-in for the Task type of the task-manager library the view models use (shipped minified in
 * the app, not served by a registry): a unit of work with an id and a strategy, run by TaskHandler.
 */
package task.manager.core

interface Task {

    val id: String

    val taskStrategy: Strategy

    val state: State

    /**
     * Starts the work; onFinish runs once it has ended, whether it succeeded or failed.
     */
    fun execute(onFinish: () -> Unit)

    fun cancel()

    enum class State {
        Idle,
        Running,
        Cancelled
    }

    sealed class Strategy {
        /**
         * A new task cancels a running task with the same id.
         */
        object Exclusive : Strategy()

        /**
         * The task runs beside any others, also those with the same id.
         */
        object Concurrent : Strategy()
    }
}
