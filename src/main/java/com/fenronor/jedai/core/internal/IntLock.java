package com.fenronor.jedai.core.internal;

public final class IntLock {
    public static final Object LOCK = new Object();

    public static int value;
}
