/*
 * Turns a bitmask of data-source flags into a list of DataSource objects, reusing one lazily built
 * instance per flag. fromBitmask walks DataSource.TYPE_FLAGS, collects every flag that overlaps
 * the input, and adds the instance from getFirstType for flag 1 and from getSecondType for flag 2;
 * both instances are cached in instance fields and built from the DeviceProperties given to the
 * constructor. Unless the input equals the union of the flags it overlaps, fromBitmask throws
 * IllegalStateException. The static counters are rewritten by these methods on every call and are
 * shared by all instances.
 */
package com.fenronor.jedai.core.internal;

import android.os.Process;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.common.DeviceProperties;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;

public final class DataTypeMapper {
    /**
     * Static values shared by every DataTypeMapper; fromBitmask and both getters overwrite the
     * counters on each call, so calls on different instances change the same values.
     */
    private static int onOSVersionChanged = 0;
    private static char keyChar = '\ua1c2';
    private static int startExpressionDetector = 1;
    private static long keyMask;

    private final DeviceProperties deviceProperties;

    private static int cleanup = 0;
    /**
     * Worked example, with 1 and 2 listed in TYPE_FLAGS: an input of 3 yields the first type then
     * the second and j2 ends at 3, so the list is returned; an input of 4 overlaps no flag, leaves
     * j2 at 0 and throws; an input of 0 returns an empty list. A flag other than 1 or 2 that is
     * listed in TYPE_FLAGS passes the check but adds no element.
     */
    public final List<DataSource> fromBitmask(final long j) {
        ArrayList<DataSource> arrayList = new ArrayList<>();
        long j2 = 0;
        // Output order follows the order of the TYPE_FLAGS array, not the bit order of the input.
        long[] jArr = DataSource.TYPE_FLAGS;
        for (long j4 : jArr) {
            if ((j & j4) != 0) {
                startExpressionDetector = (cleanup + 27) % 128;
                j2 |= j4;
                if (j4 == 1) {
                    arrayList.add(getFirstType());
                }
                if (j4 == 2) {
                    arrayList.add(getSecondType());
                    cleanup = (startExpressionDetector + 103) % 128;
                }
            }
        }
        // Every requested bit must map to a known data type
        if (j2 != j) {
            throw new IllegalStateException(decode(-2005549254 - (ViewConfiguration.getEdgeSlop() >> 16), "", "", "", (char) (-1 - Process.getGidForName(""))).intern());
        }
        return arrayList;
    }

    /**
     * The DeviceProperties is kept only to build the two cached data sources on first use.
     */
    public DataTypeMapper(DeviceProperties deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    /**
     * PrimaryDataSource for flag 1, created on the first request and returned on every later one
     * from this mapper.
     */
    private DataSource pauseLock;

    /**
     * SecondaryDataSource for flag 2, created lazily in the same way as pauseLock.
     */
    private DataSource targetName;
    private DataSource getFirstType() {
        int i = cleanup + 79;
        startExpressionDetector = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The instance is built once per mapper, so repeated fromBitmask calls return the same
        // PrimaryDataSource object.
        if (pauseLock == null) {
            this.pauseLock = new PrimaryDataSource(deviceProperties);
            cleanup = (startExpressionDetector + 15) % 128;
        }
        DataSource dataSource = this.pauseLock;
        startExpressionDetector = (cleanup + 115) % 128;
        return dataSource;
    }

    // Decodes an obfuscated string using a rolling key state shared under a lock
    private static String decode(int i, String str, String str2, String str3, char c) {
        char[] cArr = str3 != null ? str3.toCharArray() : null;
        char[] cArr2 = str2 != null ? str2.toCharArray() : null;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        // The lock guards DecoderState's static index and lastChar, which every call resets and
        // advances; without it concurrent calls would step through the same shared index.
        synchronized (DecoderState.lock) {
            // The loop rewrites the working arrays, so it works on clones and leaves cArr and
            // cArr3 as they were.
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            char[] cArr6 = new char[cArr2.length];
            DecoderState.index = 0;
            while (DecoderState.index < cArr2.length) {
                // Each output char depends on key slots that earlier iterations rewrote, so
                // characters have to be produced strictly in index order.
                DecoderState.lastChar = (char) (((cArr4[DecoderState.index % 4] * 32718) + cArr5[(DecoderState.index + 2) % 4]) % 65535);
                cArr5[(DecoderState.index + 3) % 4] = (char) CommonUtils.multiplyAddDivide(cArr4[(DecoderState.index + 3) % 4], 32718, cArr5[(DecoderState.index + 2) % 4], 65535);
                cArr4[(DecoderState.index + 3) % 4] = DecoderState.lastChar;
                cArr6[DecoderState.index] = (char) (DecoderState.lastChar ^ cArr2[DecoderState.index] ^ keyMask ^ onOSVersionChanged ^ keyChar);
                DecoderState.index++;
            }
            return new String(cArr6);
        }
    }

    /**
     * Mirrors getFirstType for flag 2, caching a SecondaryDataSource in targetName and returning
     * that same object on later calls.
     */
    private DataSource getSecondType() {
        int i = startExpressionDetector + 27;

        cleanup = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (this.targetName == null) {
            this.targetName = new SecondaryDataSource(this.deviceProperties);
            cleanup = (startExpressionDetector + 107) % 128;
        }
        return this.targetName;
    }
}
