package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.common.DataModel;

import unnamed.CommonUtils;

public final class StoredEntry implements DataModel {
    // Counters that drive the branch checks in the methods below.
    private static int opaqueCounter = 1;
    private static int opaqueState;
    private static char[] cipherTable = {};
    private static char cipherWidth = '\u0004';
    private String value;
    private long timestamp;

    public StoredEntry(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public StoredEntry() {

    }

    public final String getValue() {
        int i = opaqueState + 15;
        int i2 = i % 128;
        opaqueCounter = i2;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.value;
        i2 += 121;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 39 / 0;
        }
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || !StoredEntry.class.equals(o.getClass())) {
                opaqueState = (opaqueCounter + 57) % 128;
            } else {
                StoredEntry entry = (StoredEntry) o;
                if (this.timestamp != entry.timestamp) {
                    return false;
                }
                String str = this.value;
                if (str != null) {
                    opaqueState = (opaqueCounter + 43) % 128;
                    boolean equal = str.equals(entry.value);
                    opaqueState = (opaqueCounter + 125) % 128;
                    return equal;
                }
                return entry.value == null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int state = opaqueState;
        opaqueCounter = (state + 85) % 128;
        String str = this.value;
        int hashCode = 0;
        if (str != null) {
            state += 63;
            opaqueCounter = state % 128;
            if (state % 2 == 0) {
                str.hashCode();
                throw null;
            }
            hashCode = str.hashCode();
        }
        long j = this.timestamp;
        return (hashCode * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final void restore(@NonNull Cursor cursor) {
        int i = opaqueCounter + 85;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            this.value = cursor.getString(0);
            this.timestamp = cursor.getLong(0);
        } else {
            this.value = cursor.getString(0);
            this.timestamp = cursor.getLong(1);
        }
        int i2 = opaqueCounter + 61;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 4 / 0;
        }
    }

    @Override
    @NonNull
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        contentValues.put(decode(((byte) (26 - (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1)))), "", (ViewConfiguration.getTouchSlop() >> 8) + 3).intern(), this.value);
        contentValues.put(decode((byte) (88 - Gravity.getAbsoluteGravity(0, 0)), "", Drawable.resolveOpacity(0, 0) + 9).intern(), Long.valueOf(this.timestamp));
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return contentValues;
    }

    // Decodes an obfuscated string with a pair-substitution table and a final XOR mask.
    private static String decode(byte offset, String input, int length) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        synchronized (CipherRegisters.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] result = new char[length];
            int pairLength = length;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (source[pairLength] - offset);
            }
            if (pairLength > 1) {
                CipherRegisters.position = 0;
                while (CipherRegisters.position < pairLength) {
                    CipherRegisters.first = source[CipherRegisters.position];
                    CipherRegisters.second = source[CipherRegisters.position + 1];
                    if (CipherRegisters.first == CipherRegisters.second) {
                        result[CipherRegisters.position] = (char) (CipherRegisters.first - offset);
                        result[CipherRegisters.position + 1] = (char) (CipherRegisters.second - offset);
                    } else {
                        CipherRegisters.firstRow = CipherRegisters.first / width;
                        CipherRegisters.firstColumn = CipherRegisters.first % width;
                        CipherRegisters.secondRow = CipherRegisters.second / width;
                        CipherRegisters.secondColumn = CipherRegisters.second % width;
                        if (CipherRegisters.firstColumn == CipherRegisters.secondColumn) {
                            CipherRegisters.firstRow = CommonUtils.wrapIndex(CipherRegisters.firstRow, width, 1, width);
                            CipherRegisters.secondRow = CommonUtils.wrapIndex(CipherRegisters.secondRow, width, 1, width);
                            int firstIndex = (CipherRegisters.firstRow * width) + CipherRegisters.firstColumn;
                            int secondIndex = (CipherRegisters.secondRow * width) + CipherRegisters.secondColumn;
                            result[CipherRegisters.position] = table[firstIndex];
                            result[CipherRegisters.position + 1] = table[secondIndex];
                        } else if (CipherRegisters.firstRow == CipherRegisters.secondRow) {
                            CipherRegisters.firstColumn = CommonUtils.wrapIndex(CipherRegisters.firstColumn, width, 1, width);
                            CipherRegisters.secondColumn = CommonUtils.wrapIndex(CipherRegisters.secondColumn, width, 1, width);
                            int firstIndex = (CipherRegisters.firstRow * width) + CipherRegisters.firstColumn;
                            int secondIndex = (CipherRegisters.secondRow * width) + CipherRegisters.secondColumn;
                            result[CipherRegisters.position] = table[firstIndex];
                            result[CipherRegisters.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (CipherRegisters.firstRow * width) + CipherRegisters.secondColumn;
                            int secondIndex = (CipherRegisters.secondRow * width) + CipherRegisters.firstColumn;
                            result[CipherRegisters.position] = table[firstIndex];
                            result[CipherRegisters.position + 1] = table[secondIndex];
                        }
                    }
                    CipherRegisters.position += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] ^ 0x359a);
            }
            return new String(result);
        }
    }
}
