/*
 * Holds a key, a serializable value and private clusters; toString joins their texts with no
 * separators.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.JedAiSerializable

data class ClusteringAlgorithm<T : JedAiSerializable<T>>(
    val key: String,
    val value: T,
    private val clusters: Clusters
) {
    override fun toString(): String {
        return "$key$value$clusters"
    }
}
