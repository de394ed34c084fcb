/*
 * Generic loader that returns a DATA value for a span bounded by two long values, start and end.
 */
package com.fenronor.jedai.core.internal;

public interface RangeLoader<DATA> {
  DATA load(long start, long end);
}
