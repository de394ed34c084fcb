package com.fenronor.jedai.lambda;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.lambda.api.LambdaEvent;
import com.fenronor.jedai.lambda.di.DaggerLambdaComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lambda engine as the SDK's component builds it on the JedAI core: a campaign script is
 * added, its function invoked, and the event it fires reaches the registered listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedAILambdaTest {

    @Test
    public void invokedScriptFunctionFiresEventToListener() {
        Application context = ApplicationProvider.getApplicationContext();
        JedAI.setup(context, new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());
        IJedAILambda lambda = DaggerLambdaComponent.builder()
                .apiComponent(JedAIApiWrapperThreadSafe.getInstance().getApiComponent())
                .build()
                .providesJedAILambda();
        List<LambdaEvent> events = new ArrayList<>();
        lambda.registerListener(events::add);

        lambda.setup();
        lambda.addScript("campaign",
                "var campaign = { onVisit: function() { Event.fire('entered', {count: 2, place: 'home'}); } };");
        lambda.invoke("campaign", "onVisit", null);

        assertEquals(1, events.size());
        assertEquals("entered", events.get(0).getIdentifier());
        assertEquals("home", events.get(0).getUserObject().get("place"));
        assertEquals(2, events.get(0).getUserObject().get("count"));
    }
}
