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


/**
 * Holds only static helpers and is never instantiated.
 */
public abstract class MiscUtils {
    // Fails a cast to a type that never has an instance: only null passes
    public static void requireNull(Object value) {
        if (value != null) throw new ClassCastException();
    }

    public static void appendValue(String str, long value, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(value);
        sb.append(str2);
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column named
     * str. The same applies to the other column getters.
     */
    public static double getDoubleColumn(String str, Cursor cursor) {
        return cursor.getDouble(cursor.getColumnIndexOrThrow(str.intern()));
    }

    /**
     * One hash-combining step, (hash + i) * i2. For example, combineIntHash(3, 4, 31) gives (3 +
     * 4) * 31 = 217. Overflow wraps silently.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int combineIntHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineStringHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int getIntColumn(String str, Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(str.intern()));
    }

    public static long getLongColumn(String str, Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(str.intern()));
    }

    /**
     * i counts back from the end: i = 1 removes the last element. Valid values run from 1 to the
     * current size.
     */
    public static Object removeAtFromEnd(MutableVector mutableVector, int i) {
        return mutableVector.removeAt(mutableVector.getSize() - i);
    }

    /**
     * Drops i2 characters from the start and i from the end. For example, ("abcdef", i = 1, i2 =
     * 2) gives "cde". It throws StringIndexOutOfBoundsException when i + i2 exceeds the length.
     */
    public static String trimEnd(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    public static String appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String getStringColumn(String str, Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(str.intern()));
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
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
        return a + b + c + d + e;
    }

    public static String appendFragment(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        sb.append(str);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns an unmodifiable one-entry map from type to 0. A null type throws
     * NullPointerException, and put on the result throws UnsupportedOperationException.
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
        return Collections.unmodifiableMap(map);
    }

    /**
     * If str equals str2, the second put replaces the first value.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void logRemoteException(RemoteException remoteException, StringBuilder sb, String str) {
        sb.append(remoteException.toString());
        mco.d(str, sb.toString());
    }

    /**
     * A null argument matches no branch and ends in IllegalArgumentException. Checked exceptions
     * from close are rethrown unwrapped.
     */
    public static void closeResource(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable)
                closeable.close();
            else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                // The shared common pool is never shut down.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the executor reports termination.
                        // Interrupts do not end the wait.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // Only the first interrupt escalates to shutdownNow, and later
                                // ones are just absorbed.
                                if (!interrupted) {
                                    interrupted = true;
                                    executor.shutdownNow();
                                }
                            }
                        }
                        // Restores the interrupt status swallowed during the wait, so callers can
                        // still see it.
                        if (interrupted)
                            Thread.currentThread().interrupt();
                    }
                }
            } else if (closeable instanceof android.content.res.TypedArray)
                ((TypedArray) closeable).recycle();
            else if (closeable instanceof android.media.MediaMetadataRetriever)
                ((MediaMetadataRetriever) closeable).release();
            else {
                if (!(closeable instanceof android.media.MediaDrm))
                    throw new IllegalArgumentException();
                ((MediaDrm) closeable).release();
            }
        } catch (Throwable t) {
            throw MiscUtils.<RuntimeException>sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
