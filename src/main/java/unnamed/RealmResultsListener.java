/*
 * Bridges Realm change notifications into an RxJava ObservableEmitter. The listener is registered
 * on RealmResults, and each onChange passes the stored emitter, the stored Realm and the new
 * results to a data-source helper chosen by the selector.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RealmResultsListener implements RealmChangeListener {

    public final int type;

    public final ObservableEmitter emitter;

    public final Realm realm;

    public RealmResultsListener(ObservableEmitter observableEmitter, Realm realm, int i) {
        this.type = i;
        this.emitter = observableEmitter;
        this.realm = realm;
    }

    @Override
    public final void onChange(Object realmResults) {
        // Through BaseDbDataSource, 0 emits the whole list and 1 the first element. 2 uses the
        // phone-contact source. 3 and any other value take the unread-messages first-element path.
        switch (this.type) {
            case 0:
                BaseDbDataSource.emitListResults(this.emitter, this.realm, (RealmResults) realmResults);
                return;
            case 1:
                BaseDbDataSource.emitFirstElement(this.emitter, this.realm, (RealmResults) realmResults);
                return;
            case 2:
                PhoneContactDbDataSource.emitRealmResults(this.emitter, this.realm, (RealmResults) realmResults);
                return;
            default:
                UnreadMessagesDbDataSource.emitUnreadFirstElement(this.emitter, this.realm, (RealmResults) realmResults);
                return;
        }
    }
}
