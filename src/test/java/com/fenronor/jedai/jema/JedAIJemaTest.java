package com.fenronor.jedai.jema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** JedAIJema's setup and start: the JEMA component built on the SDK's handler runs the engine once the SDK runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedAIJemaTest {

    @Test
    public void startedEngineOffersTheFeaturesOfTheGrantedCapabilities() {
        Application context = ApplicationProvider.getApplicationContext();
        JedAI.setup(context, new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());

        JedAIJema.INSTANCE.setup(context, "https://reports.test/", "https://campaigns.test/");
        JedAI.getInstance().start();
        JedAIJema.INSTANCE.start();
        shadowOf(JedAIApiWrapperThreadSafe.getInstance().getJedAIHandler().getLooper()).idle();

        // No manifest has been downloaded yet, so the engine knows no campaign; the features it
        // offers are those that need no capability, as the app has granted none.
        assertEquals(Collections.emptyList(), JedAIJema.INSTANCE.getAllCampaigns());
        List<String> features = JedAIJema.INSTANCE.getFeatureSet();
        assertTrue(features.contains("metric:AppSessions"));
        assertTrue(features.contains("platform:metric_condition"));
        assertFalse(features.contains("metric:DrivingTime"));
        assertFalse(features.contains("platform:visit_condition"));
    }
}
