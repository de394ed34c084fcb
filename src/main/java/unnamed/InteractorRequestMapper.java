/*
 * Adapts one of five interactor or repository steps to an RxJava Function. It captures a target,
 * an int and one extra argument and passes them with each upstream value. The four-argument
 * constructor takes caseId directly, for cases 0 to 3. The TransferPointsInteractor constructor
 * sets caseId 4, which reaches the default branch. Cases 0 to 2 and the default expect a Boolean
 * from upstream, and case 3 expects a List.
 */
package unnamed;

import com.altevik.android.data.repository.SettlementsRepositoryImpl;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.SettlementInteractor;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner;

import io.reactivex.functions.Function;

import java.util.List;

public final class InteractorRequestMapper implements Function {
    // selects which request apply() forwards to
    public final int caseId;
    public final int number;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: the int comes first and caseId third, so swapping
     * them compiles but selects the wrong branch.
     */
    public InteractorRequestMapper(int number, Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }

    public InteractorRequestMapper(TransferPointsInteractor transferPointsInteractor, PointsPartner pointsPartner, int i) {
        this.caseId = 4;
        this.target = transferPointsInteractor;
        this.argument = pointsPartner;
        // Here the int is passed after the partner in the default call, whereas cases 0 to 3 pass
        // it before their argument.
        this.number = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return InfoMessagesInteractor.sendStatisticCompletable$lambda$7((InfoMessagesInteractor) this.target, this.number, (String) this.argument, (Boolean) obj);
            case 1:
                return NotificationInteractor.loadInitialNotifications$lambda$0((NotificationInteractor) this.target, this.number, (List) this.argument, (Boolean) obj);
            case 2:
                return SettlementInteractor.searchSettlementSource((SettlementInteractor) this.target, this.number, (String) this.argument, (Boolean) obj);
            case 3:
                return SettlementsRepositoryImpl.searchSettlementsBridge((SettlementsRepositoryImpl) this.target, this.number, (String) this.argument, (List) obj);
            default:
                return TransferPointsInteractor.runTransferPoints((TransferPointsInteractor) this.target, (PointsPartner) this.argument, this.number, (Boolean) obj);
        }
    }
}
