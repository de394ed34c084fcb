/*
 * Adapts a counter update on the unread-messages data source to a Kotlin Function1 over Realm, so
 * the update runs against whichever Realm the caller supplies. The int captured at construction is
 * passed along with the source.
 */
package unnamed;

import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class UnreadMessagesRealmFunction implements Function1 {

    public final int type;

    public final UnreadMessagesDbDataSource source;

    public final int value;

    public UnreadMessagesRealmFunction(UnreadMessagesDbDataSource unreadMessagesDbDataSource, int i, int i2) {
        this.type = i2;
        this.source = unreadMessagesDbDataSource;
        this.value = i;
    }

    @Override
    public final Object invoke(Object realm) {
        // 0 calls addSurveysCountInRealm and every other value calls
        // addUnreadNotificationCountInRealm. The constructor takes the value second and the
        // selector last, as EventDispatchTask does.
        switch (this.type) {
            case 0:
                return UnreadMessagesDbDataSource.addSurveysCountInRealm(this.source, this.value, (Realm) realm);
            default:
                return UnreadMessagesDbDataSource.addUnreadNotificationCountInRealm(this.source, this.value, (Realm) realm);
        }
    }
}
