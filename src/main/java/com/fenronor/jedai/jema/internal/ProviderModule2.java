/*
 * Empty final class, like ProviderModule, with no members or state.
 */
package com.fenronor.jedai.jema.internal;

public final class ProviderModule2 {
}
