/*
 * Hands every runnable to one ThreadPoolExecutor created in the constructor. The pool queues
 * waiting tasks in an unbounded FIFO LinkedBlockingQueue and creates its threads through the
 * nested JobThreadFactory, which numbers them from zero in creation order.
 */
package com.altevik.android.data.executor;

import com.altevik.android.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Class implementing the {@link ThreadExecutor} interface. This
 * allows the background task to be executed
 */

public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    public JobExecutor() {
        //3 min 5 max threads
        this.threadPoolExecutor = new ThreadPoolExecutor(
                3,
                5,
                10,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        // Returns without waiting; the task runs later on a pool thread.
        this.threadPoolExecutor.execute(runnable);
    }

    public static class JobThreadFactory implements ThreadFactory {
        private int jobCounter = 0;

        @Override
        public synchronized Thread newThread(Runnable runnable) {
            // synchronized keeps jobCounter increments from racing when threads are created
            // concurrently, so names from one factory stay unique: clean_job_0, clean_job_1, and
            // so on.
            return new Thread(runnable , "clean_job_" + jobCounter++);
        }
    }
}
