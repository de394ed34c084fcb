package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.playback.PlaybackConfig;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.logger.JedAILogger;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.CommonUtils;

/**
 * Returns the newest location as a pair of a Long and a Location. It first looks for a recent
 * entry in the history; if there is none, it can request live updates and wait on a latch, but
 * only when playback mode is off and the device allows location requests.
 */
public class LastLocationProvider implements LastLocationSource  {

    /**
     * Read by logCurrentLocation and awaitLocation, and fed new fixes by
     * CountDownListener.onLocationChanged through its outer reference.
     */
    final LocationHistory locationHistory;
    /**
     * Supplies the current time that logCurrentLocation subtracts MAX_LOCATION_AGE_MS from to get
     * the oldest accepted timestamp.
     */
    private final SystemTime systemTime;
    /**
     * Checked before awaitLocation is called; when it refuses, getLastLocation only logs a warning
     * and returns null.
     */
    private final DeviceProperties deviceProperties;
    /**
     * While playback mode is on, getLastLocation never starts a live request and returns only what
     * the history already held.
     */
    private final PlaybackConfig playbackConfig;

    /**
     * Gets a fresh listener on each awaitLocation call, and the finally block there removes it
     * again.
     */
    private final LocationUpdatesClient listenerClient;
    /**
     * Passed unchanged with every update request made through listenerClient.
     */
    private final Handler handler;

    /**
     * Shared with CountDownListener, which logs through this same logger.
     */
    final static JedAILogger LOG;

    // keys of the string decoders
    private static long keyLong;
    /**
     * These keys are mixed into every char produced by decode and decodeXor; initKeys sets them
     * before the logger is created.
     */
    private static int keyMask;
    private static char keyChar;
    private static long xorKey;

    // control-flow counters
    private static int cursor;
    /**
     * Every assignment to phase and cursor takes a remainder mod 128, so both stay in 0..127;
     * their parity picks branches, and some of those branches end in throw null.
     */
    private static int phase;

    static {
        phase = 1;
        // Runs before LOG is assigned, so the keys are set before any decoding can happen.
        initKeys();
        LOG =  JedAILogger.getLogger(LastLocationProvider.class);
        // cursor is still 0 here, so phase ends static setup at 1.
        phase = (cursor + 1) % 128;
    }


    /**
     * Stores each dependency as given, with no null checks; every later call relies on all six
     * being usable.
     */
    public LastLocationProvider(SystemTime systemTime, LocationHistory locationHistory,
                                DeviceProperties deviceProperties,
                                LocationUpdatesClient listenerClient,
                                Handler locationProviderHandler,
                                PlaybackConfig playbackConfig)
    {
        this.systemTime = systemTime;
        this.locationHistory = locationHistory;
        this.deviceProperties = deviceProperties;
        this.listenerClient = listenerClient;
        this.handler = locationProviderHandler;
        this.playbackConfig = playbackConfig;
    }

    /**
     * Public and static, so calling it again only resets the same four constants.
     */
    public static void initKeys() {
        keyMask = -519405485;
        keyChar = '\0';
        keyLong = 0L;
        xorKey = -729606913775139104L;
    }


