/*
 * Gives LocationSourceBase two strings that decodeString computes from char arrays at run time,
 * and getValue() returns a third string made the same way. decodeString holds CipherState.lock for
 * the whole transform, because its loop position lives in the shared static CipherState.index.
 * getValue chooses between two decodeString calls by the parity of a value derived from flowSeed.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.common.DeviceProperties;

import unnamed.ModArithmetic;

public final class MessageSender extends LocationSourceBase {

    private static int cipherKey = -1304679565;
    private static int flowState = 1;
    private static char cipherChar;
    private static int flowSeed;
    private static long cipherMask;

    public MessageSender(DeviceProperties deviceProperties, LocationManager locationManager, UpdateHolderC updateHolderC, Handler handler) {
        // Both strings are decoded and interned before the super call runs.
        super(deviceProperties, locationManager,
                decodeString(1463051381 - TextUtils.lastIndexOf("", '0', 0), "", "",
                "", (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7004))
                .intern(),
                decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1513706005, "",
                "",
                "", (char) (10231 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                .intern(), updateHolderC, handler);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, String seed, String data, String key, char salt) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        synchronized (CipherState.lock) {
            char[] state = (char[]) keyChars.clone();
            char[] mix = (char[]) seedChars.clone();
            state[0] = (char) (salt ^ state[0]);
            mix[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Indices cycle mod 4. At index 0 the step reads state[0] and mix[2] and writes
                // mix[3] and state[3]; at index 1 it reads state[1] and mix[3]. The mix written
                // now is read on the next step, and the state three steps later.
                int next = (index + 2) % 4;
                int last = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char mixed = mix[next];
                // 65535 * 32718 + 65535 is 2,144,239,665, below 2^31, so the int sum never
                // overflows. The modulo keeps the value under 65535, so it fits a char.
                char value = (char) ((product + mixed) % 65535);
                CipherState.current = value;
                mix[last] = (char) ModArithmetic.mulAddMod(state[last], 32718, mixed, 65535);
                state[last] = value;
                int position = CipherState.index;
                // The keystream never depends on data, so running the same transform on the output
                // restores the input.
                result[position] = (char) (int) (value ^ dataChars[position] ^ cipherMask ^ cipherKey ^ cipherChar);
                CipherState.index = position + 1;
            }
        }
    }

    @Override
    public final String getValue() {
        // flowSeed is never assigned in this class, so first is 79, which is odd, and the second
        // decodeString call is taken.
        int first = flowSeed + 79;
        flowState = first % 128;
        String value = (first % 2 == 0
                ? decodeString(1361208784 >> TextUtils.indexOf("", '?', 0), "",
                "", "",
                (char) (ViewConfiguration.getMaximumFlingVelocity() - 88))
                : decodeString(1361208784 - TextUtils.indexOf("", '0', 0), "",
                "", "",
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        int second = flowSeed + 15;
        flowState = second % 128;
        if (second % 2 == 0) {
            int unused = 36 / 0;
        }
        return value;
    }
}
