/*
 * Location provider task. Once the parent's startUpdates accepts a LocationConfig, it registers
 * the registry's listener with LocationManager on the handler's looper, and stopUpdates removes
 * that listener again. Both methods move two static counters, stateIndex and stateCounter, forward
 * modulo 128 and branch on the parity of the new value. Log messages come from decodeString, which
 * runs a 16-round Feistel network over int pairs keyed by keys while holding CipherState.LOCK;
 * each message is logged with the provider name.
 */
package com.fenronor.jedai.core.internal;

import android.annotation.SuppressLint;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

@SuppressLint("MissingPermission")
public abstract class LocationTask extends LocationProviderTask {

    /**
     * Subkeys that decodeString clones before each decode; set by initKeys from the static
     * initializer.
     */
    private static int[] keys;

    private static int stateIndex = 1;

    private static final com.fenronor.jedai.core.logger.JedAILogger LOGGER;

    private static int stateCounter;

    private ListenerRegistry<LocationUpdateListener> listeners;
    private final Handler handler;

    static {
        initKeys();
        LOGGER = com.fenronor.jedai.core.logger.JedAILogger.getLogger(LocationTask.class.getName());
        // stateIndex starts at 1, so this sets stateCounter to 94.
        stateCounter = (stateIndex + 93) % 128;
    }

    public LocationTask(
            com.fenronor.jedai.core.common.DeviceProperties deviceProperties,
            LocationManager locationManager,
            String providerName,
            String providerName1,
            ListenerRegistry<LocationUpdateListener> listeners,
            Handler handler
    ) {
        super(deviceProperties, locationManager, providerName, providerName1);
        this.listeners = listeners;
        this.handler = handler;
    }

    @Override
    public final boolean startUpdates(@NonNull Combinable combinable) {
        // Starting from stateCounter 94, i is 121, so stateIndex becomes 121 and, because it is
        // odd, the else branch runs.
        int i = stateCounter + 27;
        stateIndex = i % 128;
        superStarted: {
            if (i % 2 == 0) {
                boolean started = super.startUpdates(combinable);
                // always throws ArithmeticException
                int trap = 96 / 0;
                if (started) {
                    break superStarted;
                }
            } else if (super.startUpdates(combinable)) {
                break superStarted;
            }
            int i2 = stateIndex + 3;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return false;
        }
        // The cast requires a LocationConfig; any other Combinable throws ClassCastException here.
        LocationConfig config = (LocationConfig) combinable;
        // Minimum time and distance come from the config; LocationManager delivers the listener's
        // callbacks on the handler's looper.
        this.locationManager.requestLocationUpdates(provider, config.getMinTime(), config.getMinDistance(), listeners.getListener(), handler.getLooper());
        LOGGER.fine(decodeString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 17).intern(), provider);
        int i3 = stateIndex + 27;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Sets the static key array that decodeString clones on each call.
     */
    public static void initKeys() {
        keys = new int[]{};
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher keyed by keys.
    private static String decodeString(int[] encData, int length) {
        // Holding CipherState.LOCK serializes decodes, because the halves and the index live in
        // shared static fields of CipherState.
        synchronized (CipherState.LOCK) {
            char[] buff = new char[4];
            char[] out = new char[(encData.length << 1)];
            // Works on a clone, so reversing subkeys in place never changes keys itself.
            int[] subKey = (int[]) LocationTask.keys.clone();
            CipherState.index = 0;
            while (true) {
                final int index = CipherState.index;
                if (index >= encData.length) {
                    break;
                }
                int i2 = encData[index];
                // Each int is split into two 16-bit chars and rebuilt into a 32-bit half; two ints
                // make one block.
                buff[0] = (char) (i2 >> 16);
                buff[1] = (char) i2;
                buff[2] = (char) (encData[index + 1] >> 16);
                buff[3] = (char) encData[index + 1];
                CipherState.left = ((buff[0] << 16) + buff[1]);
                CipherState.right = ((buff[2] << 16) + buff[3]);
                // The array is reversed here and again after the block, which restores its
                // original order for the next pair.
                CipherState.reverse(subKey);
                // The sixteen rounds use subKey[0] to subKey[15], and the two whitening steps read
                // entries 16 and 17, so a non-empty input needs at least 18 subkeys.
                for (int i24 = 0; i24 < 16; i24++) {
                    CipherState.left ^= subKey[i24];
                    CipherState.right = (CipherState.subst(CipherState.left) ^ CipherState.right);
                    int t = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = t;
                }
                int _left = CipherState.left;
                int _right = CipherState.right;
                // Swaps the halves and XORs each one with its own whitening subkey.
                CipherState.left = _right ^ subKey[17];
                CipherState.right = _left ^ subKey[16];
                buff[0] = (char) (CipherState.left >>> 16);
                buff[1] = (char) CipherState.left;
                buff[2] = (char) (CipherState.right >>> 16);
                buff[3] = (char) CipherState.right;
                CipherState.reverse(subKey);
                int i21 = CipherState.index;
                // Each pair of input ints yields four chars at offset index*2, which is why out is
                // twice as long as encData.
                out[i21 << 1] = buff[0];
                out[(i21 << 1) + 1] = buff[1];
                out[(i21 << 1) + 2] = buff[2];
                out[(i21 << 1) + 3] = buff[3];
                // Moves on by two ints, that is, one block.
                CipherState.index = i21 + 2;
            }
            // Keeps only the first length chars; a length above out.length throws
            // StringIndexOutOfBoundsException.
            return new String(out, 0, length);
        }
    }

    @Override
    public final boolean stopUpdates() {
        // Moves the counters the same way as startUpdates, with a different increment.
        int i = stateCounter + 49;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            super.stopUpdates();
            throw null;
        }
        // When the parent returns false, removeUpdates is not called and nothing is logged.
        if (!super.stopUpdates()) {
            return false;
        }
        // Passes the same listener object the registry supplied in startUpdates, which
        // LocationManager needs in order to match the registration.
        locationManager.removeUpdates(listeners.getListener());
        // myTid() >> 22 is 0 for any thread id below 4194304, so in that case the length is 18.
        LOGGER.fine(decodeString(new int[]{}, (android.os.Process.myTid() >> 22) + 18).intern(), provider);
        int i2 = stateIndex + 37;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return true;
    }
}
