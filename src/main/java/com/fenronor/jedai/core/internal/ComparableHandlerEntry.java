/*
 * Keeps a Handler together with a value and gives such entries a total order, as used by the
 * listener queue handed to LocationUpdateListener2. equals and hashCode look only at handler and
 * value, while compareTo also consults the sort key.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

/**
 * Pairs a handler with a value. Entries are ordered by their sort key provider; entries
 * with equal sort keys that are not equal to each other are ordered by their hash codes.
 */
public final class ComparableHandlerEntry<T> implements Comparable {
    public Handler handler;
    public T value;

    private SortKeyProvider sortKeyProvider;

    public ComparableHandlerEntry(Handler handler, T value, SortKeyProvider sortKeyProvider) {
        this.handler = handler;
        this.value = value;
        this.sortKeyProvider = sortKeyProvider;
    }

    @Override
    public final int compareTo(final Object o) {

        int result = 0;

        // Objects of any other type compare as 0, the same as an equal entry.
        if (o instanceof ComparableHandlerEntry) {
            ComparableHandlerEntry other = (ComparableHandlerEntry) o;

            // With keys 3 and 5 the result is -2, so the entry with the lower key sorts first.
            result = sortKeyProvider.sortKey() - other.sortKeyProvider.sortKey();

            // Only distinct entries need a tie-break. Equal ones return 0 and count as duplicates
            // in a sorted set.
            if (result == 0 && !equals(other)) {
                result = Integer.compare(hashCode(), other.hashCode());
                if (result == 0) {
                    // Falls back to identity hash codes when distinct entries share a hash code.
                    result = Integer.compare(System.identityHashCode(this), System.identityHashCode(other));
                }
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComparableHandlerEntry<?> that = (ComparableHandlerEntry<?>) o;

        if (!(handler != null ? handler.equals(that.handler) : that.handler == null))
            return false;
        return !(value != null ? !value.equals(that.value) : that.value != null);
    }

    @Override
    public final int hashCode() {
        int result = (handler != null ? handler.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
