/*
 * Stateless static helpers that build strings through StringBuilder, read Cursor columns by name
 * and take single hash-combining steps. They also build a one-entry read-only map and release
 * several kinds of resource. closeResource is the only involved one: it picks a release strategy
 * by runtime type and rethrows any failure unchecked through sneakyThrow. No helper depends on
 * another being called first.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.RemoteException;

import androidx.compose.runtime.collection.MutableVector;
import androidx.fragment.app.Fragment;

import com.google.zxing.EncodeHintType;
import com.huawei.hms.maps.mco;


import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;


public abstract class MiscUtils {
    // Fails a cast to a type that never has an instance: only null passes
    public static void requireNull(Object value) {
        if (value != null) throw new ClassCastException();
    }

    /**
     * Appends the number in decimal between the two strings. For example, ("id=", 42, ";") adds
     * "id=42;". It changes sb and returns nothing.
     */
    public static void appendValue(String prefix, long value, String suffix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Mutates the caller's builder in place, with no return value.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column named
     * columnName. The same applies to the other column getters.
     */
    public static double getDoubleColumn(String columnName, Cursor cursor) {
        return cursor.getDouble(cursor.getColumnIndexOrThrow(columnName.intern()));
    }

    /**
     * One hash-combining step, (value's hash + hash) * multiplier. For example, combineIntHash(3, 4,
     * 31) gives (3 + 4) * 31 = 217. Overflow wraps silently.
     */
    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so this is (value + hash) * multiplier.
     */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * The String is the last parameter here, unlike the other two combiners. A null value throws
     * NullPointerException.
     */
    public static int combineStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int getIntColumn(String columnName, Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName.intern()));
    }

    public static long getLongColumn(String columnName, Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName.intern()));
    }

    /**
     * offsetFromEnd counts back from the end: 1 removes the last element. Valid values run from 1
     * to the current size.
     */
    public static Object removeAtFromEnd(MutableVector mutableVector, int offsetFromEnd) {
        return mutableVector.removeAt(mutableVector.getSize() - offsetFromEnd);
    }

    /**
     * Drops startCount characters from the start and endCount from the end. For example,
     * (endCount = 1, startCount = 2, "abcdef") gives "cde". It throws
     * StringIndexOutOfBoundsException when endCount + startCount exceeds the length.
     */
    public static String trimEnd(int endCount, int startCount, String text) {
        return text.substring(startCount, text.length() - endCount);
    }

    /**
     * Returns everything in sb, including text already there. For example, with sb holding "x:",
     * String.class and "!" give "x:java.lang.String!".
     */
    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String getStringColumn(String columnName, Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName.intern()));
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // StringBuilder.append(Object) writes "null" for a null fragment, so this never throws on
        // it.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatObject(String a, Object b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        // Yields the same text as joinFive, built with the + operator.
        return a + b + c + d + e;
    }

    /**
     * Like appendClassName, returns the builder's whole contents, not only the appended part.
     */
    public static String appendFragment(StringBuilder sb, Fragment fragment, String suffix) {
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Maps the given hint type to Integer 0 in a map that cannot be changed. A null type throws
     * NullPointerException from requireNonNull.
     */
    public static Map singletonHintMap(EncodeHintType type) {
        Integer zero = 0;
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(type, zero)};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        Objects.requireNonNull(key);
        Object value = entry.getValue();
        Objects.requireNonNull(value);
        if (map.put(key, value) != null)
            throw new IllegalArgumentException(concatObject("duplicate key: ", key));
        // Changing the returned map throws UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * If firstKey equals secondKey, the second put replaces the first value.
     */
    public static void putTwoEntries(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    /**
     * The builder keeps the appended exception text after the call. The tag and the full builder
     * text go to mco.d.
     */
    public static void logRemoteException(RemoteException remoteException, StringBuilder sb, String tag) {
        sb.append(remoteException.toString());
        mco.d(tag, sb.toString());
    }

    /**
     * The parameter is typed AutoCloseable, so any non-null argument takes the first branch. A
     * null fails every instanceof test and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable)
                closeable.close();
            else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                // The shared common pool is left running and is never shut down here.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices until the executor reports termination.
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow, and later
                                // interrupts only repeat the wait.
                                if (!interrupted) {
                                    interrupted = true;
                                    executor.shutdownNow();
                                }
                            }
                        }
                        // The caught InterruptedException cleared the thread's interrupt flag, so
                        // this sets it again for the caller to see.
                        if (interrupted)
                            Thread.currentThread().interrupt();
                    }
                }
            } else if (closeable instanceof android.content.res.TypedArray)
                ((TypedArray) closeable).recycle();
            else if (closeable instanceof android.media.MediaMetadataRetriever)
                ((MediaMetadataRetriever) closeable).release();
            else {
                // Every type not matched above is rejected with IllegalArgumentException.
                if (!(closeable instanceof android.media.MediaDrm))
                    throw new IllegalArgumentException();
                ((MediaDrm) closeable).release();
            }
        } catch (Throwable t) {
            // Any failure, checked exceptions from close included, leaves unwrapped and without a
            // throws clause.
            throw MiscUtils.<RuntimeException>sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
