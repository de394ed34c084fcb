package com.altevik.android.presentation.service.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The daily dictionary sync (job S4): WorkManager's run of the work that NavigationPresenter
 * enqueues, its worker made by the app's worker factory, loads the station addresses, the partners
 * and the online shops and records the time of the sync.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.service.sync")
public class PeriodicSyncWorkerTest {

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theSyncLoadsTheDictionaries() throws Exception {
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, EmptyCoroutineContext.INSTANCE,
                new WorkManagerTaskExecutor(direct), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, PeriodicSyncWorker.class.getName(), parameters);
        long before = System.currentTimeMillis();

        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        SignedInUser.waitFor(result::isDone);

        assertEquals(ListenableWorker.Result.success(), result.get());
        assertTrue(app.getSharedPrefsDataManager().getLastDictionariesSyncTime() >= before);
    }
}
