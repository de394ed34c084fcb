/*
 * One-method test that returns true or false for an item of type T.
 */
package com.fenronor.jedai.core.internal;

public interface ItemFilter<T> {
    boolean accept(T item);
}
