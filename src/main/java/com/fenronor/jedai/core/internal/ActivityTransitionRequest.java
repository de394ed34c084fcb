/*
 * Wraps one SharedPreferences file whose name comes from encode and which is opened through
 * ClusterSettings. putDefault stores Boolean TRUE under a key only when the key is absent, remove
 * deletes a key and reports whether it was there, and getAllKeys and contains read the file. All
 * writes use apply. The static stateA and stateB counters are stepped modulo 128 on each call and
 * shared by all instances without synchronization.
 */
package com.fenronor.jedai.core.internal;

import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import java.util.Set;

public final class ActivityTransitionRequest {

    /**
     * Set to Boolean.TRUE in the static block; putDefault never overwrites a key that already
     * exists.
     */
    private final static Boolean defaultValue;

    private final SharedPreferences prefs;

    /**
     * Subtracted from every char in encode. The static block sets it through initKey before any
     * constructor can call encode.
     */
    private static int key;

    private static int stateA = 0;

    private static int stateB = 1;

    public static void initKey() {
        key = 163;
    }

    public ActivityTransitionRequest(ClusterSettings factory) {
        float minVolume = AudioTrack.getMinVolume();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each ternary chain maps a float or double to its sign (-1, 0 or 1), so the rotation and
        // delta passed to encode are offsets of at most one from 5 and 264.
        prefs = factory.getPreferences(
                encode(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                        , true, "", (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 264
                                  , 31
                        - TextUtils.indexOf("", '0', 0))
                .intern());
    }

    public void putDefault(String key) {
        int i = stateB + 51;
        stateA = i % 128;
        if (i % 2 != 0) {
            boolean r = contains(key);
            int mutation = 24 / 0;
            if (!r) {
                prefs.edit().putBoolean(key, defaultValue).apply();
            }
        } else if (!contains(key)) {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // contains call made right after already sees the key.
            prefs.edit().putBoolean(key, defaultValue).apply();
        }
        int j = stateB + 81;
        stateA = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    public boolean remove(String key) {
        if (contains(key)) {
            int i = stateA + 13;
            stateB = i % 128;
            int temp = i % 2;
            // The key is removed only after contains has confirmed it; a missing key returns false
            // and leaves the file untouched.
            prefs.edit().remove(key).apply();
            return true;
        }
        stateA = (19 + stateB) % 128;
        return false;
    }

    public Set<String> getAllKeys() {
        stateB = (47 +stateA) % 128;
        // Returns the key set of the map that getAll produced, so keys written later do not appear
        // in it.
        Set<String> temp = prefs.getAll().keySet();
        stateB = (79 +stateA) % 128;
        return temp;
    }

    public boolean contains(String key) {
        stateB = (49 + stateA) % 128;
        boolean temp = prefs.contains(key);
        stateB = (69 + stateA) % 128;
        return temp;
    }

    static {
        initKey();
        defaultValue = Boolean.TRUE;
        int i = stateA + 13;
        stateB = i % 128;
        if (i % 2 == 0) {
            int mutation = 32 / 0;
        }
    }
 
    // Shifts each char by delta minus the key, rotates by rotation and optionally reverses.
    private static String encode(int rotation, boolean reverse, String str, int delta, int length) {
        // Each char is moved by delta minus key; char arithmetic wraps modulo 65536. Example with
        // delta 200 and key 163: 'A' (65) becomes 65 + 200 - 163 = 102, which is 'f'.
        char[] cs = (char[]) (str != null ? str.toCharArray() : str);
        // The index, current char and shift are static fields of CipherCounters, so the lock keeps
        // concurrent callers from overwriting them mid-loop.
        synchronized (CipherCounters.LOCK) {
            char[] cArr = new char[length];
            CipherCounters.index = 0;
            // length must not be more than the input's length, or reading cs throws
            // ArrayIndexOutOfBoundsException.
            while (CipherCounters.index < length) {
                CipherCounters.current = cs[CipherCounters.index];
                cArr[CipherCounters.index] = (char) (CipherCounters.current + delta);
                cArr[CipherCounters.index] -= key;
                CipherCounters.index++;
            }
            // Left rotation by rotation places, as in "abcde" with 2 giving "cdeab"; the reversal
            // after it then works on the rotated text.
            if (rotation > 0) {
                CipherCounters.shift = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - CipherCounters.shift, CipherCounters.shift);
                System.arraycopy(cArr2, CipherCounters.shift, cArr, 0, length - CipherCounters.shift);
            }
            if (reverse) {
                char[] cArr3 = new char[length];
                CipherCounters.index = 0;
                while (CipherCounters.index < length) {
                    cArr3[CipherCounters.index] = cArr[length - CipherCounters.index - 1];
                    CipherCounters.index++;
                }
                cArr = cArr3;
            }
            String str2 = new String(cArr);
            return str2;
        }
    }

}
