package com.fenronor.jedai.core.internal;

/**
 * Contract for a store that can be cleared, range-deleted or refreshed.
 */
public interface PointStore {
    void clear();

    void deleteRange(long from, long to);

    void refresh();
}
