/*
 * Routes taps on whole items, and taps on child views inside an item, of a BaseQuickAdapter list
 * to static handlers on OrdersAdapter. One instance implements both listener interfaces, so the
 * same object can be registered for each. The handlers receive the stored adapter, the source
 * adapter, the view and the position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.ui.adapters.rv.OrdersAdapter;

public final class OrdersAdapterClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final OrdersAdapter ordersAdapter;

    public OrdersAdapterClickListener(OrdersAdapter ordersAdapter) {
        this.ordersAdapter = ordersAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrdersAdapter.onOrderChildClick(this.ordersAdapter, baseQuickAdapter, view, i);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrdersAdapter.onOrderClick(this.ordersAdapter, baseQuickAdapter, view, i);
    }
}
