/*
 * Interface for objects that report whether they are enabled; it also declares the constant array
 * VALUES.
 */
package com.fenronor.jedai.core.internal;

public interface Flagged {
    long[] VALUES = {1L, 2L};

    boolean isEnabled();
}
