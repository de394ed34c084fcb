package com.fenronor.jedai.lambda;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;

import androidx.test.core.app.ApplicationProvider;

import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.visit.VisitEvent;
import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.core.common.SystemTimeImpl;
import com.fenronor.jedai.lambda.api.LambdaEvent;
import com.fenronor.jedai.lambda.di.DaggerLambdaComponent;
import com.fenronor.jedai.lambda.models.LambdaVisitEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lambda engine as the SDK's component builds it on the JedAI core: a campaign script is
 * added, its function invoked, and the event it fires reaches the registered listener; a visit
 * event hands the script the enter time of the visit stored in jedai.db.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JedAILambdaTest {

    /** Drops the core that an earlier test made with its own context (the SDK has no call that ends it). */
    @Before
    public void dropEarlierCore() throws Exception {
        Field instance = JedAIApiWrapperThreadSafe.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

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

        // A visit start as JEMA's visit triggers pass it on: its enter time is read from the Visit table.
        DatabaseApi database = JedAIApiWrapperThreadSafe.getInstance().getJedaiDatabaseApi();
        ContentValues visit = new ContentValues();
        visit.put("EnterTimestamp", 1700000000000L);
        long visitId = database.insert("Visit", visit);
        lambda.addScript("visits",
                "var visits = { onVisit: function(e) { Event.fire(e.state, {enter: e.visit.enterDate}); } };");
        lambda.invoke("visits", "onVisit", LambdaVisitEvent.Companion.create(
                new VisitEvent(visitId, 1700000060000L, null, null, 2L), new SystemTimeImpl(), database));

        assertEquals(2, events.size());
        assertEquals("start", events.get(1).getIdentifier());
        assertEquals(1700000000000L, ((Number) events.get(1).getUserObject().get("enter")).longValue());
    }

    @Test
    public void timeRangeOverMidnightHoldsTheNightHours() {
        JedAI.setup(ApplicationProvider.getApplicationContext(), new JedAIUrlFactory(null, null, "https://poi.test"), new ExternalPolicy());
        IJedAILambda lambda = DaggerLambdaComponent.builder()
                .apiComponent(JedAIApiWrapperThreadSafe.getInstance().getApiComponent())
                .build()
                .providesJedAILambda();
        List<LambdaEvent> events = new ArrayList<>();
        lambda.registerListener(events::add);
        lambda.setup();
        lambda.addScript("night", "var night = { check: function() { Event.fire('night', {at1: Platform.isTimeBetween("
                + "new Date(2024, 0, 1, 1, 0, 0), new Date(2024, 0, 1, 22, 0, 0), new Date(2024, 0, 1, 2, 0, 0))}); } };");
        lambda.invoke("night", "check", null);

        assertEquals(true, events.get(0).getUserObject().get("at1"));
    }
}
