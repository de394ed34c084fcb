/*
 * Adapts one AnalyticInteractor step to an RxJava Function. It captures the interactor and a
 * TransactionsFilter, then passes each upstream value to the static step that caseId selects.
 * Cases 0, 2 and 3 expect a Boolean from upstream, while case 1 and the default expect a List. If
 * the stream emits the other type, the cast throws ClassCastException.
 */
package unnamed;

import com.altevik.android.domain.interactor.AnalyticInteractor;
import com.altevik.android.domain.model.TransactionsFilter;

import io.reactivex.functions.Function;

import java.util.List;

public final class AnalyticsFilterMapper implements Function {
    // selects which interactor step apply() forwards to
    public final int caseId;
    public final TransactionsFilter filter;
    public final AnalyticInteractor interactor;

    public AnalyticsFilterMapper(AnalyticInteractor analyticInteractor, TransactionsFilter transactionsFilter, int i) {
        this.caseId = i;
        this.interactor = analyticInteractor;
        this.filter = transactionsFilter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Since caseId is final, one instance always forwards to the same step; any value outside
        // 0 to 3 falls to the default.
        switch (this.caseId) {
            case 0:
                return AnalyticInteractor.loadTransactionsForGetAndLoad(this.interactor, this.filter, (Boolean) obj);
            case 1:
                return AnalyticInteractor.applyMapAnalyticForGetAndLoad(this.interactor, this.filter, (List) obj);
            case 2:
                return AnalyticInteractor.loadTransactionsForGetAndLoadByMonths(this.interactor, this.filter, (Boolean) obj);
            case 3:
                return AnalyticInteractor.loadTransactionsForLoad(this.interactor, this.filter, (Boolean) obj);
            default:
                return AnalyticInteractor.loadTransactionsForGetAndLoad$lambda$2(this.interactor, this.filter, (List) obj);
        }
    }
}
