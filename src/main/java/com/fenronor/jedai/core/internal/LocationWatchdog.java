/*
 * Watches location providers and logs their state on a timer. Presence events go to a
 * NetworkLocationChecker, while provider and settings events go to a LocationStatusChecker, and
 * each new settings result is compared with the one already held before it is stored. A
 * TimerScheduler drives the class: the constructor schedules it, start reschedules it, stop
 * cancels it, and onTimeout refreshes the status checker. pulse logs the active locations at most
 * once per DEFAULT_PULSE milliseconds. Logger name and texts are built at run time by a
 * char-mixing routine that holds a shared lock.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.Collection;

import unnamed.LogMessage;
import unnamed.ModularMath;

public final class LocationWatchdog implements TimerListener, GpsPresenceListener {
    /**
     * Minimum gap in milliseconds between two logged pulses, and also the delay the constructor
     * uses when it schedules the watchdog.
     */
    private static final long DEFAULT_PULSE = 60000;
    private static final long DEFAULT_PERIOD = 60000;
    private static final JedAILogger LOGGER;
    /**
     * The three masks are xored into every char decode produces; resetKeys sets them.
     */
    private static char charMask;
    private static int intMask;
    private static long longMask;
    private final NetworkLocationChecker networkChecker;
    private final TimerScheduler scheduler;
    private final LocationStatusChecker statusChecker;
    private final SystemTime systemTime;
    private long lastPulseTime;

    public LocationWatchdog(SystemTime systemTime, LocationStatusChecker statusChecker, NetworkLocationChecker networkChecker, TimerScheduler scheduler) {
        this.systemTime = systemTime;
        this.statusChecker = statusChecker;
        this.networkChecker = networkChecker;
        this.scheduler = scheduler;
        scheduler.schedule(this, DEFAULT_PULSE);
    }

    @Override
    public final void onLocationPresent(LocationPresence presence) {
        networkChecker.check(presence);
    }

    @Override
    public final void onProviderDisabled(@NonNull String str) {
        statusChecker.reportProviderDisabled(str);
    }

    @Override
    public final void onLocationSettingsResult(LocationSettingsResult result) {
        // When resolve returns a prior result, the new one replaces it only if it is enabled or
        // its status differs, and it keeps the prior lastKnownTime. When resolve returns null, the
        // new result is stored only if it is available.
        LocationSettingsResult result1 = statusChecker.resolve(result.getProvider());
        if (result1 != null) {
            if (result.isEnabled() || result.getStatus() != result1.getStatus()) {
                onProviderDisabled(result.getProvider());
                result.setLastKnownTime(result1.getLastKnownTime());
                statusChecker.update(result);
                LOGGER.info(new LogMessage(28), result.getProvider(), result.getTimestamp(), result.getStatus(), result.getElapsed());
            }
        } else if (result.isAvailable()) {
            // For a result with no prior entry, lastKnownTime is set three ways: forced default
            // results get 0, forced non-default results go through handleFallback, and unforced
            // results get the current clock time.
            if (result.isForced()) {
                if (result.isDefault()) {
                    result.setLastKnownTime(0L);
                } else {
                    result.handleFallback();
                }
            } else {
                result.setLastKnownTime(systemTime.currentTimeMillis());
            }
            statusChecker.update(result);
            if (result.isForced()) {
                networkChecker.getActiveLocations();
            }
            LOGGER.info(new LogMessage(27), result.getProvider(), result.getTimestamp(), result.getStatus(), result.getElapsed());
        }
    }

    @Override
    public final void start() {
        scheduler.schedule(this, DEFAULT_PERIOD);
    }

    @Override
    public final void stop() {
        scheduler.cancel(this);
    }

    public static String primaryText() {
        return decodePrimaryText();
    }

    public static String secondaryText() {
        return decodeSecondaryText();
    }

    public static String tertiaryText() {
        return decodeTertiaryText();
    }

    private static String decodePrimaryText() {
        return decode(KeyEvent.getDeadChar(0, 0), "", "", "", (char) (android.os.Process.myPid() >> 22)).intern();
    }

    private static String decodeSecondaryText() {
        return decode(ExpandableListView.getPackedPositionType(0L), "", "", "", (char) Color.argb(0, 0, 0, 0)).intern();
    }

    private static String decodeTertiaryText() {
        int offset = TextUtils.indexOf("", "", 0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int sign = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        return decode(offset, "", "", "", (char) (sign + 25114)).intern();
    }

    public static void resetKeys() {
        intMask = -1368591654;
        charMask = '\0';
        longMask = 0L;
    }

    // Decodes an obfuscated string: the seed and key arrays are mixed per character and xored with the data and the static masks.
    private static String decode(int seedOffset, String seedText, String dataText, String keyText, char keyMask) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] key = keyChars.clone();
            char[] seed = seedChars.clone();
            key[0] = (char) (keyMask ^ key[0]);
            seed[2] += (char) seedOffset;
            int length = data.length;
            char[] out = new char[length];
            DecodeState.position = 0;
            while (DecodeState.position < length) {
                int position = DecodeState.position;
                int second = (position + 2) % 4;
                int third = (position + 3) % 4;
                // Each step mixes key[i mod 4] times 32718 with seed[(i+2) mod 4] modulo 65535,
                // then rewrites slot (i+3) mod 4 of both arrays, so later chars depend on earlier
                // steps.
                int product = key[position % 4] * 32718;
                char seedChar = seed[second];
                char mixed = (char) ((product + seedChar) % 65535);
                DecodeState.lastChar = mixed;
                seed[third] = (char) ModularMath.multiplyAdd(key[third], 32718, seedChar, 65535);
                key[third] = mixed;
                int current = DecodeState.position;
                // The result is cast to char, so only the low 16 bits of the xored masks affect
                // the output.
                out[current] = (char) (int) (mixed ^ data[current] ^ longMask ^ intMask ^ charMask);
                DecodeState.position = current + 1;
            }
            return new String(out);
        }
    }

    @Override
    public final String getTimerCallbackName() {
        return decode(TextUtils.indexOf("", "", 0, 0) + 140573867, "", "", "", (char) (54369 - android.os.Process.getGidForName(""))).intern();
    }

    @Override
    public final void onTimeout() {
        statusChecker.refresh();
    }

    @Override
    public final void pulse() {
        // Example: with lastPulseTime at 0 and the clock at 90000, the gap of 90000 is at least
        // 60000, so the pulse logs and stores the time; a pulse at 120000 then sees 30000 and is
        // skipped.
        if (systemTime.currentTimeMillis() - lastPulseTime >= DEFAULT_PULSE) {
            lastPulseTime = systemTime.currentTimeMillis();
            Collection actives = networkChecker.getActiveLocations();
            String separator = decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 2085320079, "", "", "", (char) ((android.os.Process.myPid() >> 22) + 8077)).intern();
            LOGGER.fine(new LogMessage(29), actives.size(), TextUtils.join(separator, actives));
        }
    }

    static {
        // resetKeys runs first so that decode sees the masks it sets when building the logger
        // name.
        resetKeys();
        LOGGER = JedAILogger.getLogger(decode(-1 - ExpandableListView.getPackedPositionChild(0L), "", "", "", (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern());
    }
}
