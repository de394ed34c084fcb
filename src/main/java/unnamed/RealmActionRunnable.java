/*
 * RxJava Action that holds a RealmResults, a change listener and a Realm. When run, it passes all
 * three, as captured, to one of four static methods on the base, phone-contact or unread-messages
 * data source, selected by variant.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;

import io.reactivex.functions.Action;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RealmActionRunnable implements Action {
    public final int variant;
    /**
     * The field is declared as RealmChangeListener but is cast to RealmResultsListener in every
     * branch, so any other listener type fails when run() is called.
     */
    public final RealmChangeListener listener;
    public final Realm realm;
    public final RealmResults results;

    public RealmActionRunnable(RealmResults realmResults, RealmChangeListener realmChangeListener, Realm realm, int i) {
        this.variant = i;
        this.results = realmResults;
        this.listener = realmChangeListener;
        this.realm = realm;
    }

    @Override
    public final void run() {
        int i = this.variant;
        RealmResults realmResults = this.results;
        RealmChangeListener realmChangeListener = this.listener;
        Realm realm = this.realm;
        // Variants 0 and 1 both go to BaseDbDataSource but to different methods. Variant 2 goes to
        // the phone-contact source, and 3 or any other value goes to the unread-messages source.
        switch (i) {
            case 0:
                BaseDbDataSource.removeResultsListener(realmResults, (RealmResultsListener) realmChangeListener, realm);
                return;
            case 1:
                BaseDbDataSource.removeChangeListener(realmResults, (RealmResultsListener) realmChangeListener, realm);
                return;
            case 2:
                PhoneContactDbDataSource.removeContactsListener(realmResults, (RealmResultsListener) realmChangeListener, realm);
                return;
            default:
                UnreadMessagesDbDataSource.removeUnreadMessagesListener(realmResults, (RealmResultsListener) realmChangeListener, realm);
                return;
        }
    }
}
