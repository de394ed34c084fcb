/*
 * Declares a final ArrayVariant subclass that adds no members.
 */
package com.fenronor.jedai.core.internal;

public final class IndexOfArray extends ArrayVariant {}
