/*
 * Empty final class with no fields or methods; it has no behavior.
 */
package com.fenronor.jedai.jema.internal;

public final class JemaNoOpHolder {}
