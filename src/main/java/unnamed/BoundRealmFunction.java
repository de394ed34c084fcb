/*
 * Binds an int and a source object to one of four query lambdas, so the pair can be used as a
 * one-argument Kotlin function. Selectors 0 to 2 cast the source to a database data source and the
 * argument to an open Realm. The default branch casts the source to the partners repository and
 * the argument to a List. The selector, the int and the source are all set at construction and
 * read on each call.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BoundRealmFunction implements Function1 {
    // Selects which query is run.
    public final int type;
    public final int value;
    public final Object source;

    /**
     * Always sets selector 3, so an instance built here can only reach the default, list-based
     * branch.
     */
    public BoundRealmFunction(int i, OnlinePartnersRepositoryImpl onlinePartnersRepositoryImpl) {
        this.type = 3;
        this.value = i;
        this.source = onlinePartnersRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The source's type must match the selector: for example, selector 1 with a source
            // that is not a notifications data source throws ClassCastException on the first call.
            case 0:
                return InfoMessageStatusDbDataSource.queryStatusById$lambda0((InfoMessageStatusDbDataSource) this.source, this.value, (Realm) obj);
            case 1:
                return NotificationsDbDataSource.queryNotificationById$lambda2((NotificationsDbDataSource) this.source, this.value, (Realm) obj);
            case 2:
                return OfferOnlineDbDataSource.queryTopOffers$lambda8((OfferOnlineDbDataSource) this.source, this.value, (Realm) obj);
            default:
                // This branch passes the int first and the source second, the reverse of the three
                // Realm branches.
                return OnlinePartnersRepositoryImpl.getPartnersByCategory$lambda2(this.value, (OnlinePartnersRepositoryImpl) this.source, (List) obj);
        }
    }

    /**
     * Here the caller chooses the selector, so pairing it with a data source of another subclass
     * only fails when invoke runs.
     */
    public BoundRealmFunction(BaseDbDataSource dbDataSource, int i, int i2) {
        this.type = i2;
        this.source = dbDataSource;
        this.value = i;
    }
}
