/*
 * Forwards one argument to one of two static interactor helpers, always passing the stored
 * interactor first. Id 0 sends the value as a List to the static-report helper, and any other id
 * sends it as a PushDeliveredModel to the push-delivered helper. The helper's return value is
 * passed back unchanged.
 */
package unnamed;

import com.altevik.android.domain.model.fenronor.PushDeliveredModel;
import com.altevik.android.presentation.interactor.FenronorInteractor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FenronorInteractorCallback implements Function1 {
    public final int id;
    public final FenronorInteractor interactor;

    public FenronorInteractorCallback(FenronorInteractor fenronorInteractor, int i) {
        this.id = i;
        this.interactor = fenronorInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return FenronorInteractor.enqueueStaticReport(this.interactor, (List) obj);
            default:
                return FenronorInteractor.enqueuePushDelivered(this.interactor, (PushDeliveredModel) obj);
        }
    }
}
