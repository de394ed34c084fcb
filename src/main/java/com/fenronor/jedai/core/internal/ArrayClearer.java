/*
 * Final concrete subclass of ArrayClearerBase that declares no members of its own.
 */
package com.fenronor.jedai.core.internal;

public final class ArrayClearer extends ArrayClearerBase {}
