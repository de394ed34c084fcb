/* Stand-in for Cluster of the Huawei port of android-maps-utils (no registry here serves it): items drawn as one marker. */
package com.google.maps.android.clustering;

import com.huawei.hms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
