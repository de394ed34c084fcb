/*
 * Forwards item clicks from a quick adapter to MapFragment.handleAddressItemClick, together with
 * the stored fragment. The adapter, clicked view and position are passed as received.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;

public final class MapTabListener implements BaseQuickAdapter.OnItemClickListener {
    public final MapFragment fragment;

    public MapTabListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MapFragment.handleAddressItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
