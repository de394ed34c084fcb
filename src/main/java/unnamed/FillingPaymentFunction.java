/*
 * Lets an RxJava chain run one of two FillingPaymentDataDbDataSource static operations against a
 * Realm that arrives as the stream element. The data source is captured at construction.
 */
package unnamed;

import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class FillingPaymentFunction implements Function {
    // Selects which data source callback this instance forwards to.
    public final int caseId;
    public final FillingPaymentDataDbDataSource dataSource;

    public FillingPaymentFunction(FillingPaymentDataDbDataSource fillingPaymentDataDbDataSource, int i) {
        this.caseId = i;
        this.dataSource = fillingPaymentDataDbDataSource;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // caseId 0 goes to findFillingForUserLambda. Any other value goes to
        // deleteFillingForUserLambda, so a wrong id reaches the delete path instead of the find
        // path.
        switch (this.caseId) {
            case 0:
                return FillingPaymentDataDbDataSource.findFillingForUserLambda(this.dataSource, (Realm) obj);
            default:
                return FillingPaymentDataDbDataSource.deleteFillingForUserLambda(this.dataSource, (Realm) obj);
        }
    }
}
