/*
 * RxJava Function that receives a Realm from the stream and runs one of two
 * RelatedFishkaCardDbDataSource card-blocking lambdas with it. switching_field 0 selects
 * runSetCardBlocked, and any other value selects runSetCardBurnBlocked. Both take the captured
 * data source, string and boolean ahead of the Realm, and their result is returned as is.
 */
package unnamed;

import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class RealmQueryFunction implements Function {
    // Selects which lambda body apply() runs.
    public final int switching_field;
    public final boolean txtBus;
    public final RelatedFishkaCardDbDataSource txtCanceled;
    public final String txtInfo;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return RelatedFishkaCardDbDataSource.runSetCardBlocked$lambda$69(this.txtCanceled, this.txtInfo, this.txtBus, (Realm) obj);
            default:
                return RelatedFishkaCardDbDataSource.runSetCardBurnBlocked$lambda$75(this.txtCanceled, this.txtInfo, this.txtBus, (Realm) obj);
        }
    }

    /**
     * The parameters follow the order in which apply() hands the values on: data source, string,
     * then boolean.
     */
    public RealmQueryFunction(RelatedFishkaCardDbDataSource relatedFishkaCardDbDataSource, String str, boolean z, int i) {
        this.switching_field = i;
        this.txtCanceled = relatedFishkaCardDbDataSource;
        this.txtInfo = str;
        this.txtBus = z;
    }
}
