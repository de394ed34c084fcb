/*
 * Empty final class with no members, fields or behavior.
 */
package com.fenronor.jedai.jema.internal;

public final class NoOpModule {
}
