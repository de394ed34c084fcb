/*
 * Empty final class with no members; it holds no state or behavior.
 */
package com.fenronor.jedai.jema.internal;

public final class AuxiliaryModule {
}
