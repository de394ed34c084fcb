package com.altevik.android.data.db;

import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * The app's database as the data source tests use it: opened as the app opens it, on the main
 * thread's scheduler, with the tables that a test works on emptied first (the store outlives a test).
 */
public final class RealmTestData {

    public static final PostExecutionThread MAIN_THREAD = AndroidSchedulers::mainThread;

    private RealmTestData() {
    }

    @SafeVarargs
    public static DbSourceManager openEmpty(Class<? extends RealmModel>... tables) {
        DbSourceManager db = new DbSourceManager(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        db.initialize();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<? extends RealmModel> table : tables) realm.delete(table);
        realm.commitTransaction();
        realm.close();
        return db;
    }
}
