package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Runs a queue's worker on an executor. A dispatch is always needed, so a worker hands itself
 * back after each turn and other work on the executor gets its share.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded() {
        return true;
    }

    public void dispatch(TaskQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
