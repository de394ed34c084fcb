/*
 * Empty final class; it declares no members and holds no state.
 */
package com.fenronor.jedai.jema.internal;

public final class ModuleHolder {
}
