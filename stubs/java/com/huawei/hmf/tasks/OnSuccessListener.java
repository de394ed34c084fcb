/* Stand-in for Huawei's hmf OnSuccessListener (HMS Core, which no registry here serves). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
