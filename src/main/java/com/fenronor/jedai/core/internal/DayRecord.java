/*
 * A BaseRecord that adds a day number. applyCalendar derives the day from a Calendar through
 * FenronorDateUtils.toDayNumber, restore reads it back from cursor column 9, and toContentValues
 * writes it under a column name produced by decode. equals and hashCode extend the base comparison
 * with that day. The public methods also step the static branchState and branchCounter pair modulo
 * 128, and the parity of those values picks between alternative paths in equals, hashCode and
 * toContentValues.
 */
package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.metrics.FenronorDateUtils;

import java.util.Calendar;

public final class DayRecord extends BaseRecord {
    /**
     * Static counter pair shared by all instances, each computed from the other modulo 128; for
     * example equals starts with branchCounter = (1 + 99) % 128 = 100 when branchState is still 1.
     */
    private static int branchState = 1;
    /**
     * Together with useByteInput, selects decode's input: when useByteInput is set the byte string
     * is read, this flag is checked only when it is cleared, and the int codes are used only when
     * both are cleared.
     */
    private static boolean useCharInput = true;
    /**
     * Subtracted from every table entry that decode looks up.
     */
    private static int charOffset = 105;
    private static int branchCounter;
    private static char[] charTable = {};
    private static boolean useByteInput = true;
    /**
     * Day number set by applyCalendar or restore; it stays 0 on a record built with the
     * no-argument constructor until one of those runs.
     */
    private int day;

    public DayRecord(@NonNull final IRequestHeaderProvider requestHeaderProvider,
                     @NonNull final SyncState syncState,
                     @NonNull final ConnectionInfo connectionInfo,
                     final long started,
                     final long finished) {
        // Passes every argument straight to BaseRecord; day is not set here.
        super(requestHeaderProvider, syncState, connectionInfo, started, finished);
    }

    public DayRecord() {
        super();
    }

    // Decodes a string by reading the input backwards and looking each code up in the char table.
    private static String decode(String byteText, int[] codes, String charText, int shift) {
        try {
            char[] chars = charText != null ? charText.toCharArray() : null;
            byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
            String result;
            // TableDecodeLock.length and index are static fields read through the class, so every
            // loop that uses them runs inside this synchronized block to keep concurrent decode
            // calls from overwriting each other's position.
            synchronized (TableDecodeLock.lock) {
                char[] table = charTable;
                int tableOffset = charOffset;
                if (useByteInput) {
                    char[] out = new char[TableDecodeLock.length = bytes.length];
                    TableDecodeLock.index = 0;
                    while (TableDecodeLock.index < TableDecodeLock.length) {
                        int pos = TableDecodeLock.index;
                        // Output position pos takes its input from the opposite end, length - 1 -
                        // pos, so the result comes out reversed; the byte path adds shift to the
                        // table index, while the char and int paths subtract it.
                        out[pos] = (char) (table[bytes[TableDecodeLock.length - 1 - pos] + shift] - tableOffset);
                        TableDecodeLock.index = pos + 1;
                    }
                    return new String(out);
                }
                if (useCharInput) {
                    char[] out = new char[TableDecodeLock.length = chars.length];
                    TableDecodeLock.index = 0;
                    while (TableDecodeLock.index < TableDecodeLock.length) {
                        int pos = TableDecodeLock.index;
                        out[pos] = (char) (table[chars[TableDecodeLock.length - 1 - pos] - shift] - tableOffset);
                        TableDecodeLock.index = pos + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecodeLock.length = codes.length];
                TableDecodeLock.index = 0;
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    int pos = TableDecodeLock.index;
                    out[pos] = (char) (table[codes[TableDecodeLock.length - 1 - pos] - shift] - tableOffset);
                    TableDecodeLock.index = pos + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including the checked exception that getBytes declares, is rethrown
            // unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int state = DayRecord.branchState;
        branchCounter = (state + 99) % 128;
        // An identity match returns true before any class or field check.
        if (this == o) {
            state += 37;
            branchCounter = state % 128;
            return true;
        }
        if (o != null) {
            Class<?> cls = o.getClass();
            // An exact class match is required, so an object of any other class, including a plain
            // BaseRecord, is unequal. The base fields are compared first, and day only after
            // super.equals succeeds.
            if (DayRecord.class == cls) {
                if (!super.equals(o)) {
                    int next = branchCounter + 87;
                    DayRecord.branchState = next % 128;
                    return next % 2 == 0;
                }
                DayRecord dayRecord = (DayRecord) o;
                if (this.day == dayRecord.day) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void applyCalendar(@NonNull final Calendar calendar) {
        branchCounter = (branchState + 51) % 128;
        // The base calendar handling runs first, then day is taken from the same Calendar's
        // millisecond time, so both reflect one instant.
        super.applyCalendar(calendar);
        this.day = FenronorDateUtils.toDayNumber(calendar.getTimeInMillis());
        branchState = (branchCounter + 47) % 128;
    }

    @Override
    public final int hashCode() {
        int next = branchState + 57;
        branchCounter = next % 128;
        // On the even path the hash is super.hashCode() * 31 + day, which agrees with equals
        // comparing day after the base fields.
        int result = next % 2 != 0 ? (super.hashCode() >> 87) / this.day : super.hashCode() * 31 + this.day;
        branchCounter = (branchState + 69) % 128;
        return result;
    }

    @Override
    public final void restore(@NonNull final Cursor cursor) {
        branchCounter = (branchState + 89) % 128;
        super.restore(cursor);
        // Column index 9 is read as the day, so the cursor must be positioned on a row whose
        // layout puts the day there.
        this.day = cursor.getInt(9);
        branchCounter = (branchState + 101) % 128;
    }

    @Override
    @NonNull
    public final ContentValues toContentValues() {
        int next = branchState + 33;
        branchCounter = next % 128;
        final ContentValues contentValues;
        int keyShift;
        // Both branches build the base ContentValues the same way; they differ only in the shift
        // handed to decode, which is computed from KeyEvent.getMaxKeyCode().
        if (next % 2 != 0) {
            contentValues = super.toContentValues();
            keyShift = 125 >> KeyEvent.getMaxKeyCode() - 91;
        } else {
            contentValues = super.toContentValues();
            keyShift = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        }
        // The column name is stored encoded.
        contentValues.put(decode("", null, null, keyShift).intern(), Integer.valueOf(this.day));
        int after = branchCounter + 99;
        branchState = after % 128;
        if (after % 2 == 0) {
            int trap = 1 / 0;
        }
        return contentValues;
    }

    /**
     * Throws the given Throwable as the unchecked type T, which lets a checked exception pass
     * through a method that declares none; the RuntimeException return type only lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
