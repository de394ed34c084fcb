/*
 * Function1 that receives a Realm instance and applies one of four NotificationsDbDataSource
 * operations (save, update, mark, delete) to the captured list, selected by kind.
 */
package unnamed;

import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NotificationsRealmLambda implements Function1 {
    public final int kind;
    public final NotificationsDbDataSource dataSource;
    public final List list;

    public NotificationsRealmLambda(NotificationsDbDataSource notificationsDbDataSource, List list, int i) {
        this.kind = i;
        this.dataSource = notificationsDbDataSource;
        this.list = list;
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same three
     * fields, so either one can build any kind.
     */
    public NotificationsRealmLambda(List list, NotificationsDbDataSource notificationsDbDataSource, int i) {
        this.kind = i;
        this.list = list;
        this.dataSource = notificationsDbDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 saves, 1 updates, 2 marks, and 3 or any other value deletes; the Realm passed to
        // invoke is forwarded as the last argument.
        switch (this.kind) {
            case 0:
                return NotificationsDbDataSource.saveInRealm(this.dataSource, this.list, (Realm) obj);
            case 1:
                return NotificationsDbDataSource.updateInRealm(this.dataSource, this.list, (Realm) obj);
            case 2:
                return NotificationsDbDataSource.markInRealm(this.dataSource, this.list, (Realm) obj);
            default:
                return NotificationsDbDataSource.deleteInRealm(this.dataSource, this.list, (Realm) obj);
        }
    }
}
