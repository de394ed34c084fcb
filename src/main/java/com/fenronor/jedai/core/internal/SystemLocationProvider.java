/*
 * Location provider on top of BaseLocationProvider whose two constructor strings and provider name
 * all come from a private decode routine at call time. decode works on shared XorDecodeState under
 * its lock. prepare turns the key, input and seed into a buffer, then each character from position
 * 4 onward is XORed with one of the first four characters and with its offset times the key. Only
 * the part after the first four characters is returned.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.common.DeviceProperties;

public final class SystemLocationProvider extends BaseLocationProvider {
    private static int slot;
    private static int sequence = 1;
    private static long key = -9064845934412138713L;

    public SystemLocationProvider(DeviceProperties properties, LocationManager manager, UpdateHolderD holder, Handler handler) {
        super(properties, manager,
                decode("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(),
                decode("", 49 - AndroidCharacter.getMirror('0')).intern(), holder, handler);
    }

    private static String decode(String source, int seed) {
        char[] chars;
        if(source == null) {
            chars = null;
        }
        else {
            chars = source.toCharArray();
        }

        synchronized(XorDecodeState.lock) {
            char[] result = XorDecodeState.prepare(SystemLocationProvider.key, chars, seed);
            // The first four characters serve as a rolling mask and are left out of the result.
            XorDecodeState.index = 4;
            while(true) {
                if(XorDecodeState.index >= result.length) {
                    return new String(result, 4, result.length - 4);
                }

                XorDecodeState.offset = XorDecodeState.index - 4;
                // index % 4 cycles through positions 0 to 3, so index 5 mixes with slot 1 and uses
                // offset 1.
                result[XorDecodeState.index] = ((char)(int)(result[XorDecodeState.index] ^ result[XorDecodeState.index % 4] ^ XorDecodeState.offset * SystemLocationProvider.key));
                ++XorDecodeState.index;
            }
        }
    }

    @Override
    public final String getProviderName() {
        // With sequence 1, which this class never changes, next is 98, slot becomes 98 and parity
        // is 0. The threshold is then 0, so the seed is the sign of elapsedRealtime, which is 1
        // once the clock is positive.
        int next = SystemLocationProvider.sequence + 97;
        SystemLocationProvider.slot = next % 128;
        int parity = next % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long threshold = parity != 0 ? 1L : 0L;
        return decode("", elapsedRealtime < threshold ? -1 : elapsedRealtime == threshold ? 0 : 1).intern();
    }
}
