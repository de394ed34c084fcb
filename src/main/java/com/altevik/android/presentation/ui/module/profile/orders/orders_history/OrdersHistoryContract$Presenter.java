package com.altevik.android.presentation.ui.module.profile.orders.orders_history;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.OrderViewModel;

/**
 * Presenter side of the orders history screen. The activity forwards pull-to-refresh, item clicks
 * and share clicks here.
 */
public interface OrdersHistoryContract$Presenter
        extends BasePresenter<OrdersHistoryContract$View>
{

    void refresh();

    void performShareClick(OrderViewModel viewModel);

    void startDetailingActivity(OrderViewModel viewModel);

}
