package com.zensano.zensano.activityorfragment.business.kd;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared worker pool for the blocking printer work (opening Bluetooth ports). Every caller of
 * getInstantiation gets the same pool until one of them stops it; the next call then makes a new
 * one.
 */
public class ThreadPool {
    private static ThreadPool threadPool;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Lets queued and running tasks finish but takes no new ones. Calling it twice is harmless.
     */
    public void stopThreadPool() {
        executor.shutdown();
        synchronized (ThreadPool.class) {
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
