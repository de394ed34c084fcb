/*
 * Ordered set of handler-bound listeners that reports changes between empty and non-empty: add
 * returns true only when the first entry arrives, and remove returns true only when the last one
 * leaves, so callers can start or stop an underlying source exactly then.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public abstract class ListenerSet<T> {
    protected final AppComponent component;
    public final Set<ComparableHandlerEntry<T>> entries = new TreeSet<>();

    public ListenerSet(final AppComponent component) {
        this.component = component;
    }

    public abstract T getValue();

    public final boolean add(final Handler handler, final T listener, final SortKeyProvider sortKey) {
        boolean wasEmpty = this.entries.size() == 0;
        // The TreeSet relies on the entries' comparison, so an entry comparing equal to an
        // existing one is not added and add returns false.
        this.entries.add(new ComparableHandlerEntry<>(handler, listener, sortKey));
        return this.entries.size() == 1 && wasEmpty;
    }

    public final boolean remove(final T listener) {
        boolean wasSingle = this.entries.size() == 1;

        Iterator<ComparableHandlerEntry<T>> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            // Removes every entry whose listener is equal to the argument, not just the first
            // match.
            if (iterator.next().listener.equals(listener)) {
                iterator.remove();
            }
        }

        return wasSingle && this.entries.size() == 0;
    }
}
