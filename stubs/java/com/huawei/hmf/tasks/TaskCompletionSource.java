/*
 * Stand-in for Huawei's hmf TaskCompletionSource (HMS Core, which no registry here serves): the
 * producer side of a Task, used by the other HMS stand-ins to complete the tasks they hand out.
 */
package com.huawei.hmf.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception exception) {
        task.complete(null, exception, false);
    }

    public void cancel() {
        task.complete(null, null, true);
    }
}
