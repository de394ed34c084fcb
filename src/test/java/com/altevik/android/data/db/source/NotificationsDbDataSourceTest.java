package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.domain.exception.DBException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notification list in the app's Realm: ids, read flags and order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsDbDataSourceTest {

    private NotificationsDbDataSource notifications;

    @Before
    public void setUp() {
        DbSourceManager db = RealmTestData.openEmpty(NotificationEntity.class, PartnerEntity.class);
        notifications = new NotificationsDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void aLoadedListIsStoredReadWithRisingIdsAndKeepsKnownOnes() {
        notifications.save(Arrays.asList(notification("a", 10L), notification("b", 20L))).blockingAwait();
        notifications.markRead(Collections.singletonList("a")).blockingGet();

        assertTrue(notifications.saveWithCheck(notification("c", 30L)).blockingGet());
        assertFalse(notifications.saveWithCheck(notification("a", 10L)).blockingGet());

        List<NotificationEntity> stored = notifications.getNotifications(10).blockingGet();
        assertEquals(Arrays.asList("c", "b", "a"), keys(stored));
        assertEquals(3, stored.get(0).getIncrementalId());
        assertEquals(2, stored.get(1).getIncrementalId());
        assertEquals(1, stored.get(2).getIncrementalId());
        assertTrue(stored.get(1).isRead());
    }

    @Test
    public void theNewestComeFirstWithTiesByKeyUpToTheLimit() {
        notifications.saveAndRemoveOther(Arrays.asList(notification("k2", 50L), notification("k1", 50L),
                notification("old", 10L), notification("new", 90L))).blockingAwait();

        assertEquals(Arrays.asList("new", "k1", "k2"), keys(notifications.getNotifications(3).blockingGet()));
    }

    @Test
    public void markingReadReturnsOnlyThoseThatWereUnread() {
        notifications.saveWithCheck(notification("a", 1L)).blockingGet();
        notifications.saveWithCheck(notification("b", 2L)).blockingGet();
        notifications.markRead("b").blockingGet();

        List<NotificationEntity> changed = notifications.markRead(Arrays.asList("a", "b", "missing")).blockingGet();

        assertEquals(Arrays.asList("a"), keys(changed));
        assertTrue(changed.get(0).isRead());
        notifications.markRead("a").test().assertError(DBException.class);
    }

    @Test
    public void readAllKeepsOnlyTheGivenKeysAndMarksThemRead() {
        notifications.saveWithCheck(notification("keep", 1L)).blockingGet();
        notifications.saveWithCheck(notification("drop", 2L)).blockingGet();

        notifications.deleteOthersAndReadAll(Collections.singleton("keep")).blockingAwait();

        List<NotificationEntity> stored = notifications.getNotifications(10).blockingGet();
        assertEquals(Arrays.asList("keep"), keys(stored));
        assertTrue(stored.get(0).isRead());
    }

    private static NotificationEntity notification(String key, long timestamp) {
        NotificationEntity notification = new NotificationEntity();
        notification.setPrimaryKey(key);
        notification.setTimestamp(timestamp);
        return notification;
    }

    private static List<String> keys(List<NotificationEntity> notifications) {
        List<String> keys = new ArrayList<>();
        for (NotificationEntity notification : notifications) keys.add(notification.getPrimaryKey());
        return keys;
    }
}
