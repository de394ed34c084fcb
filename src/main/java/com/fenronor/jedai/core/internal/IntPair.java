/*
 * Holds two static ints and one lock object that code can synchronize on.
 */
package com.fenronor.jedai.core.internal;

public final class IntPair {
    public static final Object LOCK = new Object();

    public static int first;
    public static int second;
}
