/*
 * A final subclass that adds no members, so everything it does comes from BaseTracePrinter.
 */
package com.fenronor.jedai.core.internal;

public final class StackTracePrinter extends BaseTracePrinter {}
