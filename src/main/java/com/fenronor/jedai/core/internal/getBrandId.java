/*
 * Keeps one tracking session's location and session state in a shared TrackingContext. It picks
 * origin and destination fixes, updates counters and quality levels, and builds ActivityRecord
 * objects that go to an ActivitySink. Public operations such as reset, refresh, updateAll and
 * countWeighted read and write the context's LocationState and SessionState. Most of them end by
 * tagging the context with the subclass's getMode() through setSourceVersion. Subclasses supply
 * withDefaults, withOptions and getMode; withLogSuffix calls withOptions(2, true). The static
 * stateA and stateB counters are shared by every instance and are rewritten by nearly every
 * method.
 */
package com.fenronor.jedai.core.internal;

import Places_v1.PlaceV1;

import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.logger.JedAILogger;

import unnamed.CallableTarget;
import unnamed.JedaiInternalInvoker;

/**
 * Holds no tracking data of its own: every read and write goes through context, and finished
 * records leave through activitySink.
 */
public abstract class getBrandId {
    protected final DataSource dataSource;
    /**
     * Single store for session and location state; every public query and mutation in this class
     * delegates here.
     */
    protected final TrackingContext context;
    /**
     * Supplies the current time and the timezone offset used to derive the local-time fields of
     * activity records.
     */
    private final SystemTime systemTime;
    /**
     * Receives each ActivityRecord built by reportNewActivity and fetchLocation.
     */
    private final ActivitySink activitySink;
    /**
     * Assigned once in the static initializer, after the seed key has been set.
     */
    protected static final JedAILogger logger;
    // Clé de décodage des chaînes chiffrées
    private static long seedKey;
    // Compteurs d'état utilisés par les tests de parité
    private static int stateA, stateB;

    /**
     * Stores the four collaborators as given, with no null checks, so a null context fails on
     * first use.
     */
    public getBrandId(
            final DataSource dataSource,
            final TrackingContext context,
            final ActivitySink activitySink,
            final SystemTime systemTime) {
        this.dataSource = dataSource;
        this.context = context;
        this.activitySink = activitySink;
        this.systemTime = systemTime;
    }

    /**
     * Reads the session's enabled flag; selectFix uses it to choose between the places-based
     * destination and the last fix.
     */
    public final boolean isEnabled() {
        int next = stateA + 85;
        stateB = next % 128;
        if (next % 2 != 0) {
            boolean enabled = context.getSessionState().isEnabled();
            int fault = 46 / 0;
            return enabled;
        }
        return context.getSessionState().isEnabled();
    }

