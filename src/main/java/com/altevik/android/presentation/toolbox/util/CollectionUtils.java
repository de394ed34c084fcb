package com.altevik.android.presentation.toolbox.util;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks on collections, as the presenters and view models call them.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Same elements in the same order; two nulls are equal, a null and a list are not.
     */
    public static boolean equalsLists(List<?> first, List<?> second) {
        return first == null ? second == null : first.equals(second);
    }
}
