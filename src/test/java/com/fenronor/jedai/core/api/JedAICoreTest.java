package com.fenronor.jedai.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.ApplicationEventListener;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler;
import com.fenronor.jedai.common.config.VariantValue;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.core.sdk_state.SdkState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The JedAI core as the SDK's starter drives it: set up, started, told of micro-moments and user
 * stats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedAICoreTest {

    private JedAIApiWrapperThreadSafe api;

    @Before
    public void setUp() {
        Application context = ApplicationProvider.getApplicationContext();
        JedAI.setup(context, new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());
        api = JedAIApiWrapperThreadSafe.getInstance();
    }

    private void idle() {
        shadowOf(api.getJedAIHandler().getLooper()).idle();
    }

    @Test
    public void startingReportsRunningAndStoppingDisabled() {
        List<SdkState> states = new ArrayList<>();
        api.addSdkStateChangeListener(states::add);

        api.start();
        idle();
        assertEquals(SdkState.RUNNING, states.get(states.size() - 1));
        assertEquals(api, JedAI.getInstance());

        api.stop();
        idle();
        assertEquals(SdkState.DISABLED, states.get(states.size() - 1));
    }

    @Test
    public void microMomentReachesEventListenersOnlyWhileRunning() {
        List<String> received = new ArrayList<>();
        ApplicationEventListener listener = event -> received.add(event.getIdentifier());
        JedAI.getInstance().registerEvents(listener);

        api.stop();
        JedAI.getInstance().postApplicationEvent(new ApplicationEvent("cmmDropped"));
        idle();
        api.start();
        JedAI.getInstance().postApplicationEvent(new ApplicationEvent("cmmFirstOpen"));
        idle();

        assertEquals(List.of("cmmFirstOpen"), received);
        JedAI.getInstance().unregisterEvents(listener);
    }

    @Test
    public void userDefinedStatsAreKeptAndGoIntoTheSnapshot() {
        List<Map<String, VariantValue>> snapshots = new ArrayList<>();
        api.setMicrosegmentsSnapshotReportHandler(new MicrosegmentsSnapshotReportHandler() {
            @Override
            public void onReport(Map<String, VariantValue> snapshot) {
                snapshots.add(snapshot);
            }

            @Override
            public void onEncodedEnrichmentReport(Map<String, ? extends List<Double>> report) {
            }
        });

        api.setUserDefinedStringStats("segment", "gold");
        api.setUserDefinedIntegerStats("visits", 3);
        api.requestMicrosegmentsSnapshotReport();
        idle();

        assertEquals("gold", api.getStats("segment").getStringValue());
        assertEquals(Integer.valueOf(3), api.getStats("visits").getIntegerValue());
        Map<String, VariantValue> snapshot = snapshots.get(0);
        assertEquals("gold", snapshot.get("segment").getStringValue());
        assertTrue(snapshot.get("visits").getNumericValue() == 3.0);
    }
}
