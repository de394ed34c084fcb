/*
 * Holds a single java.util.logging Logger whose name is built at class load by decode, a keystream
 * routine over key, state and data char arrays that runs under CharState.LOCK. getLogger returns
 * that logger and moves the index and counter fields forward modulo 128. resetState restores
 * keyLong and zeroes stateInt and stateChar; it runs before the logger is built, so decode sees
 * those values.
 */
package com.fenronor.jedai.core.internal;

import android.view.KeyEvent;
import android.view.View;

import java.util.logging.Logger;

import unnamed.CommonUtils;

public final class LogHelper {
    private static long keyLong = -7495320338776646877L;
    private static int counter = 1;
    private static int stateInt;
    private static char stateChar;
    private static final Logger LOGGER;

    private static int index;

    static {
        // Must run before decode, because decode XORs every output char with keyLong, stateInt and
        // stateChar.
        resetState();
        LOGGER = Logger.getLogger(decode(View.resolveSizeAndState(0, 0, 0), "", "", "",
                (char) KeyEvent.normalizeMetaState(0)).intern());
        int i = index + 53;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static final Logger getLogger() {
        // Moves both counters forward modulo 128 around the read; the logger returned is the same
        // each time.
        index = (counter + 65) % 128;
        final Logger logger = LOGGER;
        counter = (index + 43) % 128;
        return logger;
    }

    public static void resetState() {
        stateInt = 0;
        stateChar = 0;
        keyLong = -7495320338776646877L;
    }

    // Decodes an obfuscated string with a keystream derived from the key and state characters.
    private static String decode(int shift, String state, String data, String key, char mask) {
        // A null input stays null, and the clone calls below then throw NullPointerException.
        char[] keyChars = (char[]) ((key != null) ? key.toCharArray() : key);
        char[] dataChars = (char[]) ((data != null) ? data.toCharArray() : data);
        char[] stateChars = (char[]) ((state != null) ? state.toCharArray() : state);
        synchronized (CharState.LOCK) {
            char[] keyCopy = (char[]) keyChars.clone();
            final char[] stateCopy = (char[]) stateChars.clone();
            // The mask changes key char 0 and shift changes state char 2 before any output; with
            // non-empty data both arrays need four chars, since the indices run from 0 to 3.
            keyCopy[0] ^= mask;
            stateCopy[2] += (char) shift;
            final char[] out = new char[dataChars.length];
            CharState.index = 0;
            while (true) {
                final int current = CharState.index;
                if (current >= dataChars.length) {
                    break;
                }
                final int next = (current + 2) % 4;
                final int target = (current + 3) % 4;
                // Each step mixes key char current%4 with state char (current+2)%4 and writes slot
                // (current+3)%4; at current 0 it reads key 0 and state 2 and writes slot 3.
                final int product = keyCopy[current % 4] * 32718;
                final char carry = stateCopy[next];
                final char keystream = (char) ((product + carry) % 65535);
                CharState.value = keystream;
                stateCopy[target] = (char) CommonUtils.multiplyAddDivide(keyCopy[target], 32718, (int) carry, 65535);
                keyCopy[target] = keystream;
                final int pos = CharState.index;
                // Casting to char keeps only the low 16 bits of the XOR with the long keyLong.
                out[pos] = (char) (keystream ^ dataChars[pos] ^ LogHelper.keyLong ^ LogHelper.stateInt ^ LogHelper.stateChar);
                CharState.index = pos + 1;
            }
            return new String(out);
        }
    }
}
