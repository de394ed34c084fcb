/*
 * Maps a type string to a LocationSettingsStates implementation. resolve first switches on the
 * string's hash code, confirms each candidate with equals against a string from the private XOR
 * decoder, and records a selector from 0 to 5. A second switch turns that selector into a new
 * states object built from one of the injected dependencies. Along the way the static stateA and
 * stateB counters are updated modulo 128. Decoding is serialised on the lock of XorDecoderState,
 * whose static key and index fields hold the loop state.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class PoiResolver implements StatesResolver {
    private final SleepSegmentUpdates sleepUpdates;
    private final MandatoryReportIds reportIds;
    private final FilePathProvider filePath;
    private final ForegroundServiceState serviceState;
    private final OrientationUpdates orientationUpdates;
    
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Mixed into every decoded char. The XOR result is cast back to char, so only the low 16 bits
     * of this long have any effect.
     */
    private static long seed = 5921108444857740225L;
    
    private final @NotNull Handler handler;

    public PoiResolver(SleepSegmentUpdates sleepUpdates, MandatoryReportIds reportIds, FilePathProvider filePath, ForegroundServiceState serviceState, OrientationUpdates orientationUpdates, Handler handler) {
        this.sleepUpdates = sleepUpdates;
        this.reportIds = reportIds;
        this.filePath = filePath;
        this.serviceState = serviceState;
        this.orientationUpdates = orientationUpdates;
        this.handler = handler;
    }

    @Override
    public final LocationSettingsStates resolve(@NonNull String type) {
        // Despite the NonNull annotation, a null type returns null here, before hashCode could
        // throw.
        if (type == null) {
            return null;
        }
        
        // Stays -1 when no hash case matches or when equals fails, and the second switch turns -1
        // into a null result. The equals check keeps a different string with the same hash code
        // from being accepted.
        int c = -1;
        switch (type.hashCode()) {
            case -1859049732:
                if (type.equals(unscramble("", Color.rgb(0, 0, 0) + 16813649).intern())) {
                    stateA = (stateB + 103) % 128;
                    c = 1;
                }
                break;
            case -1723775574:
                if (type.equals(unscramble("", 40739 - View.MeasureSpec.getSize(0)).intern())) {
                    // Here the selector depends on the parity of next. For example, with stateA at
                    // 1, next is 92, which is even, so c becomes 3; an odd next gives 5.
                    int next = stateA + 91;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        c = 5;
                    } else {
                        c = 3;
                    }
                }
                break;
            case -649755003:
                if (type.equals(unscramble("", (KeyEvent.getMaxKeyCode() >> 16) + 58511).intern())) {
                    stateA = (stateB + 75) % 128;
                    c = 2;
                }
                break;
            case -154884861:
                if (type.equals(unscramble("", 10993 - KeyEvent.normalizeMetaState(0)).intern())) {
                    stateB = (stateA + 13) % 128;
                    c = 0;
                }
                break;
            case 419694896:
                if (type.equals(unscramble("", (byte) KeyEvent.getModifierMetaStateMask() + 29790).intern())) {
                    stateA = (stateB + 41) % 128;
                    c = 5;
                }
                break;
            case 759104649: {
                // Before the thread time is subtracted from the constant, it is collapsed by sign
                // into -1, 0 or 1.
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (type.equals(unscramble("", 51032 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    stateB = (stateA + 51) % 128;
                    c = 4;
                }
                break;
            }
        }

        // Selector 5 can come from two different hash cases. Both 4 and 5 build their object from
        // orientationUpdates.
        switch (c) {
            case 0:
                // The scheduled variant is the only one that receives the Handler.
                return new ScheduledSleepSegmentStates(sleepUpdates, handler);
            case 1: {
                SleepSegmentStates states = new SleepSegmentStates(sleepUpdates);
                stateA = (stateB + 115) % 128;
                return states;
            }
            case 2:
                return new ReportIdStates(reportIds);
            case 3:
                return new FilePathStates(filePath);
            case 4:
                return new OrientationStates(orientationUpdates);
            case 5:
                return new GeofencingApi(orientationUpdates);
            default:
                return null;
        }
    }

    // Decodes an obfuscated string with a position-dependent XOR.
    private static String unscramble(String input, int offset) {
        // A null input leaves chars null, and the length read inside the lock then throws
        // NullPointerException.
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (XorDecoderState.lock) {
            // key and index are static, so the lock keeps concurrent decodes from sharing them.
            XorDecoderState.key = offset;
            char[] output = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // Each char is XORed with key times its position and with seed. At position 0 the
                // key term is 0, so the first char depends only on seed.
                output[XorDecoderState.index] = (char) (chars[XorDecoderState.index] ^ (XorDecoderState.key * XorDecoderState.index) ^ seed);
                XorDecoderState.index++;
            }
            return new String(output);
        }
    }
}
