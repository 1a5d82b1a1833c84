/*
 * Runs one background task and then opens a condition variable, letting a thread waiting on it
 * continue.
 */
package unnamed;

import android.os.ConditionVariable;

public final class ConditionOpenRunnable implements Runnable {
    public final Runnable task;
    public final ConditionVariable condition;

    public ConditionOpenRunnable(BackgroundTasks.Task task2, ConditionVariable conditionVariable) {
        this.task = task2;
        this.condition = conditionVariable;
    }

    @Override
    public final void run() {
        ConditionVariable conditionVariable = this.condition;
        try {
            task.run();
        } finally {
            // Opening in finally releases the waiter even when the task throws.
            conditionVariable.open();
        }
    }
}
