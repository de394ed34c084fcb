package com.fenronor.jedai.core.internal;

public final class CharState {
    public static final Object LOCK = new Object();

    public static int index;
    public static char value;
}
