/*
 * Turns one of five argument-free static callbacks from worker and interactor classes into an
 * RxJava Action. The only state is the final case number, so an instance behaves the same every
 * time it is run.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.presentation.service.sync.PushConfirmationWorker;
import com.altevik.android.presentation.service.sync.fenronor.BaseRefreshFenronorWorker;

import io.reactivex.functions.Action;

public final class BackgroundTaskAction implements Action {
    // Selects which background callback this instance runs.
    public final int caseId;

    public BackgroundTaskAction(int i) {
        this.caseId = i;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Values 0 to 3 pick the matching branch. 4 and any other value, including negatives, run
        // PushInteractor.updateFcmTokenLambda.
        switch (this.caseId) {
            case 0:
                BaseRefreshFenronorWorker.resetRefreshingFlag();
                return;
            case 1:
                PaymentInteractor.cancelP2pTokenLambda();
                return;
            case 2:
                PushConfirmationWorker.resetRefreshingToken();
                return;
            case 3:
                PushInteractor.subscribeToTopicLambda();
                return;
            default:
                PushInteractor.updateFcmTokenLambda();
                return;
        }
    }
}
