/*
 * Exposes seven static TransactionRepositoryImpl operations as one-argument functions bound to a
 * repository instance. Cases 0, 1, 2 and the default take a List, while cases 3, 4 and 5 take a
 * single TransactionEntity, so the kind decides which input type invoke accepts; the operation's
 * result is returned unchanged.
 */
package unnamed;

import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.data.repository.TransactionRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TransactionRepositoryAction implements Function1 {
    // selects which repository callback invoke forwards to
    public final int kind;
    public final TransactionRepositoryImpl repository;

    public TransactionRepositoryAction(TransactionRepositoryImpl transactionRepositoryImpl, int i) {
        this.kind = i;
        this.repository = transactionRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched input fails at the cast with ClassCastException, for example a List given
        // to kind 3; kind 6 or any other unlisted value reaches saveTransactions.
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                return TransactionRepositoryImpl.transformTransactions(this.repository, it);
            case 1:
                List it2 = (List) obj;
                return TransactionRepositoryImpl.saveFirstPayedTransactions(this.repository, it2);
            case 2:
                List it3 = (List) obj;
                return TransactionRepositoryImpl.computeFirstPayedTransactionTime(this.repository, it3);
            case 3:
                TransactionEntity it4 = (TransactionEntity) obj;
                return TransactionRepositoryImpl.saveTransaction(this.repository, it4);
            case 4:
                TransactionEntity it5 = (TransactionEntity) obj;
                return TransactionRepositoryImpl.mapTransaction(this.repository, it5);
            case 5:
                TransactionEntity it6 = (TransactionEntity) obj;
                return TransactionRepositoryImpl.mapTransactionModel(this.repository, it6);
            default:
                List it7 = (List) obj;
                return TransactionRepositoryImpl.saveTransactions(this.repository, it7);
        }
    }
}
