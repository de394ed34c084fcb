package com.fenronor.jedai.core.internal;

public final class CipherCounters2 {
    public static final Object LOCK = new Object();

    public static int count1;
    public static int count2;
}
