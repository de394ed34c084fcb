package com.fenronor.jedai.jema.internal;

import static org.junit.Assert.assertEquals;

import com.fenronor.jedai.common.JedAICapability;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

/**
 * The metric keys a campaign sync offers for the capabilities the app has: each metric stays only
 * when all the capabilities its provider's category needs are enabled.
 */
public class CapabilityFilterTest {

    private static void assertKeys(Set<JedAICapability> enabled, boolean... expected) {
        Set<String> keys = CapabilityFilter.metricKeysFor(enabled);
        boolean[] actual = {
                keys.contains("metric:AppSessions"),
                keys.contains("metric:DrivingTime"),
                keys.contains("metric:POIVisits"),
                keys.contains("metric:Steps"),
                keys.contains("metric:PhysicalExerciseDuration"),
        };
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    @Test
    public void metricKeysFollowTheCapabilitiesOfEachCategory() {
        // app sessions, driving, POI visits, steps, exercise
        assertKeys(EnumSet.noneOf(JedAICapability.class), true, false, false, false, false);
        assertKeys(EnumSet.of(JedAICapability.FULL_LOCATIONS), true, false, true, false, false);
        assertKeys(EnumSet.of(JedAICapability.STEPS), true, false, false, true, false);
        assertKeys(EnumSet.of(JedAICapability.FULL_LOCATIONS_AND_MOTION), true, true, false, false, false);
        assertKeys(EnumSet.of(JedAICapability.FULL_LOCATIONS_AND_MOTION, JedAICapability.STEPS),
                true, true, false, true, true);
    }
}
