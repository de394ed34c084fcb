package com.altevik.android.data;

import android.content.Context;

import com.altevik.android.data.db_kt.AppDatabase;
import com.altevik.android.data.db_kt.RoomDBModule;
import com.altevik.android.data.db_kt.base.DaoFactoryProvider;
import com.altevik.android.data.db_kt.base.DatabaseDaoMarker;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao;
import com.altevik.android.data.db_kt.offer.OfferDao;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao;
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Room database db_fishka, opened through RoomDBModule as the app opens it, and the DAO
 * provider map that the data sources take. The database outlives a test: tests empty what they use.
 * Room refuses the main thread, which a Robolectric test runs on, so Room work goes through onIo,
 * as the app's interactors run it on their executor.
 */
public final class TestRoom {

    private TestRoom() {
    }

    public static DaoFactoryProvider open(Context context) {
        TestKeyStore.install();
        AppDatabase db = RoomDBModule.Companion.appDatabase(context);
        Map<Class<? extends DatabaseDaoMarker>, Provider<DatabaseDaoMarker>> daos = new HashMap<>();
        daos.put(OfferDao.class, () -> RoomDBModule.Companion.offerDao(db));
        daos.put(OkkoDriverDao.class, () -> RoomDBModule.Companion.okkoDriverDao(db));
        daos.put(WidgetsDao.class, () -> RoomDBModule.Companion.widgetsDao(db));
        daos.put(AzkLocationDao.class, () -> RoomDBModule.Companion.azkLocationDao(db));
        return RoomDBModule.Companion.daoFactoryProvider(daos);
    }

    public static <T> T onIo(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }
}
