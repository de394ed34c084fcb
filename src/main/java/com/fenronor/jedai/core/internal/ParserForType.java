/*
 * A location source whose reported name and two constructor strings are produced by transform from
 * a string and a numeric seed. The two strings are passed to LocationSourceBase together with the
 * device properties, location manager, sync holder and timer scheduler. getSourceName also
 * advances the static counters stateA and stateB modulo 128.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.view.View;
import android.view.ViewConfiguration;

public final class ParserForType extends LocationSourceBase {
    private static long key = 6567756603368860116L;
    private static int stateA = 1;
    private static int stateB = 0;


    @Override
    public final String getSourceName() {
        // The counters wrap at 128, so starting from stateA = 1 this sets stateB to 38.
        stateB = (stateA + 37) % 128;

        // makeMeasureSpec(0, 0) packs size 0 with mode 0 and evaluates to 0, so the seed passed is
        // 56663.
        String d = transform(
                "", 56663 - View.MeasureSpec.makeMeasureSpec(0, 0));

        String intern = d.intern();
        int i3 = stateB + 101;
        stateA = i3 % 128;
        if ((i3 % 2 == 0)) {
            throw null;
        }
        return intern;
    }

    /**
     * Both seeds are fixed in practice. getTapTimeout() is far below 65536, so shifting it right
     * by 16 gives 0 and the first seed is 29527. getSize(0) is 0, so the second seed is 53069.
     */
    public ParserForType(com.fenronor.jedai.core.common.DeviceProperties deviceProperties, LocationManager locationManager, SyncHolderB syncHolderB, TimerScheduler timerScheduler) {
        super(deviceProperties, locationManager
                , transform("", 29527 - (ViewConfiguration.getTapTimeout() >> 16)).intern()
                , transform("", View.MeasureSpec.getSize(0) + 53069).intern(), syncHolderB, timerScheduler);
    }

    // Decodes a string by XOR with the key and a position-dependent value.
    private static String transform(String str, int seed) {
        // A null input would make charArray null and fail at charArray.length.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The loop index and seed are static fields shared with other callers, so the lock keeps
        // concurrent calls from overwriting each other's position mid-loop.
        synchronized (CipherCounters2.lock) {
            CipherCounters2.key = seed;
            char[] decoded = new char[charArray.length];
            CipherCounters2.index = 0;
            while (CipherCounters2.index < charArray.length) {
                // The char at position i becomes (seed * i) XOR char XOR key, and the cast keeps
                // only the low 16 bits. At i = 0 the seed term is zero, so only the key affects
                // the first character.
                decoded[CipherCounters2.index] = (char) ((int) (((long) (CipherCounters2.key * CipherCounters2.index)) ^ (charArray[CipherCounters2.index] ^ key)));
                CipherCounters2.index++;
            }
            return new String(decoded);
        }
    }
}
