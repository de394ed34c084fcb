/*
 * Maps a Realm instance to a result by calling one of two static OnlinePartnerDbDataSource methods
 * with the captured data source and key, the method being chosen by mode.
 */
package unnamed;

import com.altevik.android.data.db.source.OnlinePartnerDbDataSource;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class OnlinePartnerRealmFunction implements Function {
    public final OnlinePartnerDbDataSource source;
    public final String key;
    public final int mode;

    public OnlinePartnerRealmFunction(OnlinePartnerDbDataSource onlinePartnerDbDataSource, String str, int i) {
        this.mode = i;
        this.source = onlinePartnerDbDataSource;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 calls findPartnerInRealm; every other value calls getCachedPartnersAllInRealm,
        // and in both cases the incoming object must be a Realm or the cast throws.
        switch (this.mode) {
            case 0:
                return OnlinePartnerDbDataSource.findPartnerInRealm(this.source, this.key, (Realm) obj);
            default:
                return OnlinePartnerDbDataSource.getCachedPartnersAllInRealm(this.source, this.key, (Realm) obj);
        }
    }
}
