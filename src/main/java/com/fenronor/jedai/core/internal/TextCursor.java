package com.fenronor.jedai.core.internal;

/**
 * Shared position of the string decoders that read their table back to front.
 */
public final class TextCursor {
    public static final Object lock = new Object();

    public static int index;
    public static int length;
}