    @Override
    public final Pair<Long, Location> getLastLocation() {
        // A non-null result from the history is returned at once, with no live request.
        Pair<Long, Location> location = logCurrentLocation();
        if (location == null) {
            // Worked case: starting from phase 1 with an empty history, logCurrentLocation leaves
            // phase at 35, so next is 112, cursor becomes 112 and the even value skips the throw.
            int next = phase + 77;
            cursor = next % 128;
            if (next % 2 != 0) {
                playbackConfig.isPlaybackMode();
                throw null;
            }
            // Playback mode skips live requests completely, so a history miss then yields null.
            if (!playbackConfig.isPlaybackMode()) {
                if (deviceProperties.canRequestLocation()) {
                    // Continuing the trace, cursor 112 gives increment 187 and phase 59; the odd
                    // value leads to the awaitLocation call on the next branch.
                    int increment = cursor + 75;
                    phase = increment % 128;
                    if (increment % 2 == 0) {
                        awaitLocation();
                        throw null;
                    }
                    location = awaitLocation();
                } else {
                    // Reached when live requests are not allowed; location stays null and is
                    // returned as is.
                    LOG.warning(decode(ViewConfiguration.getDoubleTapTimeout() >> 16, "", "", "",
                            (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern());
                }
            }
        }

        // Every return from this method passes here, including when the value from the history was
        // used directly.
        phase = (cursor + 111) % 128;
        return location;
    }


    /**
     * Creates a one-shot latch and a listener that counts it down. It registers the listener,
     * waits up to LOCATION_TIMEOUT_MS, and then reads the history's latest location whether or not
     * an update arrived. It returns null if the wait is interrupted or the history is empty.
     */
    private Pair<Long,Location> awaitLocation() {
        CountDownLatch latch = new CountDownLatch(1);
        CountDownListener listener = new CountDownListener(latch);

        Pair<Long, Location> location = null;
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            LOG.fine(decode(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", "", "",
                    (char) TextUtils.getOffsetAfter("", 0)).intern());
            // Registration happens inside the try, so the finally block removes the listener on
            // every exit path, including interruption.
            listenerClient.requestLocationUpdates(listener, SortKeyProvider.DEFAULT, handler);
            LOG.fine(decodeXor("", -1 - MotionEvent.axisFromString("")).intern());

            long await = LastLocationSource.LOCATION_TIMEOUT_MS;
            // await returns false when the timeout passes; that case is only logged, and the code
            // still reads the history below.
            if(!latch.await(await, TimeUnit.MILLISECONDS)) {
                LOG.warning(decode(286746262 - TextUtils.getOffsetAfter("", 0), "", "", "",
                        (char) ((android.os.Process.myTid() >> 22) + 31209)).intern(), await);
                phase = (cursor + 67) % 128;
            }

            // The listener writes to the history before counting down, so a location that arrived
            // in time is visible to this read.
            location = locationHistory.getLatestLocation(decode(-472983834 - KeyEvent.normalizeMetaState(0), "", "", "",
                    (char) (61367 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern());

            if (location == null) {
                int next = phase + 27;
                cursor = next % 128;
                String message;
                // Both branches log a warning for an empty history; only the arguments given to
                // decode differ.
                if (next % 2 != 0) {
                    message = decode(1517456721 % TextUtils.lastIndexOf("", '!', 0), "", "", "",
                            (char) (51497 - TextUtils.indexOf("", ""))).intern();
                } else {
                    message = decode(TextUtils.lastIndexOf("", '0', 0) + 1517456721, "", "", "",
                            (char) (TextUtils.indexOf("", "") + 51497)).intern();
                }
                LOG.warning(message);
            } else {
                int shift = -463254098 - Color.rgb(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                // On success the Long and the Location from the pair are logged as separate
                // arguments.
                LOG.fine(decode(shift, "", "", "",
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(),
                        location.first, location.second);
            }
        } catch (InterruptedException exception) {
            LOG.error(exception, decode(-1704640427 - TextUtils.indexOf("", "", 0), "", "", "",
                    (char) (19866 - View.MeasureSpec.getMode(0))).intern());
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for callers further up the stack.
            Thread.currentThread().interrupt();
        } finally {
            // Unregisters even after a timeout, so a late update cannot count down a latch nobody
            // waits on.
            listenerClient.removeLocationUpdates(listener);
        }

        // Parity check: an even next ends in throw null; an odd next returns the location, which
        // may be null.
        int next = cursor + 19;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return location;
    }


    /**
     * Computes the oldest accepted time as now minus MAX_LOCATION_AGE_MS and asks the history for
     * a location since then. Example: with now at 1000000 and a 60000 age limit, the cutoff is
     * 940000. It builds text for both parts of the pair only for logging, then returns the pair
     * unchanged.
     */
    private Pair<Long,Location> logCurrentLocation() {
        cursor = (phase + 103) % 128;

        // compute the start of the valid time window
        long validWindow = systemTime.currentTimeMillis() - LastLocationSource.MAX_LOCATION_AGE_MS;

        // then ask the history for a location inside of the valid window
        Pair<Long,Location> location = locationHistory.getLocationSince(validWindow);

        String time;
        if (location != null) {
            int next = phase + 117;
            cursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The pair's parts are cast back to Long and Location to turn them into text.
            Object first = location.first;
            // A null first part is replaced by decoded text, the same text used when the whole
            // pair is null.
            if (first != null) {
                time = ((Long) first).toString();
            } else {
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                time = decode(offsetBefore, "", "", "",
                        (char) (4702 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .intern();
            }
        } else {
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            time = decode(offsetBefore, "", "", "",
                    (char) (4702 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern();
        }
        String log;
        if (location != null) {
            phase = (cursor + 115) % 128;
            Object second = location.second;
            // A null second part or a missing pair gives decoded text instead of
            // Location.toString.
            if (second != null) {
                log = ((Location) second).toString();
            } else {
                log = decode(android.os.Process.myTid() >> 22, "", "", "",
                        (char) (4701 - TextUtils.indexOf("", ""))).intern();
                phase = (cursor + 59) % 128;
            }
        } else {
            log = decode(android.os.Process.myTid() >> 22, "", "", "",
                    (char) (4701 - TextUtils.indexOf("", ""))).intern();
            phase = (cursor + 59) % 128;
        }
        // Logs the cutoff, the time text and the location text together in one entry.
        LOG.fine(decode(ExpandableListView.getPackedPositionGroup(0L) - 1397714915, "", "", "",
                (char) (18491 - (byte) KeyEvent.getModifierMetaStateMask())).intern(),
                Long.valueOf(validWindow), time, log);

        cursor = (phase + 1) % 128;
        return location;
    }

    // decodes an obfuscated string constant with a key stream
    private static String decode(int shift, String seed, String data, String key, char mask) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // KeyStreamState's index and value are static and change at every step, so concurrent
        // decodes are serialized on its lock.
        synchronized (KeyStreamState.lock) {
            char[] keyStream = keyChars.clone();
            char[] seedStream = seedChars.clone();
            keyStream[0] = (char) (mask ^ keyStream[0]);
            seedStream[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            KeyStreamState.index = 0;
            while (true) {
                int index = KeyStreamState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Example: at index 1 the key slot is 1, next is 3 and target is 0; index 5 uses
                // the same slots.
                int next = (index + 2) % 4;
                int target = (index + 3) % 4;
                int product = keyStream[index % 4] * 32718;
                char seedValue = seedStream[next];
                char value = (char) ((product + seedValue) % 65535);
                KeyStreamState.value = value;
                seedStream[target] = (char) CommonUtils.mulAddMod(keyStream[target], 32718, seedValue, 65535);
                keyStream[target] = value;
                int current = KeyStreamState.index;
                // The three keys are widened to long and the result is narrowed back to char, so
                // only the low 16 bits of the mix reach each output char.
                result[current] = (char) (value ^ dataChars[current] ^ keyLong ^ keyMask ^ keyChar);
                KeyStreamState.index = current + 1;
            }
        }
    }

    // decodes an obfuscated string constant with a rolling xor
    private static String decodeXor(String data, int salt) {
        // XorStreamState.prepare builds a buffer whose first four chars act as a key, with the
        // data after them; the result is taken from index 4 on.
        char[] chars = data != null ? data.toCharArray() : null;
        synchronized (XorStreamState.lock) {
            char[] buffer = XorStreamState.prepare(xorKey, chars, salt);
            XorStreamState.index = 4;
            while (true) {
                int index = XorStreamState.index;
                if (index >= buffer.length) {
                    return new String(buffer, 4, buffer.length - 4);
                }
                int offset = XorStreamState.offset = index - 4;
                // index%4 cycles through the four-char prefix. Example: index 6 uses buffer[2] and
                // offset 2, so it also XORs in the low 16 bits of 2*xorKey.
                buffer[index] = (char) (buffer[index] ^ buffer[index % 4] ^ offset * xorKey);
                index++;
                XorStreamState.index = index;
            }
        }
    }



    /**
     * Bound to one latch. Each location update is written into the outer provider's history and
     * then counts the latch down, which wakes awaitLocation.
     */
    public final class CountDownListener implements LocationUpdateListener {
        private final CountDownLatch latch;
        private LastLocationProvider outer;
        {
            // The instance initializer keeps the enclosing provider so the callback can reach its
            // locationHistory.
            outer = LastLocationProvider.this;
        }
        private static int phase = 1;
        private static int cursor;

        private static int charBase = -398566554;
        private static int tableOffset = -479616075;
        private static int lengthBase = 92;
        private static short[] shortTable;
        private static byte[] byteTable = {};

        public CountDownListener(@NonNull CountDownLatch latch) {
            this.latch= latch;
        }

        /**
         * Logs the update, stores it, logs the latch count, then counts down; once the count is
         * zero, more countDown calls have no effect.
         */
        @Override
        public final void onLocationChanged(Location location) {
            cursor = (phase + 39) % 128;
            JedAILogger log = LastLocationProvider.LOG;
            log.fine(decodeTable((byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    398566631 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 479616075,
                    TextUtils.lastIndexOf("", '0', 0) - 92, (short) (1 - TextUtils.getOffsetBefore("", 0))).intern(),
                    location);

            // Storing before countDown matters: a countDown happens-before the awaiting thread
            // returns from await, so that thread's history read sees this location.
            outer.locationHistory.onLocationChanged(location);

            log.fine(decodeTable((byte) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                    TextUtils.indexOf("", "") + 398566638, 479616112 - (android.os.Process.myPid() >> 22),
                    TextUtils.getOffsetBefore("", 0) - 93, (short) (KeyEvent.getDeadChar(0, 0) - 92)).intern(),
                    Long.valueOf(latch.getCount()));
            latch.countDown();
            // Parity check: an even next ends in throw null after the latch has already been
            // counted down.
            int next = cursor + 99;
            phase = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        // decodes an obfuscated string constant from the lookup table
        private static String decodeTable(byte key, int first, int start, int offset, short delta) {
            String result;
            synchronized (ByteStreamState.lock) {
                StringBuilder builder = new StringBuilder();
                int base = lengthBase;
                int length = offset + base;
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[tableOffset + start] + base);
                    } else {
                        length = (short) (shortTable[tableOffset + start] + base);
                    }
                }
                if (length > 0) {
                    // Starts at the last entry of the run and walks down one entry for each char
                    // after the first, covering length - 1 entries.
                    ByteStreamState.position = start + length - 2 + tableOffset + fromTable;
                    ByteStreamState.key = key;
                    builder.append(ByteStreamState.current = (char) (first + charBase));
                    ByteStreamState.previous = ByteStreamState.current;
                    ByteStreamState.count = 1;
                    while (ByteStreamState.count < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[ByteStreamState.position--];
                            ByteStreamState.current = (char) (ByteStreamState.previous
                                    + ((byte) (value + delta) ^ ByteStreamState.key));
                        } else {
                            short value = shortTable[ByteStreamState.position--];
                            ByteStreamState.current = (char) (ByteStreamState.previous
                                    + ((short) (value + delta) ^ ByteStreamState.key));
                        }
                        builder.append(ByteStreamState.current);
                        ByteStreamState.previous = ByteStreamState.current;
                        ByteStreamState.count++;
                    }
                }
                result = builder.toString();
            }
            return result;
        }
    }
}
