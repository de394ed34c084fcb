package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener;
import com.fenronor.jedai.fenronor_api.model.Message;
import com.altevik.android.data.fenronor.FenronorListenerKt;

/**
 * Bridges the Fenronor SDK callback to FenronorListenerKt.onMessage and passes each message through
 * unfiltered.
 */
public final class FenronorMessageForwarder implements FenronorSdkMessageListener {
    @Override // com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
    public final void onNewMessage(Message message) {
        FenronorListenerKt.onMessage(message);
    }
}
