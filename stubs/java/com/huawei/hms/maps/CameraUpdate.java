/* Stand-in for HMS Core Map Kit's CameraUpdate (no registry here serves it): a change of the camera. */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        /** The camera after the change, for a view of the given size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
