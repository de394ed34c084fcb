/*
 * A static lock object with a static index, for code that synchronizes on the lock while it moves
 * the index.
 */
package com.fenronor.jedai.core.internal;

public final class SharedLock {
    public static int index;
    public static final Object lock = new Object();
}
