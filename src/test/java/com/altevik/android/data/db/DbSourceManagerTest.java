package com.altevik.android.data.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import io.realm.Realm;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app opens its Realm once at start; callers that come earlier wait for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbSourceManagerTest {

    @Test
    public void realmInstanceWaitsForInitializeAndThenOpens() throws Exception {
        DbSourceManager db = new DbSourceManager(ApplicationProvider.<Application>getApplicationContext());
        CompletableFuture<Realm> early = CompletableFuture.supplyAsync(() -> {
            try {
                return db.getRealmInstance();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            early.get(300, TimeUnit.MILLISECONDS);
            fail("getRealmInstance returned before initialize");
        } catch (TimeoutException expected) {
            // still waiting, as it should
        }

        db.initialize();

        Realm realm = early.get(5, TimeUnit.SECONDS);
        assertFalse(realm.isClosed());
        realm.close();
    }
}
