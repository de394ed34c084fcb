/*
 * Loads the order history, maps OrderModel lists to OrderViewModel items and drives the view's
 * progress, refresh and empty states. onPostAttach runs the first load behind full-screen
 * progress, with swipe refresh disabled and updatingInProgress set, so refresh requests are
 * ignored until that load completes. Later pull-to-refresh loads only toggle the refresh spinner.
 * Share and item taps send analytics events built by getAnalyticsParams, then start a chooser or
 * the detail activity. onDetach disposes the interactor before the base detach.
 */
package com.altevik.android.presentation.ui.module.profile.orders.orders_history;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.OrderModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.profile.orders.order.OrderDetailingActivity;
import com.altevik.android.presentation.view_model.OrderViewModel;
import com.altevik.android.presentation.view_model.mapper.OrderViewModelMapper;

import java.util.HashMap;
import java.util.List;

public class OrdersHistoryPresenter
        extends BasePresenterImpl<OrdersHistoryContract.View>
        implements OrdersHistoryContract.Presenter
{

    private final OrderHistoryInteractor orderHistoryInteractor;
    private final OrderViewModelMapper   orderViewModelMapper;

    /**
     * True only while the first load from onPostAttach is pending; refresh() reads this flag but
     * never sets it.
     */
    private boolean                      updatingInProgress;

    public OrdersHistoryPresenter(final UserInteractor userInteractor,
                                  final OrderHistoryInteractor orderHistoryInteractor,
                                  final OrderViewModelMapper orderViewModelMapper) {
        super(userInteractor);
        this.orderHistoryInteractor = orderHistoryInteractor;
        this.orderViewModelMapper   = orderViewModelMapper;
    }

    // =============================================================================================

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        AnalyticUtilsImpl.getInstance().sendEvent("e_basket_view");

        // The empty view is hidden and swipe is disabled first, so the user cannot pull to refresh
        // while the full-screen progress is up.
        getView().showEmptyView(false);
        getView().enableRefreshing(false);
        getView().showFullScreenProgress(true);

        updatingInProgress = true;
        orderHistoryInteractor.getOrderHistory(new BasePresentationSingleObserver<List<OrderModel>>(this) {
            @Override
            public void onSuccess(List<OrderModel> orderModels) {
                updatingInProgress = false;
                getView().showRefreshing(false);
                getView().enableRefreshing(true);
                getView().showFullScreenProgress(false);
                // An empty result shows the placeholder, and the adapter is still handed the
                // mapped list, which is empty too.
                getView().showEmptyView(orderModels.isEmpty());
                getView().showOrders(orderViewModelMapper.transformFrom(orderModels));
            }

            @Override
            public void onError(Throwable e) {
                // Base observer handling runs first. Then the screen is unlocked and the
                // placeholder is shown, since a failed first load has no orders to list.
                super.onError(e);
                updatingInProgress = false;
                getView().showRefreshing(false);
                getView().enableRefreshing(true);
                getView().showFullScreenProgress(false);
                getView().showEmptyView(true);
            }
        });
    }

    @Override
    public void onDetach() {
        orderHistoryInteractor.dispose();
        super.onDetach();
    }

    // =============================================================================================

    @Override
    public void refresh() {
        // Ignored while the first load is pending.
        if (updatingInProgress) return;

        getView().showRefreshing(true);

        orderHistoryInteractor.getOrderHistory(new BasePresentationSingleObserver<List<OrderModel>>(this) {
            @Override
            public void onSuccess(List<OrderModel> orderModels) {
                getView().showRefreshing(false);
                getView().showEmptyView(orderModels.isEmpty());
                getView().showOrders(orderViewModelMapper.transformFrom(orderModels));
            }

            @Override
            public void onError(Throwable e) {
                // On a failed refresh only the spinner stops, and the list and empty view keep
                // their earlier state.
                super.onError(e);
                getView().showRefreshing(false);
            }
        });
    }

    @Override
    public void performShareClick(OrderViewModel viewModel) {
        // A null model, or an order without a dynamic link, returns before any analytics event is
        // sent.
        if (viewModel == null) return;

        String link = viewModel.getDynamicLink();

        if (TextUtils.isEmpty(link)) return;

        HashMap<String, Object> params = getAnalyticsParams(viewModel);
        AnalyticUtilsImpl.getInstance().sendEvent("a_basket_share", params);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        // The link is sent as plain text in EXTRA_TEXT, and the chooser, which has an empty title,
        // is started from the view's activity context.
        getView().getActivityContext().startActivity(Intent.createChooser(shareIntent, ""));
    }

    @Override
    public void startDetailingActivity(final OrderViewModel viewModel) {
        // analytics params
        HashMap<String, Object> params = getAnalyticsParams(viewModel);
        // viewModel must be non-null here, because getAnalyticsParams calls its getters without a
        // check.
        AnalyticUtilsImpl.getInstance().sendEvent("a_basket_item_choose", params);

        Intent detailActIntent = new Intent(getContext(), OrderDetailingActivity.class);

        // The detail screen has to read the model back under this same "OrderViewModel" key.
        detailActIntent.putExtra("OrderViewModel", viewModel);
        getContext().startActivity(detailActIntent);
    }

    // =============================================================================================

    @NonNull
    private HashMap<String, Object> getAnalyticsParams(final OrderViewModel viewModel) {
        HashMap<String, Object> param = new HashMap<String, Object>() {{
            put("source", "order history");
        }};
        // TextUtils.isEmpty is true for null or "", so an order with placeId "" is reported as
        // "certificate", and one with any place id is reported as "offline".
        param.put("type", TextUtils.isEmpty(viewModel.getPlaceId())
                ? "certificate"
                : "offline");

        param.put("name", viewModel.getName());
        return param;
    }

}
