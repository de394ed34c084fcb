/*
 * Contract for fetching the Points that fall between two long bounds, with a non-null list as the
 * result.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.List;

public interface PointQuery {
    @NonNull
    List<Point> query(long from, long to);
}
