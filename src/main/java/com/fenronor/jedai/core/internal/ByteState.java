/*
 * Holds shared static char, byte and int fields plus one lock object; lock and LOCK are the same
 * object, so synchronizing on either name excludes the other.
 */
package com.fenronor.jedai.core.internal;

public final class ByteState {
    public static int index;
    public static int key;
    public static char current;
    public static char previous;

    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    public static byte byteA;
    public static char charA;
    public static int counter;
    public static char charB;
    public static int intB;
}
