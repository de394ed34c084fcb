/*
 * Runs one of three unread-message operations on the captured UnreadMessagesDbDataSource, taking
 * either a Realm instance or an entity as its argument.
 */
package unnamed;

import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.entity.UnreadMessagesEntity;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class UnreadMessagesFunction implements Function1 {
    public final int type;
    public final UnreadMessagesDbDataSource dataSource;

    @Override
    public final Object invoke(Object obj) {
        // Type 0 and the default take a Realm, to query unread messages or to lower the survey
        // count; type 1 takes an UnreadMessagesEntity and marks all messages read.
        switch (this.type) {
            case 0:
                return UnreadMessagesDbDataSource.queryUnreadMessages(this.dataSource, (Realm) obj);
            case 1:
                return UnreadMessagesDbDataSource.markAllMessagesReadInRealm(this.dataSource, (UnreadMessagesEntity) obj);
            default:
                return UnreadMessagesDbDataSource.decreaseSurveysCountOnRead(this.dataSource, (Realm) obj);
        }
    }

    public UnreadMessagesFunction(UnreadMessagesDbDataSource unreadMessagesDbDataSource, int i) {
        this.type = i;
        this.dataSource = unreadMessagesDbDataSource;
    }
}
