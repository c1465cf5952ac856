/*
 * Tracks MapTask instances by request id and remembers, for each state value, the latest request
 * id so that it can be cancelled. create() sets the state once, addTask records a task, and
 * cancelCurrent or cancelTask cancels it and drops both mappings. The id counter and both maps are
 * static, so every scheduler instance draws from the same ids and sees the others' tasks and state
 * entries.
 */
package com.didi.hawiinav.routeplan;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.didi.hawaii.task.MapTask;

public class TaskScheduler {
    public static TaskScheduler create(int initState) {
        return new TaskScheduler(initState);
    }

    private TaskScheduler(int initState) {
        currentState = initState;
    }

    /**
     * Stores the task under the next request id, as the current state's task, and returns that id.
     */
    public int addTask(MapTask task) {
        int requestId = nextId++;
        taskMap.put(requestId, task);
        requestIndexMap.put(currentState, requestId);
        return requestId;
    }

    public void cancelCurrent() {
        // SparseIntArray.get returns 0 for a missing key, and ids start at 1, so 0 means no task
        // is recorded for this state.
        int current = requestIndexMap.get(currentState);
        if(current != 0) {
            cancelTask(current);
        }
    }

    public void cancelTask(int requestId) {
        MapTask task = taskMap.get(requestId);
        if(task != null) {
            task.cancel(true);
        }

        // Both deletions run even when no task was found. The current state's entry is removed
        // whatever requestId was passed: cancelTask(5) while the state maps to 7 removes task 5
        // and the state's link, but leaves task 7 in taskMap.
        taskMap.delete(requestId);
        requestIndexMap.delete(currentState);
    }

    public static final int STATE_START = 1;
    public static final int STATE_PARSING = 2;
    public static final int STATE_INIT = 3;
    public static final int STATE_LOADING = 4;
    public static final int STATE_PREPARING = 5;
    public static final int STATE_ROUTING = 6;
    public static final int STATE_SEARCHING = 7;
    public static final int STATE_PENDING = 8;
    public static final int STATE_QUEUED = 9;
    public static final int STATE_DRIVING = 10;
    public static final int STATE_PAUSED = 11;
    public static final int STATE_RUNNING = 12;
    public static final int STATE_FAILED = 13;
    public static final int STATE_WAITING = 14;
    public static final int STATE_TIMEOUT = 15;
    public static final int STATE_SCHEDULED = 16;
    public static final int STATE_STOPPED = 17;
    public static final int STATE_RETRY = 18;
    public static final int STATE_CANCELLED = 19;
    public static final int STATE_FINISHED = 20;
    public static final int STATE_SUCCESS = 21;
    public static final int STATE_RECOVER = 22;
    public static final int STATE_ABORTED = 23;
    public static final int STATE_DONE = 24;



    private final int phaseBegin = 0;
    private final int phaseMiddle = 1;
    private final int phaseEnd = 2;

    private int currentState;

    /**
     * Static and only ever incremented, so ids are unique across all instances within the process
     * and the first one handed out is 1.
     */
    private static int nextId = 1;
    private static SparseArray<MapTask> taskMap = new SparseArray<>();
    private static SparseIntArray requestIndexMap = new SparseIntArray();

    /**
     * False only for the stopped, retry and timeout states; every other value, including one that
     * matches no constant, counts as active.
     */
    private boolean isActive() {
        return currentState != STATE_STOPPED && currentState != STATE_RETRY && currentState != STATE_TIMEOUT;
    }


}
