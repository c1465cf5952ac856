/*
 * Checks TaskScheduler's two ways of cancelling: by the id that addTask returns, and cancelCurrent
 * for the scheduler's current task. Schedulers are created per state, and the assertions show that
 * a cancel for one id or on one scheduler leaves other tasks running.
 */
package com.didi.hawiinav.routeplan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.hawaii.task.MapTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelMapTaskTest {
    /**
     * A task that does nothing; only its cancelled flag is inspected.
     */
    static class Task extends MapTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    @Test
    public void cancelsATaskByIdAndTheCurrentStatesTask() {
        TaskScheduler routing = TaskScheduler.create(TaskScheduler.STATE_ROUTING);
        TaskScheduler loading = TaskScheduler.create(TaskScheduler.STATE_LOADING);
        Task first = new Task();
        Task second = new Task();
        Task loadingTask = new Task();
        int firstId = routing.addTask(first);
        routing.addTask(second);
        loading.addTask(loadingTask);

        routing.cancelTask(firstId);
        assertTrue(first.isCancelled());
        assertFalse(second.isCancelled());

        // cancelCurrent on the loading scheduler affects only its own task, not the routing
        // scheduler's second.
        loading.cancelCurrent();
        assertTrue(loadingTask.isCancelled());
        assertFalse(second.isCancelled());
    }
}
