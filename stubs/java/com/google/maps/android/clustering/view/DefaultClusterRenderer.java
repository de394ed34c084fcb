/*
 * Stand-in for DefaultClusterRenderer of the Huawei port of android-maps-utils (typed on HMS Map
 * Kit; no registry here serves it). On each clustering it removes the markers it put on the map
 * before and adds new ones: one marker for a cluster that shouldRenderAsCluster accepts (by
 * default one of 4 items or more), else one marker per item. Subclasses set the marker options
 * in onBeforeClusterRendered and onBeforeClusterItemRendered.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 4;

    protected final HuaweiMap mMap;
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, HuaweiMap map, ClusterManager<T> clusterManager) {
        this.mMap = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /** Replaces the markers of the last clustering with the given clusters. */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(mMap.addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(mMap.addMarker(options), item);
                }
            }
        }
    }

    /** The item that a marker of this renderer shows, or null for a cluster's or another marker. */
    public T getClusterItem(Marker marker) {
        return itemMarkers.get(marker);
    }

    /** Removes this renderer's markers from the map. */
    public void clear() {
        for (Marker marker : itemMarkers.keySet()) marker.remove();
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        itemMarkers.clear();
        clusterMarkers.clear();
    }
}
