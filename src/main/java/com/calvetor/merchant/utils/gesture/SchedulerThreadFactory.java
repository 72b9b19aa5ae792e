package com.calvetor.merchant.utils.gesture;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of TaskScheduler's pool: daemon threads, so a running countdown does
 * not keep the process alive.
 */
class SchedulerThreadFactory implements ThreadFactory {

    private final TaskScheduler scheduler;
    private final AtomicInteger count = new AtomicInteger(1);

    SchedulerThreadFactory(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "scheduler-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
