/*
 * Kotlin Function1 that forwards a value to one of two static MapFragment methods for the captured
 * fragment.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapFragmentCallback implements Function1 {
    public final int kind;
    public final MapFragment fragment;

    public MapFragmentCallback(MapFragment mapFragment, int i) {
        this.kind = i;
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a List of selected partners; any other kind expects a single String, and a
        // mismatched argument fails the cast.
        switch (this.kind) {
            case 0:
                return MapFragment.forwardSelectedPartners(this.fragment, (List) obj);
            default:
                return MapFragment.forwardSelectedPartnerAdded(this.fragment, (String) obj);
        }
    }
}
