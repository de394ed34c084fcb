/* Stand-in for ClusterItem of the Huawei port of android-maps-utils (no registry here serves it): a point to cluster. */
package com.google.maps.android.clustering;

import com.huawei.hms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
