package com.fenronor.jedai.core.internal;

/**
 * The key schedule that CipherState's string decoding reads. Its S-box tables are not in this
 * tree; they stay empty, like the decoders' own tables, so nothing is decoded through them.
 */
public final class KeySchedule {
    public static final KeySchedule INSTANCE = new KeySchedule();

    public final int[][] sBoxes = new int[4][0];
}
