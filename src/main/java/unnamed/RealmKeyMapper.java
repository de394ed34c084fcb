/*
 * Turns an open Realm into a card operation keyed by a fixed string, as an RxJava Function. Kind 0
 * runs runDeleteCard and any other kind runs runHasCard, both with the stored data source and key.
 */
package unnamed;

import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class RealmKeyMapper implements Function {
    public final int kind;
    public final RelatedFishkaCardDbDataSource dataSource;
    public final String key;

    public RealmKeyMapper(RelatedFishkaCardDbDataSource relatedFishkaCardDbDataSource, String str, int i) {
        this.kind = i;
        this.dataSource = relatedFishkaCardDbDataSource;
        this.key = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The key is captured at construction, so every apply call on this instance works
                // on the same card key, whichever Realm arrives.
                String str = this.key;
                Realm realm = (Realm) obj;
                return RelatedFishkaCardDbDataSource.runDeleteCard(this.dataSource, str, realm);
            default:
                String str2 = this.key;
                Realm realm2 = (Realm) obj;
                return RelatedFishkaCardDbDataSource.runHasCard(this.dataSource, str2, realm2);
        }
    }
}
