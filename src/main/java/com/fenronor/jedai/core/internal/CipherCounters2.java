/*
 * Holds static index, key, multiplier and counter fields; lock refers to the same monitor as LOCK.
 */
package com.fenronor.jedai.core.internal;

public final class CipherCounters2 {
    public static int index;
    public static int key;
    public static int multiplier;

    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    public static int count1;
    public static int count2;
}
