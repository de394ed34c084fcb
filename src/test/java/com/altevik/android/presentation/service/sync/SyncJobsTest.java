package com.altevik.android.presentation.service.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The background jobs without a screen: the daily dictionary sync that the main screen
 * enqueues; a push's delivery confirmed at the backend, the expired token renewed first.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.service.sync")
public class SyncJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void theDailySyncStoresTheDictionaries() throws Exception {
        MainScreen.start(user.app);
        Realm realm = Realm.getDefaultInstance();

        // The main screen enqueued the daily work; WorkManager's launcher starts it (again, if its
        // in-process scheduler already has), its worker made by the app's worker factory.
        WorkInfo work = WorkManager.getInstance(user.app).getWorkInfosForUniqueWork("fishka_periodic_sync_worker").get().get(0);
        start(work);
        SignedInUser.waitFor(() -> realm.where(OnlinePartnerEntity.class).findAll().size() > 0);
        SignedInUser.run(5);

        // The seed's partners, addresses and online partners, and the work done (not retried).
        assertEquals(3, realm.where(PartnerEntity.class).findAll().size());
        assertEquals(4, realm.where(PartnerAddressEntity.class).findAll().size());
        assertEquals(2, realm.where(OnlinePartnerEntity.class).findAll().size());
        assertEquals(0, WorkManager.getInstance(user.app).getWorkInfoById(work.getId()).get().getRunAttemptCount());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.SyncJobsTest.aPushIsConfirmedAndAnExpiredTokenRenewed")
    public void aPushIsConfirmedAndAnExpiredTokenRenewed() throws Exception {
        WorkInfo confirmation = confirmAPush();
        SignedInUser.waitFor(() -> info(confirmation).getState().isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, info(confirmation).getState());
        String confirmed = BackendServer.state(user.url).get("deliveredNotifications").toString();
        assertTrue(confirmed, confirmed.contains("test_id_"));

        // The session's token, as the app holds it, expired a minute ago: the run renews it and
        // retries (WorkManager runs it again after its backoff).
        SharedPrefsDataManager prefs = user.app.getSharedPrefsDataManager();
        String[] jwt = prefs.getToken().replace("Bearer ", "").split("\\.");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        claims.addProperty("exp", System.currentTimeMillis() / 1000 - 60);
        String expired = jwt[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + jwt[2];
        prefs.setToken(expired);
        WorkInfo renewal = confirmAPush();
        SignedInUser.waitFor(() -> info(renewal).getRunAttemptCount() == 1 && info(renewal).getState() == WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, info(renewal).getState());
        assertNotEquals(expired, prefs.getToken());
    }

    /** A push's broadcast to the receiver, and WorkManager's start of the work that it enqueued once its delay is over. */
    private WorkInfo confirmAPush() throws Exception {
        user.app.sendBroadcast(new Intent(user.app, StartPushBroadcastReceiver.class));
        SignedInUser.run(50);
        for (WorkInfo work : WorkManager.getInstance(user.app).getWorkInfosByTag(PushConfirmationWorker.class.getName()).get()) {
            if (work.getState() == WorkInfo.State.ENQUEUED) {
                start(work);
                return work;
            }
        }
        throw new AssertionError("the broadcast enqueued no confirmation");
    }

    /** WorkManager's own start of the work, as its scheduler starts it. */
    private void start(WorkInfo work) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(user.app);
        new WorkLauncherImpl(workManager.getProcessor(), workManager.getWorkTaskExecutor())
                .startWork(new StartStopToken(new WorkGenerationalId(work.getId().toString(), work.getGeneration())));
    }

    private WorkInfo info(WorkInfo work) {
        try {
            return WorkManager.getInstance(user.app).getWorkInfoById(work.getId()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
