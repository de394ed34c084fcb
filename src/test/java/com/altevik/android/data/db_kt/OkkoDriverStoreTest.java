package com.altevik.android.data.db_kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestRoom;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fuel-card drivers in Room: stored encrypted, one row a driver, and logging out hands on to another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkkoDriverStoreTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private OkkoDriverDao dao;
    private OkkoDriverDbSource drivers;

    @Before
    public void setUp() {
        drivers = new OkkoDriverDbSource(TestRoom.open(context));
        dao = RoomDBModule.Companion.okkoDriverDao(RoomDBModule.Companion.appDatabase(context));
        TestRoom.onIo(() -> {
            RoomDBModule.Companion.appDatabase(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM okko_driver_user");
            return true;
        });
    }

    @Test
    public void aDriverStoredAgainKeepsOneEncryptedRowWithTheNewValues() {
        TestRoom.onIo(() -> {
            storedAgain();
            return true;
        });
    }

    private void storedAgain() {
        drivers.insertOrUpdateOkkoDriver(driver("d1", "old-token", true, true)).blockingGet();
        drivers.insertOrUpdateOkkoDriver(driver("d1", "new-token", true, true)).blockingGet();

        assertEquals(1, dao.getAllDriversInternal().size());
        assertEquals("new-token", drivers.getCurrentOkkoDriverSingle().blockingGet().getToken());
        try (Cursor c = RoomDBModule.Companion.appDatabase(context).query("SELECT user_id, token FROM okko_driver_user", null)) {
            c.moveToFirst();
            assertNotEquals("d1", c.getString(0));
            assertNotEquals("new-token", c.getString(1));
        }
    }

    @Test
    public void loggingOutForgetsAnUnsavedDriverAndMakesAnotherLoggedInOneCurrent() {
        TestRoom.onIo(() -> {
            loggedOut();
            return true;
        });
    }

    private void loggedOut() throws InterruptedException {
        drivers.insertOrUpdateOkkoDriver(driver("saved", "t1", false, true)).blockingGet();
        drivers.insertOrUpdateOkkoDriver(driver("current", "t2", true, false)).blockingGet();

        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> drivers.logout(continuation));

        assertEquals(1, dao.getAllDriversInternal().size());
        OkkoDriverUserEntity current = drivers.getCurrentOkkoDriverSingle().blockingGet();
        assertEquals("saved", current.getUserId());
        assertTrue(current.getLoggedIn());
    }

    private static OkkoDriverUserEntity driver(String id, String token, boolean current, boolean saved) {
        return OkkoDriverUserEntity.Companion.create(id, "380501112233", "login-" + id, "Company", "Driver", token,
                "refresh", System.currentTimeMillis(), false, false, true, current, saved);
    }
}
