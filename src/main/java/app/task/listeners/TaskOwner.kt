package app.task.listeners

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the ML Kit tasks' listeners on its executor until it is shut down; after that none runs. */
class TaskOwner(private val executor: Executor) : Executor {
    @JvmField
    val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (shutdown.get()) return
        executor.execute(ConditionalRunnable(this, command))
    }

    fun shutdown() = shutdown.set(true)
}
