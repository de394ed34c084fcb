/*
 * Adapts one of three AnalyticInteractor static callbacks to an RxJava Function, chosen by a case
 * number fixed at construction. The interactor and int array captured in the constructor are
 * passed through unchanged along with the stream element. The element is cast to List for case 0
 * and the default, or to Boolean for case 1.
 */
package unnamed;

import com.altevik.android.domain.interactor.AnalyticInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class AnalyticFunction implements Function {
    // Selects which interactor callback this instance forwards to.
    public final int caseId;
    public final AnalyticInteractor interactor;
    public final int[] values;

    public AnalyticFunction(AnalyticInteractor analyticInteractor, int[] iArr, int i) {
        this.caseId = i;
        this.interactor = analyticInteractor;
        this.values = iArr;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Any caseId other than 0 or 1 reaches the default branch, so 2, -1 and 7 all behave the
        // same. An element of the wrong type throws ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                return AnalyticInteractor.applyMapAnalyticByMonthsForGetAndLoadLambda(this.interactor, this.values, (List) obj);
            case 1:
                return AnalyticInteractor.loadTransactionsForLoadByMonthsLambda(this.interactor, this.values, (Boolean) obj);
            default:
                return AnalyticInteractor.applyMapAnalyticByMonthsLambda(this.interactor, this.values, (List) obj);
        }
    }
}
