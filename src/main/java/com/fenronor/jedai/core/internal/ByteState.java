package com.fenronor.jedai.core.internal;

public final class ByteState {
    public static final Object LOCK = new Object();

    public static byte byteA;
    public static char charA;
    public static int counter;
    public static char charB;
    public static int intB;
}
