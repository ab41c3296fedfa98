/*
 * Reports the task to its listener with flag 8, then signals completion, in that order.
 */
package tasks;

import workers.TaskWorker;

public final class TaskRunnableFlag8 implements Runnable {
    public Task task;
    public final Task.Listener listener;

    public TaskRunnableFlag8(Task task, Task.Listener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // listener must be a TaskWorker.Job.JobListener, or the cast below throws
        // ClassCastException.
        Task.report(task, listener, null, 8);
        ((TaskWorker.Job.JobListener) listener).onComplete();
    }
}
