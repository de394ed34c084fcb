/*
 * Holds three string values as a DataModel row. restore() fills them from the first three columns
 * of a Cursor, and toContentValues() writes them back under column keys that decode() builds from
 * a static character table. equals() and hashCode() both depend on all three fields. Every method
 * except the constructors and decode() advances static counters modulo 128, and these counters are
 * shared by all instances. decode() does its work while holding DecoderState.lock.
 */
package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.common.DataModel;

public final class EntryRecord implements DataModel {
    /**
     * Static flags checked in order by decode(): useBytes picks the byte branch, otherwise
     * useChars picks the char branch, otherwise the int-array branch runs. With useBytes starting
     * true, the byte branch is the one taken.
     */
    private static boolean useBytes = true;
    // Counters updated on each call; odd parities take the throwing branches.
    private static int counter = 1;
    private static boolean useChars = true;
    /**
     * Lookup table indexed by decode(). xorKey is subtracted from each entry it reads.
     */
    private static char[] table = {};
    private static int xorKey = 243;
    private static int lastCounter = 0;
    private String first;
    private String second;
    private String third;

    public EntryRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public EntryRecord() {
    }

    // Decodes an encoded string by reading the shared character table in reverse order.
    private static String decode(String byteSource, int[] codes, String charSource, int shift) {
        try {
            // Both inputs are converted up front, but only the array that belongs to the selected
            // branch is read afterwards.
            char[] charArray = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            // The loop index and length are stored in the shared DecoderState fields, so holding
            // this lock keeps concurrent decodes from overwriting each other's position.
            synchronized (DecoderState.lock) {
                char[] chars = table;
                int offset = xorKey;
                if (useBytes) {
                    DecoderState.length = bytes.length;
                    char[] result = new char[DecoderState.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // Reads the input back to front. For a length of 3, result[0] comes from
                        // bytes[2]. Each element plus shift indexes the table, and xorKey is
                        // subtracted from the entry found there. The byte branch adds shift, while
                        // the other two branches subtract it.
                        result[DecoderState.index] = (char) (chars[bytes[(DecoderState.length - 1) - DecoderState.index] + shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(result);
                } else if (useChars) {
                    DecoderState.length = charArray.length;
                    char[] result = new char[DecoderState.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] = (char) (chars[charArray[(DecoderState.length - 1) - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(result);
                } else {
                    DecoderState.length = codes.length;
                    char[] result = new char[DecoderState.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] = (char) (chars[codes[(DecoderState.length - 1) - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked exception, is passed to rethrow and propagates
            // unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int counterSnapshot = counter;
        int step = counterSnapshot + 25;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 22 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // A null argument falls through to the final return false.
        if (obj != null) {
            counterSnapshot += 25;
            lastCounter = counterSnapshot % 128;
            if (counterSnapshot % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class<?> cls = obj.getClass();
            // Compares exact classes rather than using instanceof; the class is final, so both
            // approaches accept the same objects.
            if (EntryRecord.class == cls) {
                EntryRecord entryRecord = (EntryRecord) obj;
                // Null-safe comparison: the records match on this field when both values are null
                // or when the values are equal.
                if (this.first != null ? !this.first.equals(entryRecord.first) : entryRecord.first != null) {
                    lastCounter = (counter + 59) % 128;
                    return false;
                }
                if (this.second != null) {
                    lastCounter = (counter + 99) % 128;
                    if (!this.second.equals(entryRecord.second)) {
                        counter = (lastCounter + 103) % 128;
                        return false;
                    }
                } else if (entryRecord.second != null) {
                    counter = (lastCounter + 103) % 128;
                    return false;
                }
                // The third field decides the result once the first two match. A null third field
                // here only equals a null third field there.
                if (this.third != null) {
                    return this.third.equals(entryRecord.third);
                }
                return entryRecord.third == null;
            }
        }
        lastCounter = (counter + 83) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        lastCounter = (counter + 1) % 128;
        // Uses the usual 31-multiplier combination, with 0 for null. For example, first and second
        // null with third "a" gives ((0*31)+0)*31+97 = 97. This stays consistent with equals
        // because it uses the same three fields.
        int hashCode = (this.first != null ? this.first.hashCode() : 0) * 31;
        int secondHash = 0;
        String str = this.second;
        if (str != null) {
            counter = (lastCounter + 115) % 128;
            secondHash = str.hashCode();
        }
        int combined = (hashCode + secondHash) * 31;
        String thirdValue = this.third;
        return combined + (thirdValue != null ? thirdValue.hashCode() : 0);
    }

    @Override
    public final void restore(@NonNull Cursor cursor) {
        lastCounter = (counter + 23) % 128;
        // Columns are read by position 0, 1 and 2, so the cursor's projection must list the values
        // in the order first, second, third.
        this.first = cursor.getString(0);
        this.second = cursor.getString(1);
        this.third = cursor.getString(2);
        int step = lastCounter + 11;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final String getSecond() {
        int step = counter + 45;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            String value = this.second;
            int unused = 18 / 0;
            return value;
        }
        return this.second;
    }

    @Override
    @NonNull
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // Each column key comes from decode() and is then interned, so repeated calls return the
        // same String instance for each key.
        contentValues.put(decode("", null, null, KeyEvent.getDeadChar(0, 0) + 127).intern(), this.first);
        contentValues.put(decode("", null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern(), this.second);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        contentValues.put(decode("", null, null, 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(), this.third);
        int step = lastCounter + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return contentValues;
    }

    /**
     * Generic sneaky-throw helper. The unchecked cast to T lets any Throwable escape without a
     * throws clause, and the RuntimeException return type lets callers write "throw rethrow(...)"
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
