package com.altevik.android.presentation.service.sync.fenronor;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.model.fenronor.FenronorReportItem;
import com.altevik.android.domain.model.fenronor.PushDeliveredModel;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.interactor.FenronorInteractor;
import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The SDK's report workers, enqueued through WorkManager by the app's FenronorInteractor
 * with the input that its campaign callbacks give: the SDK, which calls those callbacks on a
 * campaign trigger, stays disabled without its API key, so the test hands the interactor's
 * callbacks a campaign's values as FenronorCallbacks would.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.service.sync.fenronor")
public class FenronorReportsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private Function0<Unit> onUpdateCms;
    private Function3<? super String, ? super String, ? super Integer, Unit> onMicroMoment;
    private Function1<? super List<FenronorReportItem>, Unit> onStaticData;
    private Function1<? super PushDeliveredModel, Unit> onPushDelivered;

    @Test
    @Config(instrumentedPackages = "sandbox.FenronorReportsJobsTest.theSegmentsReachTheSdk")
    public void theSegmentsReachTheSdk() throws Exception {
        subscribe().onUpdateCms.invoke();
        // Only the stand-in's segments, handed on to FenronorManager for the SDK (which, without
        // its key, keeps none), end the work in success.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(GetFenronorSegmentsWorker.class));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FenronorReportsJobsTest.aMicroMomentIsReported")
    public void aMicroMomentIsReported() throws Exception {
        subscribe().onMicroMoment.invoke("cmmCoffee", "Coffee -50%", 3);
        assertEquals(WorkInfo.State.SUCCEEDED, finished(SendMicroMomentWorker.class));
        assertEquals("cmmCoffee", reports().get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FenronorReportsJobsTest.theStaticReportIsSent")
    public void theStaticReportIsSent() throws Exception {
        FenronorReportItem visits = new FenronorReportItem("visits_per_month");
        visits.setNumericValue(4);
        subscribe().onStaticData.invoke(Collections.singletonList(visits));
        assertEquals(WorkInfo.State.SUCCEEDED, finished(SendStaticReportWorker.class));
        assertEquals("visits_per_month", reports().get(0).getAsJsonObject().get("key").getAsString());
        assertEquals(0, user.app.getCacheDir().list((dir, name) -> name.startsWith("report_items")).length);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.FenronorReportsJobsTest.aDeliveredPushIsStoredAsANotification")
    public void aDeliveredPushIsStoredAsANotification() throws Exception {
        subscribe().onPushDelivered.invoke(new PushDeliveredModel(null, null, "cmpPush", null,
                "Fuel -2 UAH", "Only today", null, "PUSH_OFFERS", null));
        assertEquals(WorkInfo.State.SUCCEEDED, finished(OnPushDeliveredWorker.class));
        assertEquals(1, BackendServer.state(user.url).getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("deliveredPushes").size());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(NotificationEntity.class).equalTo("title", "Fuel -2 UAH").findAll().size());
        }
    }

    /** The app's FenronorInteractor, its campaign callbacks kept as the SDK would keep them. */
    private FenronorReportsJobsTest subscribe() throws Exception {
        new FenronorInteractor(user.app, (cms, microMoment, staticData, pushDelivered) -> {
            onUpdateCms = cms;
            onMicroMoment = microMoment;
            onStaticData = staticData;
            onPushDelivered = pushDelivered;
        }, (ThreadExecutor) SignedInUser.provided(user.app, "jobExecutorProvider"),
                (UserRepository) SignedInUser.provided(user.app, "userRepositoryImplProvider"),
                (PostExecutionThread) SignedInUser.provided(user.app, "uiExecutionThreadProvider"))
                .subscribeFenronorCampaign();
        return this;
    }

    /** The worker's state once WorkManager has run it. */
    private WorkInfo.State finished(Class<?> worker) throws InterruptedException {
        WorkManager workManager = WorkManager.getInstance(user.app);
        SignedInUser.waitFor(() -> state(workManager, worker).isFinished());
        return state(workManager, worker);
    }

    private static WorkInfo.State state(WorkManager workManager, Class<?> worker) {
        try {
            List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
            return infos.isEmpty() ? WorkInfo.State.ENQUEUED : infos.get(0).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray reports() {
        return BackendServer.state(user.url).getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("fenronorReports");
    }
}
