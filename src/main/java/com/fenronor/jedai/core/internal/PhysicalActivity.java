/*
 * An immutable record of one activity span: type, start and stop epoch milliseconds, and a step
 * count. The constructor precomputes the duration and a Calendar set to start, and the getters
 * read year, month and day from that Calendar. The Calendar's time zone ID comes from transform,
 * which rebuilds a string from a slice of the static char table. Most methods also update the
 * static counters stateA and stateB modulo 128 alongside their main work.
 */
package com.fenronor.jedai.core.internal;

import java.util.Calendar;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import unnamed.MiscUtils;
import unnamed.CommonUtils;

public final class PhysicalActivity {
    public final int getDayOfMonth() {
        int i = stateB + 99;
        stateA = i % 128;
        int i2 = i % 2;
        // Field 5 is Calendar.DAY_OF_MONTH, which is 1-based in the start instant's zone.
        return this.calendar.get(5);
    }

    // Decodes a string from the character table.
    private static String transform(boolean translatable, int[] params, String input) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so byte i lines up with position i of
            // the slice.
            byte[] bytes = (byte[]) (input != null ? input.getBytes("ISO-8859-1") : input);
            synchronized (IntState.lock) {
                int offset = params[0];
                int length = params[1];
                int seed = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                // arraycopy throws IndexOutOfBoundsException if offset + length runs past the
                // table.
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] buffer = new char[length];
                    IntState.index = 0;
                    char prev = 0;
                    while (IntState.index < length) {
                        int i = IntState.index;
                        if (bytes[i] == 1) {
                            buffer[i] = (char) ((chars[i] << 1) + 1 - prev);
                        } else {
                            buffer[i] = (char) ((chars[i] << 1) - prev);
                        }
                        prev = buffer[i];
                        IntState.index = i + 1;
                    }
                    chars = buffer;
                }
                if (rotation > 0) {
                    char[] buf1 = new char[length];
                    System.arraycopy(chars, 0, buf1, 0, length);
                    // This is a left rotation. With length 4 and rotation 1, "abcd" becomes
                    // "bcda": the first element moves to the end and the rest shift down.
                    System.arraycopy(buf1, 0, chars, length - rotation, rotation);
                    System.arraycopy(buf1, rotation, chars, 0, length - rotation);
                }
                if (translatable) {
                    char[] ch = new char[length];
                    IntState.index = 0;
                    while (IntState.index < length) {
                        ch[IntState.index] = chars[(length - IntState.index) - 1];
                        IntState.index++;
                    }
                    chars = ch;
                }
                if (seed > 0) {
                    IntState.index = 0;
                    while (IntState.index < length) {
                        // params[2] is the same value as seed, so every character is lowered by
                        // it.
                        chars[IntState.index] = (char) (chars[IntState.index] - params[2]);
                        IntState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // getBytes declares a checked UnsupportedEncodingException. rethrow lets that
            // exception, or any other, propagate unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    public final int getMonth() {
        stateA = (stateB + 123) % 128;
        // Calendar months are zero-based, so adding 1 gives 1 to 12; for example, Calendar.MARCH
        // (2) becomes 3.
        int i = this.calendar.get(2) + 1;
        int i2 = stateB + 59;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 23 / 0;
        }
        return i;
    }

    /**
     * The source characters that transform slices by offset and length.
     */
    private static char[] table = {};
    // Call counters updated by most methods.
    private static int stateA = 0;
    private static int stateB = 1;

    private final int type;

    private final long start;

    private final long stop;

    private final int totalSteps;
    private final Calendar calendar;
    /**
     * Computed once as stop minus start, in the same millisecond units. The value is negative when
     * stop precedes start, and the subtraction is not checked for overflow.
     */
    private final long duration;

    public final int getType() {
        int i = stateB + 65;
        int i2 = i % 128;
        stateA = i2;
        int i3 = i % 2;
        int i4 = this.type;
        if (i3 != 0) {
            int i5 = 53 / 0;
        }
        stateB = (i2 + 37) % 128;
        return i4;
    }

    public PhysicalActivity(int type, long start, long stop, int totalSteps) {
        this.type = type;
        this.start = start;
        this.stop = stop;
        this.totalSteps = totalSteps;
        String m = transform(true, new int[]{}, "");
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so the Calendar always
        // gets some zone.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(m.intern()));
        // start is read as epoch milliseconds, so getYear, getMonth and getDayOfMonth describe the
        // start instant, not the stop instant.
        instance.setTimeInMillis(start);
        this.calendar = instance;
        this.duration = stop - start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalActivity)) {
            return false;
        }
        PhysicalActivity physicalActivity = (PhysicalActivity) obj;
        // Fields are compared in the order type, start, stop, totalSteps. A type or start mismatch
        // falls through to the final return false, and only a match on all four reaches return
        // true.
        if (this.type == physicalActivity.type) {
            if (this.start != physicalActivity.start) {
                stateA = (stateB + 27) % 128;
            } else if (this.stop != physicalActivity.stop) {
                int i = stateB + 9;
                stateA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return false;
            } else if (this.totalSteps != physicalActivity.totalSteps) {
                int i3 = stateA + 37;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                return i4 == 0;
            } else {
                return true;
            }
        } else {
            stateA = (stateB + 33) % 128;
        }
        return false;
    }

    public final long getDuration() {
        int i = stateB + 31;
        stateA = i % 128;
        int i2 = i % 2;
        long j = this.duration;
        if (i2 != 0) {
            throw null;
        }
        return j;
    }

    public final int getYear() {
        stateB = (stateA + 113) % 128;
        // Field 1 is Calendar.YEAR, taken in the same zone as the month and day.
        int i = this.calendar.get(1);
        int i2 = stateA + 79;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return i;
    }

    public final long getStart() {
        int i = (stateB + 29) % 128;
        stateA = i;
        long j = this.start;
        int i2 = i + 7;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return j;
    }

    @Override
    public final int hashCode() {
        stateB = (stateA + 9) % 128;
        // The hash is a chain with multiplier 31: the type's hash times 31, then start and then
        // stop folded in through CommonUtils.combineLongHash, then totalSteps' hash added.
        // duration and calendar are left out because they derive from these fields.
        int hashCode = Integer.hashCode(this.type) * 31;
        int startHash = CommonUtils.combineLongHash(this.start, hashCode, 31);
        int stopHash = CommonUtils.combineLongHash(this.stop, startHash, 31);
        int combineIntHash = Integer.hashCode(this.totalSteps) + stopHash;
        stateB = (stateA + 21) % 128;
        return combineIntHash;
    }

    @Override
    @NotNull
    public final String toString() {
        int i = stateA + 35;
        stateB = i % 128;
        int i2 = i % 2;
        int type = this.type;
        long j = this.start;
        long j2 = this.stop;
        int totalSteps = this.totalSteps;
        // The text lists the four constructor fields in declaration order. The stop and totalSteps
        // parts are appended through MiscUtils and CommonUtils helpers.
        StringBuilder sb = new StringBuilder("PhysicalActivity(type=");
        sb.append(type);
        sb.append(", start=");
        sb.append(j);
        MiscUtils.appendLong(", stop=", j2, ", totalSteps=", sb);
        if (i2 == 0) {
            sb.append(totalSteps).append(")");
            throw null;
        }
        String result = CommonUtils.appendIntAndString(sb, ")", totalSteps);
        stateA = (stateB + 73) % 128;
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as a runtime type at the call site. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
