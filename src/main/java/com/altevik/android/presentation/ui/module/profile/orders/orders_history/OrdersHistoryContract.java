package com.altevik.android.presentation.ui.module.profile.orders.orders_history;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OrderViewModel;

import java.util.List;

public interface OrdersHistoryContract {

    /**
     * Calls the presenter makes to drive the screen. In the activity, showFullScreenProgress and
     * showEmptyView do nothing when the state is already the one requested.
     */
    interface View
            extends BaseView
    {

        void showOrders(List<OrderViewModel> orderModels);

        void showRefreshing(boolean show);

        void enableRefreshing(boolean enable);

        void showFullScreenProgress(boolean show);

        void showEmptyView(boolean show);

    }

    /**
     * Presenter side of the orders history screen. The activity forwards pull-to-refresh, item clicks
     * and share clicks here.
     */
    interface Presenter
            extends BasePresenter<OrdersHistoryContract.View>
    {

        void refresh();

        void performShareClick(OrderViewModel viewModel);

        void startDetailingActivity(OrderViewModel viewModel);

    }
}
