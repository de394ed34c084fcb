/*
 * Holds a static value and index, plus one lock object that code can synchronize on.
 */
package com.fenronor.jedai.core.internal;

public final class IntState {
    public static final Object LOCK = new Object();

    public static int value;
    public static int index;
}