    public final boolean isReady() {
        int next = stateB + 63;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getSessionState().isReady();
            throw null;
        }
        return context.getSessionState().isReady();
    }

    /**
     * Reads the flag on the context itself, not on the session state as the neighbouring queries
     * do.
     */
    public final boolean isActive() {
        stateA = (stateB + 21) % 128;
        boolean active = context.isActive();
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return active;
    }

    /**
     * Session started flag; refresh sets level 4 when it is true, and updateQuality lets a started
     * session reach quality 2 at the lower 0.65 ratio.
     */
    public final boolean isStarted() {
        stateB = (stateA + 99) % 128;
        boolean started = context.getSessionState().isStarted();
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return started;
    }

    public final boolean hasLocation() {
        stateA = (stateB + 33) % 128;
        boolean hasLocation = context.getLocationState().hasLocation();
        stateA = (stateB + 75) % 128;
        return hasLocation;
    }

    /**
     * Returns the session state's isSet flag; updateQuality and updateFromFix branch on it.
     */
    public final boolean hasValidFix() {
        stateA = (stateB + 125) % 128;
        boolean set = context.getSessionState().isSet();
        int next = stateB + 1;
        stateA = next % 128;
        if (next % 2 == 0) {
            int fault = 73 / 0;
        }
        return set;
    }

    /**
     * Stored last time of the location state; refresh falls back to it as the end of its search
     * window.
     */
    public final long lastTime() {
        int next = stateB + 87;
        stateA = next % 128;
        long time;
        if (next % 2 == 0) {
            time = context.getLocationState().lastTime();
            int fault = 53 / 0;
        } else {
            time = context.getLocationState().lastTime();
        }
        int after = stateA + 95;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return time;
    }

    /**
     * reset and refresh both clear this flag again.
     */
    public final void activate() {
        int next = stateA + 117;
        stateB = next % 128;
        int parity = next % 2;
        context.getLocationState().setActivated(true);
    }

    /**
     * Clears the session's active flag; withLogSuffix calls it after the subclass's withOptions
     * has run.
     */
    private void deactivate() {
        stateA = (stateB + 103) % 128;
        context.getSessionState().setActive(false);
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 == 0) {
            int fault = 85 / 0;
        }
    }

    /**
     * Returns tracking to an empty trip: the last fix is adopted, origin and counters are cleared,
     * a destination is chosen, quality is recomputed and a record is reported.
     */
    public final void reset() {
        stateA = (stateB + 45) % 128;
        // Runs first so the location state's last location reflects the context's latest fix
        // before anything reads it.
        clearFix();
        final LocationState latitude = context.getLocationState();
        latitude.setOriginTime(0L);
        latitude.setOrigin(null);
        latitude.setOriginStamp(0L);
        context.getSessionState().setCount(0);
        latitude.setCounterTime(0L);
        // -1 is the "no counter reading" value that countWeighted checks before computing a
        // difference.
        latitude.setCounter(-1);
        latitude.setCounterStartTime(0L);
        latitude.setActivated(false);
        // selectFix sets a destination first; refreshFix may then overwrite it with a fix found in
        // the first minute after the start time.
        selectFix();
        refreshFix();
        updateQuality();
        // Runs after the origin fields were zeroed above, so the submitted record carries origin
        // time 0 and a null origin.
        reportNewActivity();
        context.setSourceVersion(getMode());
        int next = stateB + 35;
        stateA = next % 128;
        if (next % 2 == 0) {
            int fault = 79 / 0;
        }
    }

    /**
     * Appends decoded text to the caller's builder and logs it, then asks the subclass for options
     * (2, true) and clears the session's active flag. It returns the subclass's result.
     */
    public final getBrandId withLogSuffix(final StringBuilder suffix) {
        stateA = (stateB + 39) % 128;
        suffix.append(decode("",
                8861 - View.MeasureSpec.getSize(0)).intern());
        logger.fine(new CallableTarget(suffix, 13));
        getBrandId result = withOptions(2, true);
        deactivate();
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Short form of reset: adopts the last fix and recomputes quality without touching origin,
     * destination or counters.
     */
    public final void updateAll() {
        int next = stateA + 39;
        stateB = next % 128;
        if (next % 2 != 0) {
            clearFix();
            updateQuality();
            context.setSourceVersion(getMode());
            int fault = 81 / 0;
            return;
        }
        clearFix();
        updateQuality();
        context.setSourceVersion(getMode());
    }

    /**
     * Copies the context's latest fix into the location state's last location, stamp and time
     * through applyPair; a null fix or null location leaves them unchanged.
     */
    public final void clearFix() {
        int next = stateB + 59;
        stateA = next % 128;
        if (next % 2 == 0) {
            applyPair(context.getLastFix());
            throw null;
        }
        applyPair(context.getLastFix());
        int after = stateA + 13;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Forwards the epoch-millisecond time to the location state unchanged.
     */
    public final void updateTime(final long epochMilli) {
        int next = stateB + 59;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getLocationState().updateTime(epochMilli);
            int fault = 0 / 0;
        } else {
            context.getLocationState().updateTime(epochMilli);
        }
        int after = stateB + 99;
        stateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Count held on the context itself, separate from the session count that countWeighted reads
     * and writes.
     */
    public final int getCount() {
        int next = stateB + 63;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getCount();
            throw null;
        }
        final int count = context.getCount();
        int after = stateA + 121;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return count;
    }

    public final float getRate() {
        stateA = (stateB + 77) % 128;
        final float rate = context.getSessionState().getRate();
        stateB = (stateA + 23) % 128;
        return rate;
    }

    /**
     * Closes the current leg: it picks an origin fix, reports the leg as an activity record and
     * clears the counters and destination. With useRecentFix, the context's recent fix is used
     * when isAccurate accepts it. Otherwise a pair is built from the stored last location.
     */
    public final void refresh(final boolean useRecentFix) {
        stateB = (stateA + 45) % 128;
        final SessionState sessionState = context.getSessionState();
        final LocationState locationState = context.getLocationState();
        final long startTime = locationState.getStartTime();
        Pair<Long, Location> fix;
        if (useRecentFix) {
            // Uses context.lastFix(), a different accessor from the getLastFix() used elsewhere in
            // this class.
            fix = context.lastFix();
            stateA = (stateB + 101) % 128;
        } else {
            fix = null;
        }

        long start;
        // Leaving this block with break found skips the fallback below, keeping the accepted
        // recent fix and its location time as the window end.
        found:
        {
            if (fix != null) {
                int next = stateB + 113;
                stateA = next % 128;
                if (next % 2 == 0) {
                    boolean accurate = isAccurate(fix);
                    int fault = 5 / 0;
                    if (accurate) {
                        start = fix.second.getTime();
                        break found;
                    }
                } else if (isAccurate(fix)) {
                    start = fix.second.getTime();
                    break found;
                }
            }
            // The stamp is an autoboxed long, so first is not null here, but the stored last
            // location may be.
            fix = new Pair<>(fetchTime(), getLastLocation());
            start = lastTime();
            stateB = (stateA + 39) % 128;
        }

        // Searches between the stored trip start time and the chosen end time; a hit replaces the
        // chosen fix as origin.
        final Pair<Long, Location> nearbyFix = context.findFix(startTime, start);
        if (nearbyFix == null) {
            int next = stateA + 21;
            stateB = next % 128;
            if (next % 2 != 0) {
                int fault = 63 / 0;
            }
        } else {
            fix = nearbyFix;
        }
        // Both halves are checked because setOriginStamp unboxes first, and the origin location
        // must be present.
        if (fix.first != null) {
            if (fix.second != null) {
                locationState.setOriginTime(fix.second.getTime());
                locationState.setOriginStamp(fix.first);
                locationState.setOrigin(fix.second);
            }
        }

        // Must run before the clearing below, because it reads start and end times, origin,
        // destination and label to build the submitted record.
        fetchLocation();
        sessionState.setAccuracy(0.0F);
        sessionState.setCount(0);
        if (sessionState.isStarted()) {
            stateB = (stateA + 79) % 128;
            sessionState.setLevel(4);
        }
        locationState.setCounterTime(0L);
        locationState.setCounter(-1);
        locationState.setCounterStartTime(0L);
        locationState.setActivated(false);
        locationState.setStartTime(0L);
        locationState.setDestinationStamp(0L);
        locationState.setDestination(null);
        locationState.setDestinationTime(0L);

        // Commits only after every setter above, so the cleared state is persisted as one change
        // before the mode tag is set.
        context.commit();
        context.setSourceVersion(getMode());
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rejects a fix only when all three hold: accuracy above 150 m, not better than the stored
     * last location, and more than 75 m worse than it. Example: last 40 m, new 200 m gives 200 >
     * 150, not < 40, 160 > 75, so false. With last 130 m the gap is 70, so true. Both the fix's
     * location and the stored last location must be non-null.
     */
    private boolean isAccurate(@NonNull final Pair<Long, Location> fix) {
        int next = stateA + 79;
        stateB = next % 128;
        if (next % 2 != 0) {
            Location lastFix = context.getLocationState().lastLocation();
            fix.second.getAccuracy();
            lastFix.getAccuracy();
            throw null;
        }
        final Location lastFix = context.getLocationState().lastLocation();
        float accuracy = fix.second.getAccuracy();
        float lastAccuracy = lastFix.getAccuracy();
        // Précision insuffisante : au-delà de 150 m et plus de 75 m moins bonne que la précédente
        if (!(accuracy <= 150.0F) && !(accuracy < lastAccuracy) && !(accuracy - lastAccuracy <= 75.0F)) {
            int after = stateA + 47;
            stateB = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return false;
        }
        int after = stateB + 57;
        stateA = after % 128;
        if (after % 2 == 0) {
            int fault = 34 / 0;
        }
        return true;
    }

    /**
     * Returns counter minus session count, scaled to a per-minute value when asked and the counter
     * window is long enough. It then makes the current counter the new baseline. A counter of -1
     * or a baseline of 0 or -1 yields 0. Because the session count is set to the counter
     * afterwards, a counter of -1 turns the next call's baseline into -1 and disables the
     * difference there too.
     */
    public final int countWeighted(final boolean withWeight) {
        stateB = (stateA + 123) % 128;
        final LocationState locationState = context.getLocationState();
        final SessionState sessionState = context.getSessionState();
        final int count = locationState.getCounter();
        final int baseCount = sessionState.getCount();
        int weightedCount = 0;
        boolean canWeight;
        if (count != -1 && baseCount != 0) {
            int current = stateB;
            int next = current + 57;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (baseCount != -1) {
                current += 121;
                stateA = current % 128;
                canWeight = true;
            } else {
                canWeight = false;
            }
        } else {
            canWeight = false;
        }

        if (canWeight) {
            weightedCount = count - baseCount;
        }

        // Logs the raw inputs and the weighting decision before any scaling is applied.
        final Object[] args = new Object[5];
        final long endTime = locationState.getCounterEndTime();
        final long startTime = locationState.getCounterStartTime();
        final JedaiInternalInvoker message = new JedaiInternalInvoker(9);
        args[0] = count;
        args[1] = baseCount;
        args[2] = canWeight;
        args[3] = endTime;
        args[4] = startTime;
        logger.fine(message, args);

        // Windows shorter than 120000 ms (two minutes) return the unscaled difference.
        if (withWeight) {
            long elapsed = endTime - startTime;
            if (elapsed >= 120000L) {
                // Scales to one minute and truncates toward zero: a difference of 300 over 180000
                // ms gives 300 * 0.333... = 100.
                weightedCount = (int) (weightedCount * (60000.0F / elapsed));
                stateB = (stateA + 83) % 128;
            }
        }

        // Stamps when this reading was taken and stores the counter as the baseline for the next
        // call.
        locationState.setCounterTime(context.getTimestamp());
        sessionState.setCount(count);
        context.setSourceVersion(getMode());
        return weightedCount;
    }

    /**
     * Looks for a fix within 60000 ms after the trip start (passing false as the third argument)
     * and, if one exists, makes it the destination with its time and stamp. A returned pair is
     * expected to carry a non-null location.
     */
    private void refreshFix() {
        stateB = (stateA + 95) % 128;
        LocationState location = context.getLocationState();
        long startTime = location.getStartTime();

        Pair<Long, Location> newLocation = context
                .findFix(startTime, 60000L + startTime, false);
        if (newLocation != null) {
            location.setDestinationTime(newLocation.second.getTime());
            location.setDestination(newLocation.second);
            location.setDestinationStamp(newLocation.first);
        }
        int next = stateB + 37;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the thresholds but returns 500 regardless; checkDistance compares this against a
     * distance in metres.
     */
    private long getLimit() {
        int next = stateA + 115;
        stateB = next % 128;
        if (next % 2 != 0) {
            context.getThresholds();
            throw null;
        }
        context.getThresholds();
        return 500L;
    }

    /**
     * Skipped when the location state is 2. Otherwise it submits a record spanning the stored
     * start time to now, with local times offset by the current timezone offset. The record
     * carries origin time, quality, state, substate and origin, and no destination. Vehicle type
     * and extra state from the record are then applied back to the location state.
     */
    private void reportNewActivity() {
        stateB = (stateA + 1) % 128;
        LocationState location = context.getLocationState();
        int next;
        if (location.getState() == 2) {
            next = stateA + 19;
        } else {
            Activity activity = new ActivityRecord(
                    location.getStartTime(),
                    location.getStartTime() + systemTime.getCurrentTimezoneOffset(),
                    systemTime.currentTimeMillis(),
                    systemTime.currentTimeMillis() + systemTime.getCurrentTimezoneOffset(),
                    4,
                    location.getOriginTime(),
                    0L,
                    location.getQuality(),
                    location.getState(),
                    location.getSubState(),
                    0,
                    location.getOrigin(),
                    null);
            activitySink.submit(activity);

            location.applyActivityInfo(activity.getVehicleType());
            location.applyActivityInfo(activity.getExtraState());
            next = stateA + 65;
        }
        stateB = next % 128;
    }

    /**
     * Sets the destination time to the context timestamp in every case, and the stamp and location
     * only for a non-null fix; a fix's first must be non-null because it is unboxed.
     */
    private void applyFix(LocationState location, Pair<Long, Location> fix) {
        int next = stateA + 111;
        stateB = next % 128;
        if (next % 2 != 0) {
            location.setDestinationTime(context.getTimestamp());
            throw null;
        }
        location.setDestinationTime(context.getTimestamp());

        if (fix != null) {
            int after = stateB + 23;
            stateA = after % 128;
            if (after % 2 != 0) {
                final long stamp = fix.first;
                final Location value = fix.second;
                location.setDestinationStamp(stamp);
                location.setDestination(value);
                return;
            }
            final long stamp = fix.first;
            final Location value = fix.second;
            location.setDestinationStamp(stamp);
            location.setDestination(value);
            throw null;
        }
    }

    /**
     * Stores the fix as last location with its stamp and stamps the last time with the context
     * timestamp, only when both the fix and its location are non-null.
     */
    private void applyPair(Pair<Long, Location> fix) {
        int next = stateA + 43;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (fix != null && fix.second != null) {
            context.getLocationState().setLastLocation(fix.second);
            context.getLocationState().setLastLocationStamp(fix.first);
            context.getLocationState().setLastTime(context.getTimestamp());
        }
        int after = stateB + 1;
        stateA = after % 128;
        if (after % 2 == 0) {
            int fault = 70 / 0;
        }
    }

    /**
     * Decides whether a new fix should replace the stored last location. A null fix is logged as
     * an error. When no location is stored yet, the fix is adopted. Otherwise it is adopted only
     * when the gap, less both accuracy radii, exceeds getLimit(): 800 m apart with radii 100 and
     * 150 gives 550 > 500, so adopt. With radii 200 and 150 it gives 450, so the old one is kept.
     */
    private void checkDistance(Pair<Long, Location> fix) {
        int next = stateA + 51;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (fix == null) {
            logger.error(new JedaiInternalInvoker(10));
            return;
        }
        final Location locationValue = context.getLocationState().lastLocation();
        final Location fixValue = fix.second;
        if (locationValue == null) {
            // clearFix reads context.getLastFix() rather than this argument; from updateFromFix
            // the two are the same pair.
            clearFix();
            return;
        }
        if (fixValue != null) {
            stateB = (stateA + 91) % 128;
            if (locationValue.distanceTo(fixValue) - locationValue.getAccuracy() - fixValue.getAccuracy() > getLimit()) {
                clearFix();
            }
        }
    }

    /**
     * Stored stamp of the last location; refresh pairs it with getLastLocation() for its fallback
     * origin.
     */
    private long fetchTime() {
        int next = stateB + 29;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getLocationState().getLastLocationStamp();
            throw null;
        }
        return context.getLocationState().getLastLocationStamp();
    }

    private Location getLastLocation() {
        int next = stateB + 119;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getLocationState().lastLocation();
            throw null;
        }
        final Location lastLocation = context.getLocationState().lastLocation();
        int after = stateB + 87;
        stateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return lastLocation;
    }

    /**
     * When the session is not enabled and places provide a primary fix, the destination comes from
     * places and its time from applyNearest. Otherwise applyFix stores the context's last fix. The
     * raw Pair fields are cast to Location and Long, so places must hold those types.
     */
    private void selectFix() {
        stateB = (stateA + 85) % 128;
        LocationState location = context.getLocationState();
        Pair<Long, Location> fix = context.getLastFix();
        PlaceV1 places = context.getPlaces();
        Pair primaryFix = places.primaryFix;
        Pair secondaryFix = places.secondaryFix;
        if (!isEnabled()) {
            if (primaryFix == null) {
                stateB = (stateA + 71) % 128;
                applyFix(location, fix);
                return;
            }
            if (secondaryFix != null) {
                int next = stateA + 95;
                stateB = next % 128;
                if (next % 2 != 0) {
                    float distance = ((Location) primaryFix.second).distanceTo((Location) secondaryFix.second);
                    float reference = location.getReferenceDistance();
                    context.getThresholds();
                    if (!(reference + 0.7F < distance % 1.0F)) {
                        stateB = (stateA + 65) % 128;
                    } else {
                        primaryFix = secondaryFix;
                    }
                } else {
                    // In this branch the secondary fix wins when half the distance between the two
                    // exceeds 70% of the reference distance: reference 100 m and 150 m apart gives
                    // 75 > 70, so secondary.
                    float distance = ((Location) primaryFix.second).distanceTo((Location) secondaryFix.second);
                    float reference = location.getReferenceDistance();
                    context.getThresholds();
                    if (!(reference * 0.7F < distance / 2.0F)) {
                        stateB = (stateA + 65) % 128;
                    } else {
                        primaryFix = secondaryFix;
                    }
                }
            }
            location.setDestination((Location) primaryFix.second);
            location.setDestinationStamp(((Long) primaryFix.first).longValue());
            applyNearest(location, (Location) primaryFix.second);
            return;
        }
        stateB = (stateA + 87) % 128;
        applyFix(location, fix);
    }

    /**
     * Asks the context for a time near this location within a radius of 70.0; -1 means none was
     * found, and the context timestamp is used instead.
     */
    private void applyNearest(LocationState location, Location nearest) {
        int next = stateB + 7;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getThresholds();
            context.findNearest(nearest, 70.0);
            throw null;
        }
        context.getThresholds();
        final long fix = context.findNearest(nearest, 70.0);
        if (fix == -1L) {
            int after = stateB + 17;
            stateA = after % 128;
            if (after % 2 == 0) {
                location.setDestinationTime(context.getTimestamp());
                int fault = 56 / 0;
                return;
            }
            location.setDestinationTime(context.getTimestamp());
            return;
        }
        location.setDestinationTime(fix);
    }

    /**
     * True when more than 1500000 ms (25 minutes) passed since the location state's last time: a
     * gap of 1600000 returns true, 1500000 returns false.
     */
    private static boolean isExpired(long now, LocationState locationState, Thresholds thresholds) {
        stateB = (stateA + 29) % 128;
        if (now - locationState.lastTime() > 1500000L) {
            stateA = (stateB + 3) % 128;
            return true;
        }
        stateB = (stateA + 63) % 128;
        return false;
    }

    /**
     * Returns false only when the last fix counts as recent and the stored last time is more than
     * 25 minutes old; in every other case it returns true.
     */
    private boolean isStale(long now) {
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 != 0) {
            isLastFixRecent(now, context.getThresholds());
            throw null;
        }
        Thresholds thresholds = context.getThresholds();
        if (isLastFixRecent(now, thresholds)) {
            if (!isExpired(now, context.getLocationState(), thresholds)) {
                stateA = (stateB + 37) % 128;
                return true;
            }
            return false;
        }
        stateA = (stateB + 1) % 128;
        return true;
    }

    /**
     * A missing fix or a fix without a location counts as recent; otherwise the fix is not recent
     * once its age reaches the thresholds' maximum fix age.
     */
    private boolean isLastFixRecent(long now, Thresholds thresholds) {
        int next = stateB + 123;
        stateA = next % 128;
        Pair<Long, Location> fix;
        if (next % 2 == 0) {
            fix = context.getLastFix();
            int fault = 87 / 0;
            if (fix == null) {
                return true;
            }
        } else {
            fix = context.getLastFix();
            if (fix == null) {
                return true;
            }
        }
        Location location = fix.second;
        if (location != null) {
            int after = stateA + 57;
            stateB = after % 128;
            if (after % 2 != 0 ? now - location.getTime() >= thresholds.getFixMaxAge()
                    : now - location.getTime() >= thresholds.getFixMaxAge()) {
                return false;
            }
        }
        return true;
    }

    /**
     * updateFromFix runs first so that, when it adopts a fix, applyPair refreshes the last time
     * before isStale measures the gap against it.
     */
    public final boolean checkFresh(final long now) {
        int next = stateA + 3;
        stateB = next % 128;
        if (next % 2 != 0) {
            updateFromFix();
            isStale(now);
            throw null;
        }
        updateFromFix();
        return isStale(now);
    }

    /**
     * Score comes from the static Thresholds.scoreOf; the fetched thresholds object is not used.
     */
    public final float scoreFor(@NonNull final String name) {
        int next = stateA + 33;
        stateB = next % 128;
        if (next % 2 != 0) {
            context.getThresholds();
            float score = Thresholds.scoreOf(name);
            int fault = 34 / 0;
            return score;
        }
        context.getThresholds();
        return Thresholds.scoreOf(name);
    }

    public final float getConfidence() {
        int next = stateA + 33;
        stateB = next % 128;
        if (next % 2 != 0) {
            context.getSessionState().getConfidence();
            throw null;
        }
        float confidence = context.getSessionState().getConfidence();
        int after = stateA + 35;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return confidence;
    }

    public final float getRatio() {
        stateA = (stateB + 121) % 128;
        float ratio = context.getSessionState().getRatio();
        stateA = (stateB + 103) % 128;
        return ratio;
    }

    /**
     * Same 0.65 cut-off that updateQuality applies to started sessions.
     */
    public final float getMinScore() {
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 == 0) {
            context.getThresholds();
            int fault = 32 / 0;
        } else {
            context.getThresholds();
        }
        return 0.65F;
    }

    /**
     * Same 0.9 cut-off that updateQuality applies to the accuracy ratio.
     */
    public final float getMaxScore() {
        stateB = (stateA + 93) % 128;
        context.getThresholds();
        int next = stateB + 55;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return 0.9F;
    }

    public final float getWeight() {
        stateB = (stateA + 45) % 128;
        context.getThresholds();
        stateA = (stateB + 89) % 128;
        return 40.0F;
    }

    /**
     * A set session gets quality 2, subquality 2 and activity info 2. Otherwise quality starts at
     * 1 with subquality 0. A ratio above 0.9 gives 2, and a started session also gets 2 above
     * 0.65. Example: started with ratio 0.7 gives 2, while not started at 0.7 stays 1.
     */
    private void updateQuality() {
        int next = stateA + 45;
        stateB = next % 128;
        int quality = 2;
        if (next % 2 != 0) {
            context.getLocationState();
            hasValidFix();
            throw null;
        }
        LocationState locationState = context.getLocationState();
        if (hasValidFix()) {
            locationState.setQuality(2);
            locationState.setSubQuality(2);
            locationState.applyActivityInfo(2);
            return;
        }
        int baseQuality = 1;
        locationState.setQuality(1);
        locationState.setSubQuality(0);
        float ratio = getAccuracyRatio();
        context.getThresholds();
        if (ratio > 0.9F) {
            baseQuality = 2;
        }
        if (isStarted()) {
            stateA = (stateB + 35) % 128;
            float startedRatio = getAccuracyRatio();
            context.getThresholds();
            if (startedRatio > 0.65F) {
                stateA = (stateB + 73) % 128;
            } else {
                quality = baseQuality;
            }
        } else {
            quality = baseQuality;
        }

        // The stored quality was set to 1 just above, so this step can only raise it to 2.
        if (quality > locationState.getQuality()) {
            locationState.setQuality(quality);
            stateB = (stateA + 73) % 128;
        }
    }

    /**
     * Submits a record of the current leg with UTC and local start and end times, origin,
     * destination, their times, quality, states and label. It passes false as the second submit
     * argument. The record's vehicle type and extra state are then applied back to the location
     * state.
     */
    private void fetchLocation() {
        int next = stateB + 85;
        stateA = next % 128;
        LocationState latitude;
        if (next % 2 == 0) {
            latitude = context.getLocationState();
            if (latitude.getState() == 3) {
                return;
            }
        } else {
            latitude = context.getLocationState();
            if (latitude.getState() == 2) {
                return;
            }
        }

        long startTime = latitude.getStartTime();
        long rawStartTime = latitude.getStartTime();
        long localStartTime = systemTime.getCurrentTimezoneOffset() + rawStartTime;
        long endTime = latitude.getEndTime();
        long rawEndTime = latitude.getEndTime();
        long localEndTime = systemTime.getCurrentTimezoneOffset() + rawEndTime;
        long originTime = latitude.getOriginTime();
        long destinationTime = latitude.getDestinationTime();
        int quality = latitude.getQuality();
        int state = latitude.getState();
        int subState = latitude.getSubState();
        Location origin = latitude.getOrigin();
        Location destination = latitude.getDestination();
        String label = latitude.getLabel();
        Activity activity = new ActivityRecord(0L, startTime, localStartTime, endTime, localEndTime, 4, originTime,
                destinationTime, quality, state, subState, 0, 0, 0.0, false,
                origin, destination, label);

        activitySink.submit(activity, false);
        latitude.applyActivityInfo(activity.getVehicleType());
        latitude.applyActivityInfo(activity.getExtraState());
        int after = stateB + 111;
        stateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * With a set session the latest fix is adopted directly; otherwise checkDistance decides
     * whether it is far enough away to replace the stored one.
     */
    private void updateFromFix() {
        stateA = (stateB + 9) % 128;
        Pair<Long, Location> fix = context.getLastFix();
        if (!hasValidFix()) {
            checkDistance(fix);
            return;
        }
        applyPair(fix);
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 == 0) {
            int fault = 54 / 0;
        }
    }

    public final float getAccuracyRatio() {
        int next = stateB + 3;
        stateA = next % 128;
        float ratio;
        if (next % 2 == 0) {
            ratio = context.getSessionState().getAccuracyRatio();
            int fault = 13 / 0;
        } else {
            ratio = context.getSessionState().getAccuracyRatio();
        }
        stateB = (stateA + 79) % 128;
        return ratio;
    }

    // Décode une chaîne chiffrée par XOR avec la clé donnée et seedKey
    private static String decode(String encoded, int key) {
        // encoded must be non-null, since chars.length is read inside the lock.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Key and index live in static StringDecoder fields shared by all callers, so the lock
        // keeps concurrent decodes from mixing them.
        synchronized (StringDecoder.lock) {
            StringDecoder.key = key;
            char[] decoded = new char[chars.length];
            StringDecoder.index = 0;
            while (true) {
                int index = StringDecoder.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Each character is XORed with key times its index and with seedKey, and the char
                // cast keeps the low 16 bits; index 0 contributes no key term, so only seedKey
                // affects the first character.
                decoded[index] = (char) (int) (chars[index] ^ StringDecoder.key * index ^ seedKey);
                StringDecoder.index++;
            }
        }
    }

    /**
     * Decodes with a key derived from a TextUtils offset plus 37957 and interns the result, so
     * repeated calls return the same String instance.
     */
    private static String buildPrimaryText() {
        stateB = (stateA + 121) % 128;
        String text = decode("",
                TextUtils.getOffsetAfter("", 0) + 37957).intern();
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 == 0) {
            int fault = 39 / 0;
        }
        return text;
    }

    /**
     * The decode key is derived from the platform's maximum fling velocity, so the resulting text
     * depends on that device value; the result is interned.
     */
    private static String buildSecondaryText() {
        int next = stateB + 3;
        stateA = next % 128;
        String text = (next % 2 == 0
                ? decode("",
                50707 >> (ViewConfiguration.getMaximumFlingVelocity() << 127))
                : decode("",
                50707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        stateA = (stateB + 67) % 128;
        return text;
    }

    public static String getPrimaryText() {
        return buildPrimaryText();
    }

    public static String getSecondaryText() {
        return buildSecondaryText();
    }

    /**
     * Called from the static initializer before any decode, since decode reads seedKey.
     */
    public static void initSeed() {
        seedKey = 6900550334648242306L;
    }

    static {
        // Sets the counters' starting value before the first use below.
        stateA = 1;
        initSeed();

        // Created only after initSeed, so the seed is set before anything in this class logs or
        // decodes.
        logger = JedAILogger.getLogger(getBrandId.class);
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Implemented by subclasses; not called anywhere in the code shown here.
     */
    public abstract getBrandId withDefaults();

    /**
     * withLogSuffix calls this with option 2 and enabled true and returns its result.
     */
    public abstract getBrandId withOptions(int option, boolean enabled);

    /**
     * Stored on the context through setSourceVersion after each state change in this class.
     */
    public abstract int getMode();
}
