/* Stand-in for HMS Core Map Kit's BitmapDescriptor (no registry here serves it): a marker icon. */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The icon's bitmap; null for the default marker. */
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
