/*
 * One object serves as both the error callback and the success callback for a segment request. It
 * carries the segment name, the segment and the manager, so either outcome reaches the manager's
 * matching static handler with the same context.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain;

import kotlin.Unit;

public final class FenronorSegmentCallback implements OnError, OnSuccess {
    public final String segmentName;
    public final FenronorSegmentDomain segment;
    public final FenronorManager manager;

    public FenronorSegmentCallback(String str, FenronorSegmentDomain fenronorSegmentDomain, FenronorManager fenronorManager) {
        this.segmentName = str;
        this.segment = fenronorSegmentDomain;
        this.manager = fenronorManager;
    }

    @Override
    public final void accept(Error error) {
        FenronorManager.onSegmentError(this.segmentName, this.segment, this.manager, error);
    }

    @Override
    public final void accept(Object obj) {
        // The success value arrives as Object and is cast to Unit, so any other result type throws
        // ClassCastException here.
        FenronorManager.onSegmentSuccess(this.segmentName, this.segment, this.manager, (Unit) obj);
    }
}
