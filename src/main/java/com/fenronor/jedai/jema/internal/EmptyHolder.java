/*
 * Empty final class with no fields, methods or state.
 */
package com.fenronor.jedai.jema.internal;

public final class EmptyHolder {
}
