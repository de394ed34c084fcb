/*
 * Maps an upstream Boolean to a transaction source from TransactionsInteractor as an RxJava
 * Function, with the interactor and a string bound at construction.
 */
package unnamed;

import com.altevik.android.domain.interactor.TransactionsInteractor;

import io.reactivex.functions.Function;

public final class TransactionsInteractorFunction implements Function {
    public final int variant;
    public final TransactionsInteractor interactor;
    public final String value;

    public TransactionsInteractorFunction(TransactionsInteractor transactionsInteractor, String str, int variant) {
        this.variant = variant;
        this.interactor = transactionsInteractor;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object source;
        // Only variant 0 runs runGetAndLoadTransaction; every other value runs runLoadTransaction.
        // Both get the interactor, then the stored string, then the Boolean.
        switch (this.variant) {
            case 0:
                source = TransactionsInteractor.runGetAndLoadTransaction(this.interactor, this.value, (Boolean) obj);
                break;
            default:
                source = TransactionsInteractor.runLoadTransaction(this.interactor, this.value, (Boolean) obj);
                break;
        }
        return source;
    }
}
