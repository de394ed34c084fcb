/*
 * Fills a fixed table of eight strings once, in the static initializer. Each entry comes from a
 * private routine that shifts, rotates and reverses characters, using arguments built from Android
 * platform calls, and each result is interned. The finished array is exposed to the package
 * through the strings field. The routine runs under CipherCounters.lock because it uses that
 * class's static fields as its index, current character and rotation amount.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.provider.BaseColumns;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ObfuscatedColumnNames implements BaseColumns {
    /**
     * Only the static initializer reads this field, where it seeds the counter that sets position.
     */
    private static int rotation = 1;
    /**
     * Every shifted character has this value subtracted, so initKey must run before the first
     * decode call, which is why the static block calls it first.
     */
    private static int key;
    static final String[] strings;
    private static int position;

    public static void initKey() { key = 172; }

    static {
        initKey();
        // Entries 5 to 7 are computed into locals and stored after all eight decodes have run. The
        // array is published to strings only at the end.
        String[] decoded = new String[8];
        // Each call gets its rotation, offset and length from platform calls on zero or empty
        // arguments, combined with constants. The offset minus the key is the net shift per
        // character, for example 272 - 172 = 100 when the platform term adds nothing.
        decoded[0] = decode(1 - View.combineMeasuredStates(0, 0), true, "",
                (ViewConfiguration.getTapTimeout() >> 16) + 272, 3 - View.resolveSizeAndState(0, 0, 0)).intern();
        int rotate1 = 4 - TextUtils.indexOf("", "", 0, 0);
        int offset1 = 273 - TextUtils.indexOf("", "");
        // The signs of this CPU time, and of the volume, timeout and length values below, are
        // reduced to -1, 0 or 1 by nested ternaries before being added to an argument.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decoded[1] = decode(rotate1, false, "", offset1,
                7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
        decoded[2] = decode(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, "",
                274 - (ViewConfiguration.getJumpTapTimeout() >> 16), 2 - ImageFormat.getBitsPerPixel(0)).intern();
        decoded[3] = decode(2 - Gravity.getAbsoluteGravity(0, 0), false, "",
                278 - Color.argb(0, 0, 0, 0), 53 - AndroidCharacter.getMirror('0')).intern();
        int rotate4 = 2 - Color.blue(0);
        float minVolume = AudioTrack.getMinVolume();
        decoded[4] = decode(rotate4, true, "",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 272, 7 - TextUtils.getOffsetBefore("", 0))
                .intern();
        String decoded5 = decode(Gravity.getAbsoluteGravity(0, 0) + 2, false, "",
                271 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4).intern();
        int rotate6 = 5 - (android.os.Process.myPid() >> 22);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String decoded6 = decode(rotate6, false, "",
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 272,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        String decoded7 = decode((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5, true,
                "", 276 - View.resolveSize(0, 0),
                7 - ExpandableListView.getPackedPositionType(0L)).intern();
        decoded[5] = decoded5;
        decoded[6] = decoded6;
        decoded[7] = decoded7;
        strings = decoded;

        // Opaque counter update; with the initial value the branch is not taken.
        int counter = rotation + 77;
        // With rotation at its initial 1, the counter is 78, so position becomes 78.
        position = counter % 128;
        if (counter % 2 != 0) {
            int unused = 44 / 0;
        }
    }

    // Shifts each char by the offset minus the key, then optionally rotates and reverses the result.
    private static String decode(int rotate, boolean reverse, String encoded, int offset, int length) {
        // The copy loop reads source at every index below length, so length must not exceed the
        // encoded string's length.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // Any other code that uses the CipherCounters fields must hold this same lock, or the
        // shared index could be moved in the middle of a loop.
        synchronized (CipherCounters.lock) {
            char[] result = new char[length];
            CipherCounters.position = 0;
            while (CipherCounters.position < length) {
                CipherCounters.current = source[CipherCounters.position];
                // The add and the subtract are done as separate char operations, so the net shift
                // of offset minus key wraps modulo 65536.
                result[CipherCounters.position] = (char) (CipherCounters.current + offset);
                result[CipherCounters.position] -= key;
                CipherCounters.position++;
            }
            if (rotate > 0) {
                CipherCounters.rotation = rotate;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // This is a left rotation: the first rotate characters move to the end. For
                // example, length 5 and rotate 2 turn abcde into cdeab. The rotation must not
                // exceed length.
                System.arraycopy(copy, 0, result, length - CipherCounters.rotation, CipherCounters.rotation);
                System.arraycopy(copy, CipherCounters.rotation, result, 0, length - CipherCounters.rotation);
            }
            // Reversal runs after rotation, so with both options abcde and rotate 2 end up as
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                CipherCounters.position = 0;
                while (CipherCounters.position < length) {
                    reversed[CipherCounters.position] = result[length - CipherCounters.position - 1];
                    CipherCounters.position++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
