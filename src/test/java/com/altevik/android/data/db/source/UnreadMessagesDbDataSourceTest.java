package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.entity.survey.SurveyEntity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The counters behind the unread-messages badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnreadMessagesDbDataSourceTest {

    private UnreadMessagesDbDataSource unread;

    @Before
    public void setUp() {
        unread = new UnreadMessagesDbDataSource(MAIN_THREAD, RealmTestData.openEmpty(UnreadMessagesEntity.class));
    }

    @Test
    public void notificationsCountUntilReadAndReadSurveysStopCounting() {
        unread.addUnreadNotificationCount(2).blockingAwait();
        unread.addUnreadNotificationCount(1).blockingAwait();
        assertEquals(3, unread.getUnreadMessages().blockingGet().getUnreadNotificationsCount());
        unread.markAllMessagesRead().blockingAwait();
        assertEquals(0, unread.getUnreadMessages().blockingGet().getUnreadNotificationsCount());

        assertEquals(Integer.valueOf(3), unread.setSurveysCount(Arrays.asList(survey("a"), survey("b"), survey("c")))
                .blockingGet());
        unread.markSurveyAsRead("b").blockingAwait();
        unread.markSurveyAsRead("b").blockingAwait();
        assertEquals(2, unread.getUnreadMessages().blockingGet().getSurveysCount());

        assertEquals(Integer.valueOf(2), unread.setSurveysCount(Arrays.asList(survey("a"), survey("b"), survey("c")))
                .blockingGet());
    }

    private static SurveyEntity survey(String id) {
        return new SurveyEntity(id, null, "Survey " + id, null, null, null, null, null, null, null, null, null);
    }
}
