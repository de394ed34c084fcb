/*
 * Holds one static index and one lock object that code can synchronize on.
 */
package com.fenronor.jedai.core.internal;

public final class IntLock {
    public static final Object lock = new Object();

    public static int index;
}
