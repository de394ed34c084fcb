/*
 * Map click listener that sends marker and info-window clicks to static handlers on a captured
 * cluster renderer. One kind serves both interfaces, but each method tests a different value. Kind
 * 0 sends marker clicks to b and info-window clicks to d; kind 1 sends marker clicks to a and
 * info-window clicks to c. onMarkerClick returns the handler's boolean unchanged.
 */
package unnamed;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

public final class MarkerClickHandler implements HuaweiMap.OnMarkerClickListener, HuaweiMap.OnInfoWindowClickListener {

    public final DefaultClusterRenderer renderer;

    public MarkerClickHandler(DefaultClusterRenderer defaultClusterRenderer, int i) {
        this.kind = i;
        this.renderer = defaultClusterRenderer;
    }

    public final int kind;

    @Override // com.huawei.hms.maps.HuaweiMap.OnInfoWindowClickListener
    public void onInfoWindowClick(Marker marker) {
        switch (this.kind) {
            case 1:
                DefaultClusterRenderer.c(this.renderer, marker);
                return;
            default:
                DefaultClusterRenderer.d(this.renderer, marker);
                return;
        }
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        switch (this.kind) {
            case 0:
                return DefaultClusterRenderer.b(this.renderer, marker);
            default:
                return DefaultClusterRenderer.a(this.renderer, marker);
        }
    }
}
