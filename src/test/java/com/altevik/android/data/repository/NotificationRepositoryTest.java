package com.altevik.android.data.repository;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.domain.model.Pair;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.notifications.NotificationsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pushes stored as messages: a new one counts as unread and moves the card balance; reading counts it off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final List<Integer> cancelled = new ArrayList<>();
    private TestServer server;
    private FishkaCardDbDataSource cards;
    private NotificationRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestNetwork network = new TestNetwork(context, server);
        DbSourceManager db = RealmTestData.openEmpty(NotificationEntity.class, UnreadMessagesEntity.class, FishkaCardEntity.class);
        cards = new FishkaCardDbDataSource(MAIN_THREAD, db);
        FishkaCardEntity card = new FishkaCardEntity();
        card.setBalance(10f);
        cards.save(card).blockingAwait();
        NotificationsManager manager = new NotificationsManager() {
            @Override
            public void showNotification(BaseNotificationModel model, int id, String tokenSeria, HashMap<String, Object> params) {
            }

            @Override
            public void cancelAll() {
            }

            @Override
            public void cancel(List<Integer> ids) {
                cancelled.addAll(ids);
            }
        };
        repository = new NotificationRepositoryImpl(
                new NotificationsApiDataSource(network.module.provideNotificationService(network.builder(), network.client, network.gson())),
                new NotificationsDbDataSource(MAIN_THREAD, db), new NotificationsEntityDataMapper(),
                new UnreadMessagesDbDataSource(MAIN_THREAD, db), new UnreadMessagesEntityDataMapper(), manager, cards,
                new NotificationTagResponseMapper());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aNewPushIsUnreadAndMovesTheBalanceOnceAndReadingCountsItOff() {
        Map<String, String> push = new HashMap<>();
        push.put("uniqueId", "n1");
        push.put("type", "TRANSACTION");
        push.put("title", "Points");
        push.put("balanceEarned", "5");

        Pair<BaseNotificationModel, UnreadMessagesModel> saved = repository.saveNotification(push).blockingGet();
        repository.saveNotification(push).blockingGet();

        assertEquals("Points", saved.fst.getTitle());
        assertEquals(1, saved.snd.getUnreadNotificationsCount());
        assertEquals(15f, cards.getFishkaCard().blockingGet().getBalance(), 0f);
        assertEquals(1, repository.getFirstPageNotifications(10).blockingGet().size());

        repository.markNotificationRead(Arrays.asList(saved.fst.getPrimaryKey()), Arrays.asList(3)).blockingAwait();
        repository.markNotificationRead(Arrays.asList(saved.fst.getPrimaryKey()), Arrays.asList(3)).blockingAwait();

        Map<String, String> second = new HashMap<>(push);
        second.put("uniqueId", "n2");
        assertEquals(1, repository.saveNotification(second).blockingGet().snd.getUnreadNotificationsCount());
        assertEquals(Arrays.asList(3, 3), cancelled);
    }

    @Test
    public void theFirstLoadedPageReplacesTheStoredFeed() {
        server.answer("GET /profile-service/profile/messages", 200,
                "[{\"uniqueId\": \"s1\", \"type\": \"NOTIFICATION\", \"title\": \"Hi\", \"timestamp\": 5}]");
        Map<String, String> push = new HashMap<>();
        push.put("uniqueId", "old");
        push.put("type", "NOTIFICATION");
        repository.saveNotification(push).blockingGet();

        List<BaseNotificationModel> page = repository.loadNotifications(-1L, 20, null).blockingGet();

        assertEquals(1, page.size());
        assertEquals("Hi", page.get(0).getTitle());
        assertEquals(1, repository.getFirstPageNotifications(20).blockingGet().size());
    }
}
