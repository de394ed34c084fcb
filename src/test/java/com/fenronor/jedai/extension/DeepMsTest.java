package com.fenronor.jedai.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DeepMs, the SDK's on-device micro-segments: its start and its best-moment notification store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepMsTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        JedAI.setup(context, new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());
    }

    @Test
    public void startEnablesTheIntentsReceiverAndQueuesThePulse() throws Exception {
        try {
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // WorkManager is a process singleton: an earlier test in this sandbox set it up.
        }
        DeepMs.initContext(context);
        DeepMs.startDeepMs();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DeepMs.started);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, AndroidIntents.class)));
        assertEquals(1L, context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getLong("ProcessRestarts", 0));
        List<WorkInfo> pulse = WorkManager.getInstance(context).getWorkInfosForUniqueWork("PW_1").get();
        assertEquals(1, pulse.size());

        DeepMs.shutdown(false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, AndroidIntents.class)));
    }

    @Test
    public void bestMomentNotificationsAreStoredUntilPopped() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Hello");
        DeepMs.setBestMomentNotificationData(context, data);

        assertEquals(data, BestMomentManager.popNotification(context, 0));
        assertNull(BestMomentManager.popNotification(context, 0));
    }

    @Test
    public void aShortRemoteConfigIsReadBackWhole() {
        String config = "{\"BestMomentParameters\":{\"StartHour\":9}}";
        ConfigLoader.saveRemoteConfig(context, config);

        assertEquals(config, ConfigLoader.loadRemoteConfig(context));
    }

    @Test
    public void goingFromHomeStraightToWorkStartsTheWorkStay() {
        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        prefs.edit().putString("LastContextHomeWork", "Home").putBoolean("work_wifi_connected", true)
                .putLong("work_wifi_connect_time", System.currentTimeMillis() - 60000L).commit();

        UserContextTracker.updateContext(context);

        assertEquals("Work", prefs.getString("LastContextHomeWork", ""));
        assertNotEquals(-1L, prefs.getLong("WorkStayStartTime", -1L));
    }
}
