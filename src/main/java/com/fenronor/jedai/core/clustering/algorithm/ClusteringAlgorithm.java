/*
 * Groups a collection of Entity values into Clusters, taking a radius as a parameter.
 */
package com.fenronor.jedai.core.clustering.algorithm;

import com.fenronor.jedai.core.clustering.Clusters;
import com.fenronor.jedai.core.clustering.Entity;

import java.util.Collection;

public interface ClusteringAlgorithm {
    Clusters cluster(Collection<Entity> entries, double radius);
}
