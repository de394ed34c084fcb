/*
 * Builds two public static String arrays when the class is initialised: setVersion with nine
 * entries and getSize1 with ten. Each entry is produced by GeofencingClient.setVersion from a
 * shared base string and a second string decoded by one of two private routines: decrypt, which
 * XORs characters with a keyed index, or decryptRotated, which shifts, rotates and optionally
 * reverses them. The numeric arguments are constants adjusted by platform calls on zero or empty
 * inputs, for example Color.green(0) + 4801, which is 4801 because the green channel of 0 is 0.
 * initConstants has to run before either routine, since both read static fields that it sets.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class Entity extends addEntity {

    /**
     * Subtracted from every character in decryptRotated; it is 0 until initConstants sets it to
     * 65.
     */
    private static int shift;
    /**
     * XOR key read by decrypt; it is 0 until initConstants runs.
     */
    private static long decryptKey;
    private static int seed = 1;
    /**
     * Nine entries, taken from shortSet at the end of the static block.
     */
    public static final String[] setVersion;
    /**
     * Ten entries, taken from fullSet at the end of the static block.
     */
    public static final String[] getSize1;
    /**
     * Written once, from seed, at the end of the static block.
     */
    private static int counter;

    static {
        // Runs first so that decryptKey and shift hold their values before the first decrypt or
        // decryptRotated call below; otherwise both routines would decode with zero.
        initConstants();
        String[] fullSet = new String[10];
        String[] shortSet = new String[9];
        // Shared first argument to every GeofencingClient.setVersion call, so all entries in both
        // arrays are combined with the same base.
        String base = decrypt("", Color.green(0) + 4801).intern();
        // Decryptions whose results are not kept
        decrypt("", 4957 - TextUtils.getCapsMode("", 0, 0)).intern();
        decryptRotated((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 168, true, View.MeasureSpec.getSize(0) + 16,
                View.combineMeasuredStates(0, 0) + 9, "").intern();
        decrypt("", 45935 - AndroidCharacter.getMirror('0')).intern();
        decryptRotated(158 - ImageFormat.getBitsPerPixel(0), false, (ViewConfiguration.getTouchSlop() >> 8) + 7,
                TextUtils.lastIndexOf("", '0') + 4, "").intern();
        decrypt("", 9839 - TextUtils.getOffsetBefore("", 0)).intern();
        decrypt("", 25969 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decryptRotated(166 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), false,
                View.getDefaultSize(0, 0) + 12, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, "").intern();
        decrypt("", 42281 - View.MeasureSpec.getSize(0)).intern();
        decryptRotated(KeyEvent.getDeadChar(0, 0) + 165, false, TextUtils.getTrimmedLength("") + 4,
                (ViewConfiguration.getTapTimeout() >> 16) + 4, "").intern();
        decryptRotated((ViewConfiguration.getTapTimeout() >> 16) + 168, false, (android.os.Process.myPid() >> 22) + 5,
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern();
        decrypt("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6203).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decrypt("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16300).intern();
        decrypt("", 4957 - View.MeasureSpec.getSize(0)).intern();
        // The offset and length here are a constant minus the result of a TextUtils call on an
        // empty string.
        int firstOffset = 168 - TextUtils.indexOf("", "", 0, 0);
        int firstLength = 16 - TextUtils.getCapsMode("", 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decryptRotated(firstOffset, true, firstLength,
                9 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), "").intern();
        float minVolume = AudioTrack.getMinVolume();
        decrypt("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45887).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        long uptimeMillis = SystemClock.uptimeMillis();
        decryptRotated((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158, false,
                8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                3 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern();
        decrypt("", 9839 - KeyEvent.normalizeMetaState(0)).intern();
        decrypt("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25969).intern();
        long secondElapsedRealtime = SystemClock.elapsedRealtime();
        decryptRotated((secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1) + 166, false,
                Drawable.resolveOpacity(0, 0) + 12, 1 - TextUtils.indexOf("", "", 0), "").intern();
        decrypt("", 42281 - TextUtils.getOffsetAfter("", 0)).intern();
        decryptRotated(164 - TextUtils.lastIndexOf("", '0', 0, 0), false, 4 - TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 4, "").intern();
        float secondMaxVolume = AudioTrack.getMaxVolume();
        decryptRotated(169 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1), false,
                53 - AndroidCharacter.getMirror('0'), 1 - (android.os.Process.myPid() >> 22), "").intern();
        decrypt("", ExpandableListView.getPackedPositionChild(0L) + 6204).intern();
        decrypt("", 16301 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        decryptRotated(ExpandableListView.getPackedPositionChild(0L) + 165, true,
                4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern();
        // The shortSet entries alternate between the two decoding routines; each result is passed
        // with base to GeofencingClient.setVersion, and the returned string is stored.
        shortSet[0] = GeofencingClient.setVersion(base,
                decrypt("", Color.blue(0) + 4957).intern());
        shortSet[1] = GeofencingClient.setVersion(base,
                decryptRotated(168 - Color.blue(0), true, 16 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.getTrimmedLength("") + 9, "").intern());
        shortSet[2] = GeofencingClient.setVersion(base,
                decrypt("", (KeyEvent.getMaxKeyCode() >> 16) + 45887).intern());
        shortSet[3] = GeofencingClient.setVersion(base,
                decryptRotated(TextUtils.indexOf("", "", 0) + 159, false, Color.rgb(0, 0, 0) + 16777223,
                        3 - TextUtils.getOffsetAfter("", 0), "").intern());
        shortSet[4] = GeofencingClient.setVersion(base,
                decrypt("", 25969 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        int secondOffset = 215 - AndroidCharacter.getMirror('0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        shortSet[5] = GeofencingClient.setVersion(base,
                decryptRotated(secondOffset, false, 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        -(byte) KeyEvent.getModifierMetaStateMask(), "").intern());
        shortSet[6] = GeofencingClient.setVersion(base,
                decrypt("", 42281 - Color.argb(0, 0, 0, 0)).intern());
        shortSet[7] = GeofencingClient.setVersion(base,
                decrypt("", (android.os.Process.myPid() >> 22) + 48299).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        shortSet[8] = GeofencingClient.setVersion(base,
                decrypt("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2740).intern());
        // Publishes the nine-entry array only after every slot is filled, so readers of setVersion
        // never see a null element.
        setVersion = shortSet;
        // fullSet is filled the same way, with ten decoded strings combined with base.
        fullSet[0] = GeofencingClient.setVersion(base,
                decrypt("", 4957 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        long secondPackedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int thirdOffset = 167 - (secondPackedPositionForChild < 0L ? -1 : secondPackedPositionForChild == 0L ? 0 : 1);
        int thirdLength = KeyEvent.getDeadChar(0, 0) + 16;
        float complexToFloat = TypedValue.complexToFloat(0);
        fullSet[1] = GeofencingClient.setVersion(base,
                decryptRotated(thirdOffset, true, thirdLength,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9, "").intern());
        fullSet[2] = GeofencingClient.setVersion(base,
                decrypt("", View.MeasureSpec.makeMeasureSpec(0, 0) + 45887).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        fullSet[3] = GeofencingClient.setVersion(base,
                decryptRotated(159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), false,
                        7 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetBefore("", 0) + 3, "").intern());
        double secondQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        fullSet[4] = GeofencingClient.setVersion(base,
                decrypt("", (secondQuartSecDegrees > 0.0 ? 1 : secondQuartSecDegrees == 0.0 ? 0 : -1) + 25969)
                        .intern());
        fullSet[5] = GeofencingClient.setVersion(base,
                decryptRotated(167 - (ViewConfiguration.getLongPressTimeout() >> 16), false,
                        ExpandableListView.getPackedPositionType(0L) + 12, 1 - View.combineMeasuredStates(0, 0),
                        "").intern());
        fullSet[6] = GeofencingClient.setVersion(base,
                decrypt("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42281).intern());
        int fourthOffset = MotionEvent.axisFromString("") + 165;
        float secondMinVolume = AudioTrack.getMinVolume();
        fullSet[7] = GeofencingClient.setVersion(base,
                decryptRotated(fourthOffset, true, (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 4,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3, "").intern());
        fullSet[8] = GeofencingClient.setVersion(base,
                decrypt("", Color.red(0) + 48299).intern());
        long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        fullSet[9] = GeofencingClient.setVersion(base,
                decrypt("", (secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1) + 2740)
                        .intern());
        // The ten-entry array is published last, after setVersion.
        getSize1 = fullSet;

        // seed is 1 at this point, so state is 36 and counter becomes 36.
        int state = seed + 35;
        counter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the key and shift used by both decoding routines; it has to be called before them.
     */
    static void initConstants() {
        decryptKey = 1060662864168489073L;
        shift = 65;
    }

    /**
     * Same XOR scheme as in the clustering class but with this class's decryptKey. At index 0 the
     * i * index term is 0, so the first char is XORed with just the low 16 bits of the key. The
     * shared gk fields are guarded by the gk.setVersion lock.
     */
    private static String decrypt(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (gk.setVersion) {
            gk.PlaceV1$Manifest = i;
            char[] cArr2 = new char[cArr.length];
            gk.getSize1 = 0;
            while (true) {
                if (gk.getSize1 >= cArr.length) {
                    break;
                } else {
                    cArr2[gk.getSize1] = (char) (cArr[gk.getSize1] ^ (gk.PlaceV1$Manifest * gk.getSize1 ^ decryptKey));
                    gk.getSize1++;
                }
            }
            return new String(cArr2);
        }
    }

    /**
     * Produces i2 characters: it adds i minus shift to each of the first i2 input chars, rotates
     * left by i3 when i3 is positive, and reverses the result when z is true. str must hold at
     * least i2 chars, and i3 must not exceed i2, or the array copies throw.
     */
    private static String decryptRotated(int i, boolean z, int i2, int i3, String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // The loop index gi.getVersion and the scratch fields are static and shared, so the whole
        // decode is locked on gi.getSize1.
        synchronized (gi.getSize1) {
            char[] cArr2 = new char[i2];
            gi.getVersion = 0;
            while (true) {
                if (gi.getVersion >= i2) {
                    break;
                }
                gi.clearVersion = cArr[gi.getVersion];
                cArr2[gi.getVersion] = (char) (gi.clearVersion + i);
                // The char arithmetic wraps modulo 65536, so a negative net shift wraps around
                // instead of failing.
                cArr2[gi.getVersion] = (char) (cArr2[gi.getVersion] - shift);
                gi.getVersion += 1;
            }
            // Rotate left by i3 characters
            if (i3 > 0) {
                gi.setVersion = i3;
                char[] cArr3 = new char[i2];
                // The rotation copies from this snapshot, because copying within cArr2 itself
                // would overwrite chars that still need to be moved.
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                // Moves the first i3 chars to the end; the next copy moves the rest to the front.
                // For example, abcd with i3 = 1 becomes bcda.
                System.arraycopy(cArr3, 0, cArr2, i2 - gi.setVersion, gi.setVersion);
                System.arraycopy(cArr3, gi.setVersion, cArr2, 0, i2 - gi.setVersion);
            }
            // Reverse the result
            if (z) {
                // Builds the reversed copy in a separate array; with the example above, bcda
                // becomes adcb.
                char[] cArr4 = new char[i2];
                gi.getVersion = 0;
                while (true) {
                    if (gi.getVersion >= i2) {
                        cArr2 = cArr4;
                        break;
                    } else {
                        cArr4[gi.getVersion] = cArr2[(i2 - gi.getVersion) - 1];
                        gi.getVersion += 1;
                    }
                }
            }
            return new String(cArr2);
        }
    }
}
