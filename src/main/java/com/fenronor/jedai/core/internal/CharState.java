package com.fenronor.jedai.core.internal;

public final class CharState {
    public static final Object LOCK = new Object();
    /** The same lock under the name the request classes use. */
    public static final Object lock = LOCK;

    public static int index;
    public static char value;
    public static char lastValue;
}
