package com.fenronor.jedai.core.internal;

/**
 * Shared state of FenronorDateUtils' string decoder: the lock it holds while decoding and the
 * position it has reached. The decoder's tables are not in this tree.
 */
public final class gb {
    public static final Object PlaceV1$Manifest = new Object();

    public static int getVersion;

    private gb() {
    }
}
