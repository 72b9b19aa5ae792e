/*
 * Process-wide scheduler that runs keyed periodic work on a pooled executor rather than on the
 * timer thread. One daemon Timer fires a TaskWrapper for each key, and each firing only submits
 * the caller's task to the cached pool, so a slow task does not hold up the other timers. Two maps
 * are guarded together by locking scheduledTasks and link each key to its wrapper and to the
 * caller's task. submitTask uses the pool directly, without keys.
 */
package com.calvetor.merchant.utils.gesture;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskScheduler {

    /**
     * Created eagerly when the class loads; destroy sets it to null, after which getInstance
     * returns null.
     */
    private static TaskScheduler instance = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return instance;
    }

    private Timer timer;
    private ExecutorService executor;

    private final Map<String, TaskWrapper> scheduledTasks = new HashMap<String, TaskWrapper>();
    private final Map<String, TimerTask> originalTasks = new HashMap<String, TimerTask>();


    private TaskScheduler() {
        // The timer thread is a daemon, so pending schedules do not keep the process alive.
        this.timer = new Timer("timer-countdown", true);
        this.executor = Executors.newCachedThreadPool(new SchedulerThreadFactory(this));
    }

    public Future<?> submitTask(Runnable task) {
        return this.executor.submit(task);
    }

    /**
     * Tasks are tracked by key. Scheduling again under an existing key overwrites both map
     * entries and cancels the older wrapper, so only the newest task keeps firing.
     */
    public void scheduleTask(KeyedTask task, long delay, long period) {
        TaskWrapper taskWrapper = new TaskWrapper(task);

        synchronized (scheduledTasks) {
            TaskWrapper oldWrapper = scheduledTasks.put(task.getKey(), taskWrapper);
            originalTasks.put(task.getKey(), task);
            if (null != oldWrapper) {
                oldWrapper.cancel();
            }
        }

        // Delay and period are in milliseconds and timing is fixed-delay. Timer.schedule throws if
        // the delay is negative, if the period is not positive, or if the timer has been
        // cancelled.
        timer.schedule(taskWrapper, delay, period);
    }

    public void cancelTask(String key) {
        TaskWrapper task;
        TimerTask originalTask;

        synchronized (scheduledTasks) {
            task = scheduledTasks.remove(key);
            originalTask = originalTasks.remove(key);
        }

        if (null != task) {
            task.cancel();
            originalTask.cancel();
        }
    }

    /**
     * 销毁全部任务，
     */
    public void destroy() {
        executor.shutdownNow();
        executor = null;

        timer.cancel();
        timer = null;

        instance = null;

        scheduledTasks.clear();
    }

    public TimerTask getTask(String key){
        return originalTasks.get(key);
    }

    private class TaskWrapper extends TimerTask {

        private TimerTask task;

        public TaskWrapper(TimerTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Runs on the timer thread. A run that has already been handed to the executor is not
            // stopped by later cancelling this wrapper.
            executor.submit(task);
        }
    }

}
