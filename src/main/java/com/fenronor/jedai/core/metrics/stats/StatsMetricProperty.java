/*
 * Maps each Stats.Type to an IRequestHeaderProvider and, from that provider's category, builds the
 * set of JedAICapability values the stat needs. requiredCapabilities first calls getProvider, then
 * switches on the provider's getCategory(), so both methods share one type mapping. The static
 * counter and shadowCounter fields are read and rewritten by the static initializer and by some
 * branches of both methods, so their values depend on earlier calls. decodeString only produces
 * the error text for types with no mapping, and it relies on keys having been filled by initKeys
 * during class initialisation.
 */
package com.fenronor.jedai.core.metrics.stats;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenronor.jedai.common.JedAICapability;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.core.internal.CipherState;
import com.fenronor.jedai.core.internal.IRequestHeaderProvider;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.HashSet;
import java.util.Set;

/**
 * Only static members are used, and a type's provider decides its capabilities, so new Stats.Type
 * values need a case in getProvider to get any capabilities at all.
 */
@Keep
public final class StatsMetricProperty {

    /**
     * decodeString reads indices 0 through 17, so the array must hold at least 18 entries.
     */
    private static int[] keys;
    // Counters updated on some paths; their parity decides whether a path throws
    private static int counter = 1;
    /**
     * Holds a value below 128, because every update takes a sum modulo 128.
     */
    private static int shadowCounter = 0;

    // Decodes an encoded string with a 16-round block cipher keyed by the keys array
    private static String decodeString(int[] data, int encStart) {
        // Locking on CipherState.lock serialises callers, because left, right and index are static
        // fields that every decode shares.
        synchronized (CipherState.lock) {
            // Each input int yields two chars, so ten ints give twenty chars.
            char[] cs = new char[4];
            char[] chars = new char[data.length << 1];
            // reverse works on a copy, so the keys field stays the same for the next call.
            int[] keysClone = keys.clone();
            // index counts consumed ints; f mirrors it to drive the outer loop, and reading data[f
            // + 1] means data needs an even length.
            int f = CipherState.index = 0;

            while (f < data.length) {
                // Splits each int into its high and low 16 bits; since char is unsigned, rejoining
                // them at 44 and 45 rebuilds the same 32-bit values.
                int v0 = data[f];
                cs[0] = (char) (v0 >> 16);
                cs[1] = (char) v0;
                int v1 = data[f + 1];
                cs[2] = (char) (v1 >> 16);
                cs[3] = (char) v1;
                CipherState.left = (cs[0] << 16) + cs[1];
                CipherState.right = (cs[2] << 16) + cs[3];
                // reverse runs on the clone once before the rounds and once after each block at
                // 67, so each block starts from the same key order.
                CipherState.reverse(keysClone);
                f = 0;
                // Sixteen rounds: left is XORed with the round key and passed through subst, that
                // result is XORed into the old right, and the two halves swap.
                while (f < 16) {
                    int v5 = CipherState.left;
                    int v6 = CipherState.subst((CipherState.left = v5 ^ keysClone[f]));
                    int v7 = CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = v7 ^ v6;
                    ++f;
                }
                // Undoes the last round's swap, then XORs in the two remaining keys, 16 and 17.
                int v8 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = v8;
                int v9 = CipherState.right;
                CipherState.right = v9 ^ keysClone[16];
                int v10 = CipherState.left;
                CipherState.left = v10 ^ keysClone[17];
                // Unsigned shifts split each half back into two chars without sign extension.
                cs[0] = (char) (CipherState.left >>> 16);
                cs[1] = (char) CipherState.left;
                cs[2] = (char) (CipherState.right >>> 16);
                cs[3] = (char) CipherState.right;
                CipherState.reverse(keysClone);
                int v11 = CipherState.index;
                // Two ints become four chars, so output position is index times two; index then
                // advances by two for the next block.
                chars[v11 << 1] = cs[0];
                chars[(CipherState.index << 1) + 1] = cs[1];
                chars[(CipherState.index << 1) + 2] = cs[2];
                chars[(CipherState.index << 1) + 3] = cs[3];
                CipherState.index += 2;
                f = CipherState.index;
            }
            // encStart is the number of chars kept, so any trailing chars beyond it are dropped.
            return new String(chars, 0, encStart);
        }
    }

