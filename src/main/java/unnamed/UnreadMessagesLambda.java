/*
 * Single-argument callback bound to an unread-messages repository. It passes a List to
 * saveUnreadMessages for variant 0, and an entity to updateUnreadMessages for 1 or to
 * deleteUnreadMessages for any other value. invoke returns the chosen method's result.
 */
package unnamed;

import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.repository.UnreadMessagesRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UnreadMessagesLambda implements Function1 {
    public final int variant;
    public final UnreadMessagesRepositoryImpl repository;

    public UnreadMessagesLambda(UnreadMessagesRepositoryImpl unreadMessagesRepositoryImpl, int i) {
        this.variant = i;
        this.repository = unreadMessagesRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast only to a raw List, so its element type is not checked
                // here.
                return UnreadMessagesRepositoryImpl.saveUnreadMessages(this.repository, (List) obj);
            case 1:
                return UnreadMessagesRepositoryImpl.updateUnreadMessages(this.repository, (UnreadMessagesEntity) obj);
            default:
                return UnreadMessagesRepositoryImpl.deleteUnreadMessages(this.repository, (UnreadMessagesEntity) obj);
        }
    }
}
