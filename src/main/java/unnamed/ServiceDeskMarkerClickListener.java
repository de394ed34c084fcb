/*
 * Handles Huawei map marker clicks by passing the captured Compose State and the clicked Marker to
 * ServiceDeskMapViewKt. It uses onMarkerSelected for kind 0 and onMarkerClicked for any other
 * kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDeskMapViewKt;

public final class ServiceDeskMarkerClickListener implements HuaweiMap.OnMarkerClickListener {
    public final int kind;
    public final State state;

    public ServiceDeskMarkerClickListener(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        switch (this.kind) {
            case 0:
                // The chosen function's boolean goes back to the map unchanged; this listener adds
                // no logic of its own.
                return ServiceDeskMapViewKt.onMarkerSelected(this.state, marker);
            default:
                return ServiceDeskMapViewKt.onMarkerClicked(this.state, marker);
        }
    }
}
