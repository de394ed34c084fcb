/*
 * Row model of three nullable strings. restore fills it from a Cursor by column position, and
 * toContentValues writes it out under three keys built by decode. equals and hashCode compare the
 * three fields, with two nulls counting as equal. The static counter and savedCounter are shared
 * by all instances and changed as a side effect of these methods.
 */
package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import unnamed.CommonUtils;

public final class SecureRecord implements com.fenronor.jedai.core.common.DataModel {
    private static long decodeKey;
    /**
     * Static and shared by all instances; equals, hashCode, restore and toContentValues all read
     * and overwrite these two counters.
     */
    private static int savedCounter;
    private static int decodeSalt;
    private static int counter = 1;
    private static char decodeMask = '\u1ea0';

    /**
     * All three may be null, either from construction or from a null column during restore.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    /**
     * Stores the values as given with no null check.
     */
    public SecureRecord(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Leaves every field null until restore fills them.
     */
    public SecureRecord() {}

    // Decodes a column key using the shared index and state in CharState.
    private static String decode(int shift, String key, String source, String mask1, char mask2) {
        char[] mask_chars = mask1 != null ? mask1.toCharArray() : null;
        char[] char_chars = source != null ? source.toCharArray() : null;
        char[] source_chars = key != null ? key.toCharArray() : null;
        // CharState.index and CharState.current are static, so the lock keeps concurrent decodes
        // from mixing their state; output length equals the source length, while the mask and key
        // arrays act as four rotating state slots.
        synchronized (CharState.lock) {
            char[] mask_dup = mask_chars.clone();
            char[] char_dup = source_chars.clone();
            // Before the loop, the first mask slot is XORed with mask2 and the third key slot is
            // moved by shift, so the same strings give different output for different arguments.
            mask_dup[0] = (char) (mask_dup[0] ^ mask2);
            char_dup[2] = (char) (char_dup[2] + shift);
            char[] dest_chars = new char[char_chars.length];
            for (CharState.index = 0; CharState.index < dest_chars.length; CharState.index++) {
                // Keystream step: for example, a mask slot of 1 and a key slot of 2 give
                // (1*32718+2)%65535 = 32720.
                char alg1 = (char) ((mask_dup[CharState.index % 4] * 32718 + char_dup[(CharState.index + 2) % 4]) % 65535);
                CharState.current = alg1;
                // Slot (i+3)%4 of both arrays is rewritten each step, so every later keystream
                // char depends on all earlier ones and the loop must run in order.
                char_dup[(CharState.index + 3) % 4] = (char) CommonUtils.mulAddMod(mask_dup[(CharState.index + 3) % 4], 32718, char_dup[(CharState.index + 2) % 4], 65535);
                mask_dup[(CharState.index + 3) % 4] = alg1;
                // Each output char is the keystream char XORed with the source char and the three
                // static values.
                dest_chars[CharState.index] = (char) (alg1 ^ char_chars[CharState.index] ^ SecureRecord.decodeKey ^ SecureRecord.decodeSalt ^ SecureRecord.decodeMask);
            }
            return new String(dest_chars);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int tmp_value = counter + 7;
        int flag = tmp_value % 128;
        savedCounter = flag;
        if (tmp_value % 2 != 0) {
            throw null;
        }
        // Identity check first: an object is equal to itself without looking at any field.
        if (this == other) {
            return true;
        }
        if (other != null) {
            flag += 37;
            counter = flag % 128;
            if (flag % 2 == 0) {
                Class<?> other_class = other.getClass();
                int trap = 73 / 0;
                if (SecureRecord.class != other_class) {
                    counter = (savedCounter + 111) % 128;
                    return false;
                }
            } else {
                Class<?> other_class = other.getClass();
                if (SecureRecord.class != other_class) {
                    counter = (savedCounter + 111) % 128;
                    return false;
                }
            }

            // The cast is reached only after the exact class check, so a different class returns
            // false and never throws ClassCastException.
            SecureRecord that = (SecureRecord) other;
            String tmp_record = firstValue;
            // Null-safe per field: two nulls are equal, and null against non-null is not.
            if (tmp_record != null ? !tmp_record.equals(that.firstValue) : that.firstValue != null) {
                return false;
            }
            tmp_record = secondValue;
            if (tmp_record != null ? !tmp_record.equals(that.secondValue) : that.secondValue != null) {
                return false;
            }
            tmp_record = thirdValue;
            String old_value = that.thirdValue;
            // The first two fields already matched, so the third alone decides the result.
            if (tmp_record != null) {
                return tmp_record.equals(old_value);
            }
            if (old_value == null) {
                return true;
            }
            int boolean_flag = savedCounter + 89;
            counter = boolean_flag % 128;
            if (boolean_flag % 2 == 0) {
                int trap = 44 / 0;
            }
            return false;
        }
        // A null argument is not equal.
        counter = (savedCounter + 111) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int v = savedCounter + 49;
        counter = v % 128;
        if (v % 2 == 0) {
            throw null;
        }
        int v1 = 0;
        // Uses the usual multiplier of 31, giving (h1*31+h2)*31+h3 with 0 for a null field; for
        // example, only thirdValue "a" gives 97, and all-null gives 0.
        v = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        v = (v + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        String record = thirdValue;
        if (record != null) {
            savedCounter = (counter + 69) % 128;
            v1 = record.hashCode();
        }
        return v + v1;
    }

    @Override
    public final void restore(@NonNull Cursor cursor) {
        savedCounter = (counter + 105) % 128;
        // Columns are read by position 0, 1 and 2, so the query projection must list the three
        // values in that order.
        firstValue = cursor.getString(0);
        secondValue = cursor.getString(1);
        thirdValue = cursor.getString(2);
        int step = counter + 27;
        savedCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    @NonNull
    public final ContentValues toContentValues() {
        ContentValues content_values = new ContentValues();
        // Each field goes under a key built by decode from runtime platform values; intern makes
        // equal keys share one String instance.
        content_values.put(decode(644733992 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "", "", "", (char)(18698 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L))).intern(), firstValue);
        content_values.put(decode(-167378070 - ImageFormat.getBitsPerPixel(0), "", "", "", (char)(ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), secondValue);
        content_values.put(decode(TextUtils.indexOf("", '0', 0) - 1122147125, "", "", "", (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), thirdValue);
        // Changes shared static state as a side effect; the returned values do not depend on it.
        counter = (savedCounter + 9) % 128;
        return content_values;
    }
}
