/*
 * Polls a LocationManager provider on a timer and hands each last known location to a listener
 * registry. start requires Tasks.start to succeed and a LocationConfig, then schedules the single
 * timerListener at the configured interval, falling back to one minute. stop requires Tasks.stop
 * to succeed, then cancels that same listener. Each pulse reads the provider's last known
 * location, logs failures and treats them as no location, and forwards only non-null results. The
 * static decodeStr and decodeName helpers supply the error and log texts.
 */
package com.fenronor.jedai.core.internal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.concurrent.TimeUnit;

public abstract class LocationTaskBase extends Tasks {

    /**
     * Shared by all instances; pulse logs failed location reads through it.
     */
    static final JedAILogger logger = JedAILogger.getLogger(LocationTaskBase.class);

    /**
     * The registry's listener is fetched afresh on every pulse, so whichever listener it holds at
     * that moment receives the location.
     */
    final ListenerRegistry<LocationUpdateListener> listeners;

    private final TimerScheduler timerScheduler;
    @SuppressLint("MissingPermission")
    private TimerListener timerListener;
    public LocationTaskBase(
            DeviceProperties properties,
            LocationManager locationManager,
            String provider,
            String name,
            ListenerRegistry<LocationUpdateListener> listeners,
            TimerScheduler timerScheduler) {
        super(properties, locationManager, provider, name);
        // Captured so the anonymous listener can reach locationManager, provider and listeners;
        // here the listener is scheduled only from start, after the constructor has assigned
        // listeners.
        LocationTaskBase owner = this;
        timerListener = new TimerListener() {
            private static int callbackStateA = 1;
            private static long xorKey = -6489619219083097364L;
            private static int callbackStateB;
            private static char[] table = {};

            // Decodes an obfuscated string from the table.
            private static String decodeName(int length, int start, char key) {
                // XorCounters.index is shared state, so the whole decode holds XorCounters.lock.
                synchronized (XorCounters.lock) {
                    char[] chars = new char[length];
                    XorCounters.index = 0;
                    while (XorCounters.index < length) {
                        int index = XorCounters.index;
                        // Each char is the table entry XOR index times xorKey XOR key, truncated
                        // to 16 bits.
                        chars[index] = (char) (int) (table[start + index] ^ index * xorKey ^ key);
                        XorCounters.index = index + 1;
                    }
                    return new String(chars);
                }
            }

            @Override
            public final String getTimerCallbackName() {
                int i = callbackStateB + 15;
                callbackStateA = i % 128;
                int length;
                int start;
                char key;
                if (i % 2 == 0) {
                    length = Color.red(0) * 33;
                    start = TextUtils.indexOf("", "") * 44;
                    key = (char) (62594 << MotionEvent.axisFromString(""));
                } else {
                    length = 30 - Color.red(0);
                    start = 37 - TextUtils.indexOf("", "");
                    key = (char) (MotionEvent.axisFromString("") + 62594);
                }
                String name = decodeName(length, start, key).intern();
                callbackStateA = (callbackStateB + 43) % 128;
                return name;
            }

            @Override
            public final void pulse() {
                Location lastKnownLocation;
                try {
                    Tasks tasks = owner;
                    // getLastKnownLocation returns null when the provider has no fix and throws
                    // SecurityException without location permission; the catch below covers both
                    // outcomes.
                    lastKnownLocation = tasks.locationManager.getLastKnownLocation(tasks.provider);
                    callbackStateB = (callbackStateA + 13) % 128;
                } catch (Throwable e) {
                    logger.error(e, decodeName(Color.blue(0) + 37, KeyEvent.getDeadChar(0, 0),
                            (char) (50784 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern());
                    // A failed read is handled like an absent fix, so the listener is not called.
                    lastKnownLocation = null;
                }
                if (lastKnownLocation == null) {
                    callbackStateA = (callbackStateB + 121) % 128;
                    return;
                }
                // Only a non-null location reaches the listener; the pulse ends without a callback
                // otherwise.
                owner.listeners.getListener().onLocationChanged(lastKnownLocation);
            }
        };
        this.listeners = listeners;
        this.timerScheduler = timerScheduler;
    }
    private static int stateA = 1;
    private static int stateB = 0;
    // Decodes an obfuscated string: shift, optional rotation, optional reversal.
    private static String decodeStr(boolean reverse, int rotation, String text, int shift, int length) {
        char[] charArray = text != null ? text.toCharArray() : null;
        // The loop counter and offset live in shared CipherCounters fields, so the decode holds
        // CipherCounters.lock throughout.
        synchronized (CipherCounters.lock) {
            char[] decoded = new char[length];
            CipherCounters.index = 0;
            while (CipherCounters.index < length) {
                // text must hold at least length chars; each becomes char + shift - decodeKey, so
                // a shift of 200 with a key of 160 adds 40 net.
                CipherCounters.current = charArray[CipherCounters.index];
                decoded[CipherCounters.index] = (char) (CipherCounters.current + shift);
                decoded[CipherCounters.index] = (char) (decoded[CipherCounters.index] - decodeKey);
                CipherCounters.index++;
            }
            // Rotates left by rotation places in the same way as a string rotation: length 5 and
            // rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                CipherCounters.offset = rotation;
                char[] dest = new char[length];
                System.arraycopy(decoded, 0, dest, 0, length);
                System.arraycopy(dest, 0, decoded, length - CipherCounters.offset, CipherCounters.offset);
                System.arraycopy(dest, CipherCounters.offset, decoded, 0, length - CipherCounters.offset);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherCounters.index = 0;
                while (CipherCounters.index < length) {
                    reversed[CipherCounters.index] = decoded[(length - CipherCounters.index) - 1];
                    CipherCounters.index++;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
    /**
     * Set to 160 by initDecodeKey from the static initializer, before any decodeStr call can run.
     */
    private static int decodeKey;
    public static void initDecodeKey(){
        decodeKey = 160;
    }

    static {
        initDecodeKey();
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 != 0) {
            int unused = 36 / 0;
        }
    }
    
    @Override
    public final boolean start(@NonNull Combinable config) {
        stateB = (stateA + 11) % 128;
        // If the base start fails, nothing is scheduled.
        if (!super.start(config)) {
            stateA = (stateB + 101) % 128;
            return stateA % 2 == 0;
        }
        // Any config other than LocationConfig is rejected with IllegalStateException before a
        // timer is scheduled.
        if (!(config instanceof LocationConfig)) {
            throw new IllegalStateException(decodeStr(false, View.resolveSize(0, 0) + 20, "", 257 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 26 + Color.blue(0)).intern());
        }
        long interval = ((LocationConfig) config).getInterval();
        // A zero or negative interval falls back to 60000 ms; for example, getInterval() of 0
        // schedules with one minute.
        if (interval <= 0) {
            stateA = (stateB + 113) % 128;
            interval = TimeUnit.MINUTES.toMillis(1);
        }
        timerScheduler.schedule(timerListener, interval);
        return true;
    }

    @Override
    public final boolean stop() {
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 != 0) {
            super.stop();
            throw null;
        }
        // If the base stop fails, the timer is left in place.
        if (!super.stop()) {
            int i1 = stateA + 71;
            stateB = i1 % 128;
            return i1 % 2 != 0;
        }
        // Cancels the same listener instance that start scheduled.
        timerScheduler.cancel(timerListener);
        return true;
    }
}
