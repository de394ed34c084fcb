/*
 * RxJava Function that receives a Realm and runs a keyed operation on a BaseDbDataSource with the
 * captured key and timestamp, returning that call's result as the mapped value. Selector 0 calls
 * removeEntity, and every other value calls findByLongKey.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class RealmKeyQueryFunction implements Function {
    public final int selector;
    public final BaseDbDataSource source;
    public final String key;
    /**
     * Passed unchanged as the long argument in both branches.
     */
    public final long timestamp;

    public RealmKeyQueryFunction(BaseDbDataSource source, String key, long timestamp, int selector) {
        this.selector = selector;
        this.source = source;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a Realm, or the cast throws before the data source is reached.
        switch (this.selector) {
            case 0:
                long removeTimestamp = this.timestamp;
                Realm realm = (Realm) input;
                return BaseDbDataSource.removeEntity(this.source, this.key, removeTimestamp, realm);
            default:
                long lookupTimestamp = this.timestamp;
                Realm lookupRealm = (Realm) input;
                return BaseDbDataSource.findByLongKey(this.source, this.key, lookupTimestamp, lookupRealm);
        }
    }
}
