/*
 * Bridges a Google Play services Task to the SMS receiver's init callback. It attaches as both
 * success and failure listener, so either outcome reaches SMSBroadcastReceiverImpl with the same
 * callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.altevik.android.okko_driver.tools.SMSBroadcastReceiver;
import com.altevik.android.okko_driver.tools.SMSBroadcastReceiverImpl;

public final class SmsInitListener implements OnSuccessListener, OnFailureListener {
    public final SMSBroadcastReceiver.InitCallback callback;

    public SmsInitListener(SMSBroadcastReceiver.InitCallback initCallback) {
        this.callback = initCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        SMSBroadcastReceiverImpl.onInitFailure(this.callback, e);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The cast suits a Task whose result type is Void, whose value arrives as null; any
        // non-null result would fail the cast.
        SMSBroadcastReceiverImpl.onInitSuccess(this.callback, (Void) obj);
    }
}
