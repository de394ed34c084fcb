/*
 * Generic keyed store contract: add items of type T singly or in bulk, find or remove them by key
 * K, list, clear and test for emptiness.
 */
package com.fenronor.jedai.core.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JedAIForegroundService<T, K> {
    void add(T t);

    void addAll(@NotNull List<? extends T> list);

    void clear();

    T find(K k);

    @NotNull
    List<T> getAll();

    boolean isEmpty();

    void remove(K k);
}
