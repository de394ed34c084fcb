package com.altevik.android.domain.interactor;

import static com.altevik.android.domain.interactor.UserInteractorTest.NOW;
import static com.altevik.android.domain.interactor.UserInteractorTest.SAME_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model_kt.widgets.WidgetModel;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.repository.UnreadMessagesRepository;
import com.altevik.android.domain.repository_kt.WidgetsRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The unread badge follows the stored counts and, when asked, refreshes them from the server; the
 * prices widget shows the stored prices and then the loaded ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeAndWidgetInteractorsTest {

    @Test
    public void subscribingWithLoadRefreshesTheStoredCounts() {
        FakeUnread repository = new FakeUnread();
        repository.stored.onNext(counts(1, 0));
        repository.server = counts(3, 2);
        UnreadMessagesInteractor interactor = new UnreadMessagesInteractor(repository, NOW,
                new UserInteractorTest.FakeUsers() {{ tokenValid = true; }}, SAME_THREAD);

        Collect<UnreadMessagesModel> seen = new Collect<>();
        interactor.subscribeOnUnreadMessages(true, seen);

        // The load runs as the subscription starts, so the badge ends at the server's counts.
        UnreadMessagesModel last = seen.items.get(seen.items.size() - 1);
        assertEquals(5, last.getTotalCount());
        assertTrue(last.hasUnreadNotifications());
        assertNull(seen.error);
    }

    @Test
    public void aFailedRefreshLeavesTheStoredCountsAndNoError() {
        FakeUnread repository = new FakeUnread();
        repository.stored.onNext(counts(0, 1));
        UnreadMessagesInteractor interactor = new UnreadMessagesInteractor(repository, NOW,
                new UserInteractorTest.FakeUsers() {{ tokenValid = true; }}, SAME_THREAD);

        Collect<UnreadMessagesModel> seen = new Collect<>();
        interactor.subscribeOnUnreadMessages(true, seen);

        assertEquals(1, seen.items.size());
        assertNull(seen.error);
    }

    @Test
    public void widgetShowsStoredPricesThenLoadedOnes() {
        FakeWidgets repository = new FakeWidgets();
        repository.stored = new WidgetModel(1, 7L, 100L, "2900", null);
        repository.server = new WidgetModel(1, 7L, 250L, "2900", null);
        WidgetsInteractor interactor = new WidgetsInteractor(repository, NOW, new UserInteractorTest.FakeUsers(), SAME_THREAD);

        Collect<WidgetModel> seen = new Collect<>();
        interactor.getAndLoadWidgetInfo(seen);

        assertEquals(2, seen.items.size());
        assertEquals(Long.valueOf(100L), seen.items.get(0).getBalance());
        assertEquals(Long.valueOf(250L), seen.items.get(1).getBalance());
        assertTrue(seen.completed);
    }

    @Test
    public void widgetKeepsStoredPricesWhenLoadingFails() {
        FakeWidgets repository = new FakeWidgets();
        repository.stored = new WidgetModel(1, 7L, 100L, "2900", null);
        WidgetsInteractor interactor = new WidgetsInteractor(repository, NOW, new UserInteractorTest.FakeUsers(), SAME_THREAD);

        Collect<WidgetModel> seen = new Collect<>();
        interactor.getAndLoadWidgetInfo(seen);

        assertEquals(1, seen.items.size());
        assertNull(seen.error);
        assertTrue(seen.completed);
    }

    static UnreadMessagesModel counts(int notifications, int surveys) {
        UnreadMessagesModel model = new UnreadMessagesModel();
        model.setUnreadNotificationsCount(notifications);
        model.setSurveysCount(surveys);
        return model;
    }

    static class Collect<T> extends BaseObserver<T> {
        final List<T> items = new ArrayList<>();
        Throwable error;
        boolean completed;

        @Override public void onNext(@NotNull T t) { items.add(t); }
        @Override public void onError(@NotNull Throwable e) { error = e; }
        @Override public void onComplete() { completed = true; }
    }

    /** The counts stored on the device, and what the server answers (an error when null). */
    static class FakeUnread implements UnreadMessagesRepository {
        final BehaviorSubject<UnreadMessagesModel> stored = BehaviorSubject.create();
        UnreadMessagesModel server;

        @NotNull @Override public Single<UnreadMessagesModel> loadUnreadMessages() {
            return Single.defer(() -> {
                if (server == null) return Single.error(new IOException("offline"));
                stored.onNext(server);
                return Single.just(server);
            });
        }

        @NotNull @Override public Observable<UnreadMessagesModel> subscribeOnUnreadMessages() {
            return stored;
        }
    }

    /** The widget data stored on the device, and what the server answers (an error when null). */
    static class FakeWidgets implements WidgetsRepository {
        WidgetModel stored;
        WidgetModel server;

        @NotNull @Override public Single<Object> loadPricesWidgetInfo() {
            return Single.defer(() -> {
                if (server == null) return Single.error(new IOException("offline"));
                stored = server;
                return Single.just(server);
            });
        }

        @NotNull @Override public Single<WidgetModel> getPricesWidgetInfo() {
            return Single.defer(() -> stored == null ? Single.error(new IllegalStateException("none")) : Single.just(stored));
        }
    }
}
