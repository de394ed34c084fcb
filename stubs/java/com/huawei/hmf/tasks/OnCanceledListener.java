/* Stand-in for Huawei's hmf OnCanceledListener (HMS Core, which no registry here serves). */
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
