/*
 * Adapts a Kotlin no-argument function to the TimerListener interface: pulse invokes the stored
 * callback, and getTimerCallbackName builds its name through the private decode routine. The
 * static counters stateA and stateB are shared by every instance and are stepped modulo 128 on
 * each call, with no lock around them.
 */
package com.fenronor.jedai.core.internal;

import android.widget.ExpandableListView;

import com.fenronor.jedai.common.timer.TimerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CallbackTimerListener implements TimerListener {
    private static long decodeKey = -4822596833186203819L;
    private static int stateA = 1;
    private static int stateB;
    private Function0<Unit> callback;

    public CallbackTimerListener(Function0<Unit> function) {
        this.callback = function;
    }

    // Decodes an obfuscated string with a rolling XOR over the first four key characters.
    private static String decode(String str, int i) {
        // A null input gives a null array, which is passed on to XorDecodeState.prepare unchanged.
        char[] charArray = str != null ? str.toCharArray() : null;
        // The shared XorDecodeState index fields serve as the loop counters, so the whole pass
        // holds XorDecodeState.LOCK to keep concurrent callers from interleaving.
        synchronized (XorDecodeState.LOCK) {
            char[] prepare = XorDecodeState.prepare(decodeKey, charArray, i);
            XorDecodeState.index = 4;
            while (XorDecodeState.index < prepare.length) {
                XorDecodeState.keyIndex = XorDecodeState.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars (index
                // mod 4) and with decodeKey times its offset from position 4, then truncated to a
                // char.
                prepare[XorDecodeState.index] = (char) ((int) (((long) (prepare[XorDecodeState.index] ^ prepare[XorDecodeState.index % 4])) ^ (decodeKey * ((long) XorDecodeState.keyIndex))));
                XorDecodeState.index++;
            }
            return new String(prepare, 4, prepare.length - 4);
        }
    }

    @Override
    @NotNull
    public final String getTimerCallbackName() {
        stateA = (stateB + 61) % 128;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The second argument is the sign of the packed position (-1, 0 or 1) plus one, so it lies
        // in 0 to 2; intern returns the canonical String instance.
        String name = decode("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern();
        stateB = (stateA + 55) % 128;
        return name;
    }

    @Override
    public final void pulse() {
        int next = stateB + 43;
        stateA = next % 128;
        if (next % 2 == 0) {
            this.callback.invoke();
            throw null;
        }
        // When stateB + 43 is odd, the callback runs once and the method returns normally.
        this.callback.invoke();
    }
}
