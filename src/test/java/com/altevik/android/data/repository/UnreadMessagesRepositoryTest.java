package com.altevik.android.data.repository;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestServer;
import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;
import com.altevik.android.domain.model.UnreadMessagesModel;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The badge counts: surveys from the server that are not read yet, stored and watched in Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnreadMessagesRepositoryTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private TestServer server;
    private UnreadMessagesDbDataSource db;
    private UnreadMessagesRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestNetwork network = new TestNetwork(context, server);
        db = new UnreadMessagesDbDataSource(MAIN_THREAD, RealmTestData.openEmpty(UnreadMessagesEntity.class));
        repository = new UnreadMessagesRepositoryImpl(new UnreadMessagesEntityDataMapper(),
                new QuestionsApiDataSource(network.module.provideQuestionsService(network.builder(), network.client)), db);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void loadedSurveysCountOnlyTheUnreadOnesAndSubscribersSeeTheStoredCounts() {
        server.answer("GET /surveys-service/api/v1/surveys", 200,
                "[{\"id\": \"s1\", \"name\": \"Coffee\"}, {\"id\": \"s2\", \"name\": \"Fuel\"}]");
        db.markSurveyAsRead("s1").blockingAwait();
        db.addUnreadNotificationCount(2).blockingAwait();

        UnreadMessagesModel loaded = repository.loadUnreadMessages().blockingGet();

        assertEquals(1, loaded.getSurveysCount());
        assertEquals(3, loaded.getTotalCount());
        // The stored counts reach subscribers on the main thread, as the badge reads them.
        TestObserver<UnreadMessagesModel> badge = repository.subscribeOnUnreadMessages().test();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, badge.values().get(badge.values().size() - 1).getSurveysCount());
    }
}
