/*
 * Stand-in for the task handler of the task-manager library the view models use (shipped minified in
 * the app, not served by a registry): runs tasks by their strategy and cancels them all on request.
 */
package task.manager.core

class TaskHandler {

    private val running = mutableListOf<Task>()

    @Synchronized
    fun execute(task: Task) {
        if (task.taskStrategy == Task.Strategy.Exclusive) {
            val sameId = running.filter { it.id == task.id }
            sameId.forEach { it.cancel() }
            running.removeAll(sameId)
        }
        running.add(task)
        task.execute { finished(task) }
    }

    @Synchronized
    fun cancelAll() {
        running.forEach { it.cancel() }
        running.clear()
    }

    @Synchronized
    private fun finished(task: Task) {
        running.remove(task)
    }
}
