/*
 * Declares an empty interface with no methods to implement.
 */
package com.fenronor.jedai.core.internal;

public interface FilesDir { }
