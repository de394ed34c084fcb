/* Stand-in for Huawei's hmf OnCompleteListener (HMS Core, which no registry here serves). */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
