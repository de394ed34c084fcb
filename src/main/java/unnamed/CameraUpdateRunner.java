/*
 * Runnable that applies a stored CameraUpdate to a map fragment when run. Kind 0 calls
 * MapFragment.animateCameraSafely, and any other kind calls MapFragment.moveCameraSafely, with
 * both stored references.
 */
package unnamed;

import com.huawei.hms.maps.CameraUpdate;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;

public final class CameraUpdateRunner implements Runnable {
    public final int kind;
    public final MapFragment fragment;
    public final CameraUpdate update;

    /**
     * Nothing is checked or converted here. The fragment and update are handed on unchanged only
     * when run() executes.
     */
    public CameraUpdateRunner(MapFragment fragment, CameraUpdate update, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.update = update;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MapFragment.animateCameraSafely(fragment, update);
                return;
            default:
                MapFragment.moveCameraSafely(fragment, update);
                return;
        }
    }
}
