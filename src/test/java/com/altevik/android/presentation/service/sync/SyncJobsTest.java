package com.altevik.android.presentation.service.sync;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The background jobs without a screen (S4, S5): the daily dictionary sync that the main screen
 * enqueues.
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
        assertEquals(0, realm.where(PartnerAddressEntity.class).findAll().size());

        // The main screen enqueued the daily work; WorkManager starts it (which this host's job
        // scheduler doesn't), its worker made by the app's worker factory.
        WorkInfo work = WorkManager.getInstance(user.app).getWorkInfosForUniqueWork("fishka_periodic_sync_worker").get().get(0);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(user.app);
        new WorkLauncherImpl(workManager.getProcessor(), workManager.getWorkTaskExecutor())
                .startWork(new StartStopToken(new WorkGenerationalId(work.getId().toString(), work.getGeneration())));
        SignedInUser.waitFor(() -> realm.where(OnlinePartnerEntity.class).findAll().size() > 0);
        SignedInUser.run(5);

        // The seed's partners, addresses and online partners, and the work done (not retried).
        assertEquals(3, realm.where(PartnerEntity.class).findAll().size());
        assertEquals(4, realm.where(PartnerAddressEntity.class).findAll().size());
        assertEquals(2, realm.where(OnlinePartnerEntity.class).findAll().size());
        assertEquals(0, WorkManager.getInstance(user.app).getWorkInfoById(work.getId()).get().getRunAttemptCount());
    }
}
