/* Stand-in for HMS Core Map Kit's OnMapReadyCallback (no registry here serves it). */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
