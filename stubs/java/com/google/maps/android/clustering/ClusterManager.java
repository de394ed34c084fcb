/*
 * Stand-in for ClusterManager of the Huawei port of android-maps-utils (typed on HMS Map Kit; no
 * registry here serves it). It holds the items in its algorithm, and cluster() has the algorithm
 * group them for the current zoom and the renderer put them on the map as markers. As the map's
 * camera-idle listener it first tells its own camera-idle listener (the renderer, which reads the
 * zoom there), then clusters again when the zoom changed or, with setClusterOnlyVisibleArea(true),
 * after every camera change, since the visible area changed. As the map's marker-click listener
 * it hands a click on an item's marker to the OnClusterItemClickListener.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.maps.android.clustering.algo.VisibleNonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements HuaweiMap.OnCameraIdleListener, HuaweiMap.OnMarkerClickListener {
    private final HuaweiMap map;
    private VisibleNonHierarchicalDistanceBasedAlgorithm<T> algorithm;
    private DefaultClusterRenderer<T> renderer;
    private boolean clusterOnlyVisibleArea;
    private float clusteredZoom = -1;
    private HuaweiMap.OnCameraIdleListener onCameraIdleListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, HuaweiMap map) {
        this.map = map;
        this.algorithm = new VisibleNonHierarchicalDistanceBasedAlgorithm<>(0, 0);
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /** The new algorithm takes over the items of the old one. */
    public void setAlgorithm(VisibleNonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        algorithm.addItems(this.algorithm.getItems());
        this.algorithm = algorithm;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.clear();
        this.renderer = renderer;
    }

    public void setClusterOnlyVisibleArea(boolean onlyVisibleArea) {
        this.clusterOnlyVisibleArea = onlyVisibleArea;
    }

    public void setOnCameraIdleListener(HuaweiMap.OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
    }

    /** Groups the items for the current camera and shows the result on the map. */
    public void cluster() {
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    @Override
    public void onCameraIdle() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        if (clusterOnlyVisibleArea || map.getCameraPosition().zoom != clusteredZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
