/*
 * Contract for storing and reading per-algorithm state keyed by an algorithm id and state string.
 * Each load, save and query operation comes in two forms: one for typed JedAiSerializable points
 * and one for plain string-keyed maps.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.JedAiSerializable;
import com.fenronor.jedai.common.stats.TimeRange;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ClusteringAlgorithmImpl {

    @NotNull <T extends JedAiSerializable<T>> List<ClusteringAlgorithm<T>> load
            (@NotNull String algorithmId, @NotNull Class<T> klass);

    Map<String, Object> load(@NotNull String algorithmId, @NotNull String algorithmState);

    <T extends JedAiSerializable<T>> void save(@NotNull String algorithmId,
                                               String algorithmState, @NotNull T dataPoint);

    void save(@NotNull String algorithmId, String algorithmState,
              @NotNull Map<String,?extends Object> dataPoint);

    <T extends JedAiSerializable<T>> ClusteringAlgorithm<T> find(@NotNull String algorithmId,
                                                                 @NotNull String algorithmState, @NotNull Class<T> klass);

    /**
     * The time-range query returns raw maps, while the overload below takes two QueryBound limits
     * plus a class and returns typed ClusteringAlgorithm results.
     */
    @NotNull List<Map<String,Object>> query(@NotNull String algorithmId, @NotNull TimeRange range);

     @NotNull<T extends JedAiSerializable<T>> List<ClusteringAlgorithm<T>> query
             (@NotNull String algorithmId, @NotNull QueryBound varChar,
              @NotNull QueryBound shaded, @NotNull Class<T> klass);
}
