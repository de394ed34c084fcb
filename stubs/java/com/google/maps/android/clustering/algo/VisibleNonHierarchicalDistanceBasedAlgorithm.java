/*
 * Stand-in for VisibleNonHierarchicalDistanceBasedAlgorithm of the Huawei port of
 * android-maps-utils (typed on HMS Map Kit; no registry here serves it). Given the map, it
 * clusters only the items inside a screen-sized area (the sizes given, in pixels) around the
 * camera target; the others get no marker. Clustering is by distance at the given zoom: taking
 * the items in the order they were added, each one not yet clustered starts a cluster and takes
 * in every other unclustered item within a box 100 dp wide centred on it. A cluster stands at the
 * mean position of its items. Without a map (or a size) every item is clustered.
 */
package com.google.maps.android.clustering.algo;

import android.graphics.Point;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VisibleNonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    /** Width of the box that gathers a cluster, in dp of the map. */
    private static final double MAX_DISTANCE_DP = 100;
    private static final double WORLD_DP = 256;

    private final int screenWidth;
    private final int screenHeight;
    private HuaweiMap map;
    private final List<T> items = new ArrayList<>();

    public VisibleNonHierarchicalDistanceBasedAlgorithm(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void setMap(HuaweiMap map) {
        this.map = map;
    }

    public synchronized void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public synchronized void clearItems() {
        items.clear();
    }

    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    public synchronized Set<Cluster<T>> getClusters(float zoom) {
        List<T> candidates = visibleItems();
        double[] xs = new double[candidates.size()];
        double[] ys = new double[candidates.size()];
        for (int i = 0; i < xs.length; i++) {
            LatLng position = candidates.get(i).getPosition();
            xs[i] = worldX(position.longitude);
            ys[i] = worldY(position.latitude);
        }
        // half the box, as a share of the world's width at this zoom
        double half = MAX_DISTANCE_DP / (WORLD_DP * Math.pow(2, zoom)) / 2;
        boolean[] taken = new boolean[xs.length];
        Set<Cluster<T>> clusters = new HashSet<>();
        for (int i = 0; i < xs.length; i++) {
            if (taken[i]) continue;
            List<T> members = new ArrayList<>();
            for (int j = i; j < xs.length; j++) {
                if (!taken[j] && Math.abs(xs[j] - xs[i]) <= half && Math.abs(ys[j] - ys[i]) <= half) {
                    taken[j] = true;
                    members.add(candidates.get(j));
                }
            }
            clusters.add(new ItemCluster<>(members));
        }
        return clusters;
    }

    private List<T> visibleItems() {
        if (map == null || screenWidth <= 0 || screenHeight <= 0) return new ArrayList<>(items);
        Projection projection = map.getProjection();
        Point center = projection.toScreenLocation(map.getCameraPosition().target);
        LatLng northWest = projection.fromScreenLocation(new Point(center.x - screenWidth / 2, center.y - screenHeight / 2));
        LatLng southEast = projection.fromScreenLocation(new Point(center.x + screenWidth / 2, center.y + screenHeight / 2));
        List<T> visible = new ArrayList<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            if (p.latitude <= northWest.latitude && p.latitude >= southEast.latitude
                    && inLongitudeSpan(p.longitude, northWest.longitude, southEast.longitude)) {
                visible.add(item);
            }
        }
        return visible;
    }

    /** Whether the longitude lies from west eastwards to east (which may cross the 180th meridian). */
    private static boolean inLongitudeSpan(double longitude, double west, double east) {
        return west <= east ? longitude >= west && longitude <= east : longitude >= west || longitude <= east;
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static final class ItemCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;
        private final LatLng position;

        ItemCluster(List<T> items) {
            this.items = Collections.unmodifiableList(items);
            double lat = 0;
            double lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            this.position = new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
