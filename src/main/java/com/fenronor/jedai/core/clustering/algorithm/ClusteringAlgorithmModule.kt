/*
 * Returns the given implementation unchanged, typed as the ClusteringAlgorithm interface.
 */
package com.fenronor.jedai.core.clustering.algorithm

class ClusteringAlgorithmModule {

    fun create(impl: ClusteringAlgorithmImpl): ClusteringAlgorithm {
        return impl
    }

}
