/*
 * Wraps a command so that it runs only while its task owner has not been shut down.
 */
package app.task.listeners;

public final class ConditionalRunnable implements Runnable {
    public final TaskOwner taskOwner;

    public final Runnable command;

    public ConditionalRunnable(TaskOwner taskOwner, Runnable runnable) {
        this.taskOwner = taskOwner;
        this.command = runnable;
    }

    @Override
    public final void run() {
        // The shutdown flag is read when run is called, not when the wrapper is made, so commands
        // already queued are dropped after shutdown.
        TaskOwner taskOwner = this.taskOwner;
        Runnable runnable = this.command;
        // Skip the command once the owner has been shut down
        if (!taskOwner.shutdown.get()) {
            runnable.run();
        }
    }
}
