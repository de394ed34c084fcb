/*
 * Holds three static counters and one lock object that code can synchronize on.
 */
package com.fenronor.jedai.core.internal;

public final class CipherCounters {
    public static final Object LOCK = new Object();

    public static int count1;
    public static int count2;
    public static int count3;
}