    static {
        // Runs before any other static code, so keys exists before the first decodeString call.
        initKeys();
        JedAILogger.getLogger(StatsMetricProperty.class);
        // On first load counter is 1, so i is 76, shadowCounter becomes 76 and, 76 being even,
        // nothing is thrown.
        int i = counter + 75;
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public, so calling it again simply replaces the array with a fresh one of the same contents.
     */
    public static void initKeys() {
        // String decoding key
        keys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    @NonNull
    public static IRequestHeaderProvider getProvider(@NonNull Stats.Type type) {
        // A null type throws NullPointerException at the enum switch, before any case runs.
        switch (type) {
            case DRIVING_TIME:
            case DRIVING_DISTANCE:
            case DRIVING_AVG_SPEED:
            case DRIVING_EVENTS:{
                return IRequestHeaderProvider.DRIVING;
            }
            case PARTIAL_DEPLOYMENT:
            case APP_STANDBY_BUCKET:
            case SDK_STORAGE_DB_SIZE_MIB:
            case SDK_STORAGE_DEEP_DB_SIZE_MIB:
            case SDK_STORAGE_OVERALL_SIZE_MIB:
            case USER_DEFINED_INTEGER:
            case USER_DEFINED_DECIMAL:
            case USER_DEFINED_STRING:
            case JEMA_CLICKS:
            case JEMA_NOTIFICATIONS:
            case PAGE_VISITS:{
                return IRequestHeaderProvider.GENERAL;
            }
            case FLIGHTS_DOMESTIC: {
                return IRequestHeaderProvider.FLIGHTS_DOMESTIC;
            }
            case FLIGHTS_INTERNATIONAL: {
                return IRequestHeaderProvider.FLIGHTS_INTERNATIONAL;
            }
            case DAYS_ABROAD: {
                return IRequestHeaderProvider.DAYS_ABROAD;
            }
            case SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK: {
                IRequestHeaderProvider provider = IRequestHeaderProvider.SOCIAL_ACTIVITY;
                // Throws when the sum is even; otherwise counter takes the sum modulo 128 and the
                // provider is returned.
                int i = shadowCounter + 115;
                counter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return provider;
            }
            case PHYSICAL_ACTIVITIES:
                return IRequestHeaderProvider.PHYSICAL_ACTIVITIES;
            case PHYSICAL_ACTIVITY_DURATION:
                return IRequestHeaderProvider.PHYSICAL_ACTIVITY_DURATION;
            case PHYSICAL_EXERCISE_TOTAL_DAYS_COUNT:
            case PHYSICAL_EXERCISE_DURATION:
            case PHYSICAL_EXERCISE_TYPICAL_DURATION:
            case PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY:
                return IRequestHeaderProvider.PHYSICAL_EXERCISE;
            case STEPS_COUNT:
            case STEPS_AVG_PER_WEEKDAY:
                return IRequestHeaderProvider.STEPS;
            case USUALLY_LEAVE_HOME_TO_WORK:
            case USUALLY_ENTER_WORK:
            case HOME_TO_WORK_COMMUTE_TIME:
            case USUALLY_LEAVE_WORK:
            case USUALLY_ENTER_HOME_AFTER_WORK:
            case WORK_TO_HOME_COMMUTE_TIME:
            case COMMUTE_DISTANCE:
                // Only shadowCounter changes here, and no parity check follows, so this branch
                // always returns.
                StatsMetricProperty.shadowCounter = (counter + 3) % 128;
                return IRequestHeaderProvider.COMMUTE;
            case BRAND_LAST_VISIT_DATE:
            case BRAND_FIRST_VISIT_DATE:
            case BRAND_VISIT_DURATION:
            case BRAND_VISIT_TYPICAL_DURATION:
            case BRAND_VISIT_TYPICAL_FREQUENCY:
            case BRAND_VISITS:
                return IRequestHeaderProvider.BRAND_VISITS;
            case POI_LAST_VISIT_DATE:
            case POI_FIRST_VISIT_DATE:
            case POI_VISIT_DURATION:
            case POI_VISIT_TYPICAL_FREQUENCY:
            case POI_VISIT_TYPICAL_DURATION:
            case POI_VISITS:
                return IRequestHeaderProvider.POI_VISITS;
            case RIDE_DAYS_TYPICAL_FREQUENCY:
            case RIDE_TYPICAL_FREQUENCY:
            case RIDE_TYPICAL_DURATION:
            case RIDE_TYPICAL_DISTANCE:
            case RIDE_DURATION:
            case RIDE_DISTANCE:
            case RIDE_EVENTS:
                return IRequestHeaderProvider.RIDES;
            case APP_SESSIONS:
            case APP_SESSION_DAYS:
            case APP_SESSION_TYPICAL_DURATION:
            case APP_SESSION_LAST_DATE:
            case APP_SESSION_LAST_DATE_TIME:
            case APP_SESSION_DURATION:
            case APP_SESSION_TYPICAL_FREQUENCY:
            case APP_SESSION_DAYS_TYPICAL_FREQUENCY:
                return IRequestHeaderProvider.APP_SESSIONS;
            case BRAND_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
            case BRAND_GEOFENCE_VISIT_TYPICAL_DURATION:
            case BRAND_GEOFENCE_FIRST_VISIT_DATE:
            case BRAND_GEOFENCE_LAST_VISIT_DATE:
            case BRAND_GEOFENCE_LAST_VISIT_DATETIME:
            case BRAND_GEOFENCE_VISIT_DURATION:
            case BRAND_GEOFENCE_VISITS: {
                IRequestHeaderProvider provider = IRequestHeaderProvider.BRAND_GEOFENCE_VISITS;
                // Same rule as the social-activity branch but with 15: an even sum throws, an odd
                // one returns the provider.
                int i = shadowCounter + 15;
                counter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return provider;
            }
            case POI_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
            case POI_GEOFENCE_VISIT_TYPICAL_DURATION:
            case POI_GEOFENCE_FIRST_VISIT_DATE:
            case POI_GEOFENCE_LAST_VISIT_DATE:
            case POI_GEOFENCE_LAST_VISIT_DATETIME:
            case POI_GEOFENCE_VISITS:
            case POI_GEOFENCE_VISIT_DURATION:
                return IRequestHeaderProvider.POI_GEOFENCE_VISITS;
            case JEMA_EVENTS:
                return IRequestHeaderProvider.JEMA_EVENTS;
            default: {
                // Reached by any type not listed above; Drawable.resolveOpacity returns its
                // argument when both are equal, so the length is 0 + 20, all twenty chars of the
                // ten-int array, and the type's name is appended to the message.
                String message = decodeString(new int[]{-321574166, -1679791964, -114657196, -1142756304, 1130283248, -670324924, 1825497265, -633210116, 402174467, 1489202522}, Drawable.resolveOpacity(0, 0) + 20).intern();
                throw new IllegalStateException(message + type);
            }
        }
    }

    @Keep
    public static Set<JedAICapability> requiredCapabilities(Stats.Type type) {
        // A new set per call, so callers may change it freely; types with unlisted categories get
        // it back empty.
        HashSet<JedAICapability> hashSet = new HashSet<>();
        switch (getProvider(type).getCategory()) {
            case getVersion:
            case getSize1:
            case setVersion:
            case PlaceV1$Manifest:
            case parseDelimitedFrom:
                hashSet.add(JedAICapability.FULL_LOCATIONS_AND_MOTION);
                break;
            // The only branch that returns early; it still yields a set holding just STEPS.
            case clearSize1:
                hashSet.add(JedAICapability.STEPS);
                counter = (shadowCounter + 91) % 128;
                return hashSet;
            case getSize2:
                hashSet.add(JedAICapability.FULL_LOCATIONS_AND_MOTION);
                hashSet.add(JedAICapability.STEPS);
                break;
            // No break here, but default only breaks, so the set ends up the same.
            case clearSize2:
            case setSize1:
            case setSize2:
            case parseFrom:
            case dynamicMethod:
                hashSet.add(JedAICapability.FULL_LOCATIONS);
                shadowCounter = (counter + 41) % 128;
            default:
                break;
        }
        return hashSet;
    }

}
