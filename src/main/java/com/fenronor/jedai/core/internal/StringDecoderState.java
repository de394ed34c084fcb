package com.fenronor.jedai.core.internal;

/**
 * Shared position of the string decoders that rebuild each character from the previous one.
 */
public final class StringDecoderState {
    public static final Object lock = new Object();

    public static int index;
    public static int key;
    public static int count;
    public static char current;
    public static char previous;
}
