/*
 * Empty final class; it declares no members and no state.
 */
package com.fenronor.jedai.jema.internal;

public final class ProviderModule {
}
