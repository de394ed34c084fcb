/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package com.fenronor.jedai.core.internal;

public abstract class BaseRecord {}
