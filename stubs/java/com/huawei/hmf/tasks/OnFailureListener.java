/* Stand-in for Huawei's hmf OnFailureListener (HMS Core, which no registry here serves). */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
