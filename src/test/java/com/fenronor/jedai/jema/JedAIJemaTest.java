package com.fenronor.jedai.jema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.jema.internal.CampaignController;
import com.fenronor.jedai.jema.internal.CampaignRepository;
import com.fenronor.jedai.jema.models.JedAIJemaModel.RuleTrigger;
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent;
import com.fenronor.jedai.lambda.IJedAILambda;
import com.fenronor.jedai.lambda.api.LambdaEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** JedAIJema's setup and start: the JEMA component built on the SDK's handler runs the engine once the SDK runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedAIJemaTest {

    /**
     * The core is a process-wide singleton made with the context of the test that first used it; it
     * is dropped so that this test's core opens jedai.db and the campaign files in this test's
     * sandbox. The SDK has no call that ends its core.
     */
    @Before
    public void dropEarlierCore() throws Exception {
        Field instance = JedAIApiWrapperThreadSafe.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void startedEngineOffersTheFeaturesOfTheGrantedCapabilities() throws Exception {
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

        // A dismissed notification of a stored campaign is recorded in the JemaActivity table and
        // counted back per activity type.
        File campaign = new File(context.getFilesDir(), "jema/campaigns/c1/campaign.json");
        campaign.getParentFile().mkdirs();
        Files.write(campaign.toPath(), ("{\"identifier\":\"c1\",\"title\":\"Sale\",\"startDate\":\"2020-01-01\","
                + "\"endDate\":\"2099-12-31\",\"rules\":[]}").getBytes(StandardCharsets.UTF_8));
        JedAIJema.INSTANCE.sendEvent(new JemaUserInteractionEvent.NotificationDismissedEvent("c1"));
        shadowOf(JedAIApiWrapperThreadSafe.getInstance().getJedAIHandler().getLooper()).idle();
        assertEquals(Collections.singletonMap("Dismissed", 1), JedAIJema.INSTANCE.getCampaignStats("c1"));
    }

    @Test
    public void aRemovedApplicationEventRuleRunsNoMore() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        JedAI.setup(context, new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());
        JedAIJema.INSTANCE.setup(context, "https://reports.test/", "https://campaigns.test/");
        JedAIJema.INSTANCE.start();
        shadowOf(JedAIApiWrapperThreadSafe.getInstance().getJedAIHandler().getLooper()).idle();

        // Campaign c1, whose rule r1 runs on the application event "opened", stored and active.
        File campaign = new File(context.getFilesDir(), "jema/campaigns/c1/campaign.json");
        campaign.getParentFile().mkdirs();
        Files.write(campaign.toPath(), ("{\"identifier\":\"c1\",\"title\":\"Sale\",\"startDate\":\"2020-01-01\","
                + "\"endDate\":\"2099-12-31\",\"rules\":[{\"identifier\":\"r1\",\"trigger\":\"applicationEvent\","
                + "\"extraInfo\":{\"applicationEvent\":{\"identifier\":\"opened\"}}}]}").getBytes(StandardCharsets.UTF_8));
        Object rules = field(field(null, JedAIJema.class, "jedAIJemaWrapper"), null, "lambdaManager");
        ((CampaignRepository) field(rules, null, "campaignStore")).saveCampaignIds(Collections.singleton("c1"));
        List<LambdaEvent> fired = new ArrayList<>();
        ((IJedAILambda) field(rules, null, "jedaiLambda")).registerListener(fired::add);
        CampaignController controller = (CampaignController) rules;
        controller.addScript("campaign_c1", "var campaign_c1 = { rule_r1: function() { Event.fire('ran', {}); } };");

        // stopRule registers the rule's trigger and startRule removes it, each by the script's name.
        controller.stopRule("campaign_c1.rule_r1", RuleTrigger.applicationEvent);
        controller.onApplicationEvent(new ApplicationEvent("opened"));
        assertEquals(1, fired.size());
        controller.startRule("campaign_c1.rule_r1", RuleTrigger.applicationEvent);
        controller.onApplicationEvent(new ApplicationEvent("opened"));
        assertEquals(1, fired.size());
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = (type != null ? type : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aTopLevelCampaignIsNoChild() {
        CampaignModel parent = new CampaignModel("c1", "Sale", "2020-01-01", "2099-12-31",
                Collections.emptyList(), "2020-01-01", 1, new PrerModel(null), 0, null, null, null,
                Collections.emptyList());
        assertFalse(parent.isChildOf("c1"));
        assertTrue(parent.copy("c1_s1", "Sale", "2020-01-01", "2099-12-31", Collections.emptyList(),
                "2020-01-01", 1, new PrerModel(null), 0, null, null, null, Collections.emptyList())
                .isChildOf("c1"));
    }
}
