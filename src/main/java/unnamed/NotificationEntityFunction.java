/*
 * Binds a notification repository and one NotificationEntity to a Kotlin single-argument function.
 * A later step then hands in either a Boolean or an UnreadMessagesEntity, depending on caseId.
 * Instances are also used as the target of RepositoryMapFunction3 cases 12 and 13.
 */
package unnamed;

import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class NotificationEntityFunction implements Function1 {
    // Selects which repository callback this instance forwards to.
    public final int caseId;
    public final NotificationEntity entity;
    public final NotificationRepositoryImpl repository;

    public NotificationEntityFunction(NotificationRepositoryImpl notificationRepositoryImpl, NotificationEntity notificationEntity, int i) {
        this.caseId = i;
        this.repository = notificationRepositoryImpl;
        this.entity = notificationEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 casts obj to Boolean for saveNotificationLambda2. Any other value casts it to
        // UnreadMessagesEntity for saveNotificationLambda0, and an element of the other type
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return NotificationRepositoryImpl.saveNotificationLambda2(this.repository, this.entity, (Boolean) obj);
            default:
                return NotificationRepositoryImpl.saveNotificationLambda0(this.repository, this.entity, (UnreadMessagesEntity) obj);
        }
    }
}
