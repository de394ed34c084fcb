/*
 * Wraps four NotificationRepositoryImpl steps as Kotlin Function1 values, chosen by kind. Kind 0
 * takes one NotificationEntity, and every other kind takes a List: 1 marks unread, 2 saves and
 * collects keys, and any other value loads notifications by id.
 */
package unnamed;

import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class NotificationRepositoryFunction implements Function1 {
    public final int kind;
    public final NotificationRepositoryImpl repository;

    public NotificationRepositoryFunction(NotificationRepositoryImpl repositoryImpl, int kind) {
        this.kind = kind;
        this.repository = repositoryImpl;
    }

    /**
     * The input cast depends on kind, so passing a List to kind 0 or a single entity to the others
     * throws ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return NotificationRepositoryImpl.decreaseUnreadForEntity(repository, (NotificationEntity) obj);
            case 1:
                return NotificationRepositoryImpl.markNotificationsUnread(repository, (List) obj);
            case 2:
                return NotificationRepositoryImpl.saveStableAndCollectKeys(repository, (List) obj);
            default:
                return NotificationRepositoryImpl.loadNotificationsByIds(repository, (List) obj);
        }
    }
}
