/*
 * Binds a TransactionsInteractor and a TransactionsFilter into an RxJava Function over a Boolean.
 * apply casts the incoming item to Boolean and passes it, after the interactor and filter, to
 * onRunGetAndLoadTransactions when kind is 0 or to onRunLoadTransactions otherwise, and returns
 * the call's result. The filter is fixed at construction, so a different filter needs a new
 * instance.
 */
package unnamed;

import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.model.TransactionsFilter;

import io.reactivex.functions.Function;

public final class TransactionsFilterFunction implements Function {
    public final int kind;
    public final TransactionsInteractor interactor;
    public final TransactionsFilter filter;

    public TransactionsFilterFunction(TransactionsInteractor transactionsInteractor, TransactionsFilter transactionsFilter, int kind) {
        this.kind = kind;
        this.interactor = transactionsInteractor;
        this.filter = transactionsFilter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return TransactionsInteractor.onRunGetAndLoadTransactions(this.interactor, this.filter, (Boolean) obj);
            default:
                return TransactionsInteractor.onRunLoadTransactions(this.interactor, this.filter, (Boolean) obj);
        }
    }
}
