/*
 * Bridges a task's failure and cancellation events to a RemoteConfigUtils.FetchCallback. A
 * cancellation calls onCancel, and a failure calls onError with the exception. This class does not
 * handle success.
 */
package unnamed;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.altevik.android.presentation.toolbox.util.RemoteConfigUtils;

public final class RemoteConfigFailureListener implements OnFailureListener, OnCanceledListener {
    public final RemoteConfigUtils.FetchCallback callback;

    public RemoteConfigFailureListener(RemoteConfigUtils.FetchCallback fetchCallback) {
        this.callback = fetchCallback;
    }

    @Override // com.huawei.hmf.tasks.OnCanceledListener
    public void onCanceled() {
        this.callback.onCancel();
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        this.callback.onError(exc);
    }
}
