package app.concurrent;

import app.network.scan.ScanTask;

import java.util.ArrayDeque;

/**
 * Runs its tasks one after another, in order, on its dispatcher: the first task queued while no
 * worker runs starts one (ScanTask's default action), which then takes the rest.
 */
public final class TaskQueue {
    /** ScanTask's action for the queue worker. */
    public static final int WORKER = 12;
    public final Dispatcher dispatcher;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean workerRunning;

    public TaskQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void execute(Runnable task) {
        synchronized (this) {
            if (workerRunning) {
                tasks.add(task);
                return;
            }
            workerRunning = true;
        }
        dispatcher.dispatch(this, new ScanTask(this, WORKER, task));
    }

    /** The next task, or null when the queue is empty; the worker then stops. */
    public synchronized Runnable nextTask() {
        Runnable next = tasks.poll();
        if (next == null) {
            workerRunning = false;
        }
        return next;
    }
}
