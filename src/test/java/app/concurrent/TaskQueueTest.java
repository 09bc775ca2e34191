/*
 * Checks that TaskQueue hands one worker runnable to its Dispatcher and that each run of the
 * worker drains up to sixteen queued tasks in order, re-dispatching itself while tasks remain. A
 * task that throws is logged and the tasks after it still run.
 */
package app.concurrent;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    @Test
    public void runsQueuedTasksSixteenATurn() {
        List<Runnable> dispatched = new ArrayList<>();
        List<Integer> ran = new ArrayList<>();
        // The dispatcher only records runnables, so the test decides when the worker runs.
        TaskQueue queue = new TaskQueue(new Dispatcher(dispatched::add));
        for (int i = 0; i < 40; i++) {
            int n = i;
            queue.execute(() -> {
                ran.add(n);
                if (n == 20) {
                    throw new IllegalStateException("task 20");
                }
            });
        }
        // Forty execute calls yield a single dispatch.
        assertEquals(1, dispatched.size());
        Runnable worker = dispatched.get(0);
        worker.run();
        assertEquals(16, ran.size());
        // With tasks left, the worker dispatches itself again rather than a new runnable.
        assertSame(worker, dispatched.get(1));
        worker.run();
        assertEquals(32, ran.size());
        assertSame(worker, dispatched.get(2));
        // The third turn takes the last 8 (40 = 16 + 16 + 8) and, finding the queue empty, does
        // not dispatch again.
        worker.run();
        assertEquals(3, dispatched.size());
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) ran.get(i));
        }
        // Task 20 threw in the second turn, yet tasks 21 to 31 still ran in it.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("WifiTools").get(0);
        assertEquals("task 20", logged.throwable.getMessage());

        // Once drained, a new task starts a fresh dispatch.
        queue.execute(() -> ran.add(40));
        assertEquals(4, dispatched.size());
    }
}
