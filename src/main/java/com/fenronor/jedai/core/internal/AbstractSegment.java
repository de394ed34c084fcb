/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.fenronor.jedai.core.internal;

public abstract class AbstractSegment {
}
