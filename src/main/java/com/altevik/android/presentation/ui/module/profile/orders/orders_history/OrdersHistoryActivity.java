/*
 * Screen that lists past orders and is driven by an OrdersHistoryContract presenter. initView
 * binds the widgets, then configureView wires pull-to-refresh, the adapter and the empty-state
 * placeholder. The presenter pushes state back through the show and enable methods, and order
 * taps, share taps and pull-to-refresh are forwarded to it. The empty-state button opens the
 * rewards screen, and both that button and back presses send analytics events.
 */
package com.altevik.android.presentation.ui.module.profile.orders.orders_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.OrdersAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.widget.EmptyView;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.DividerItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.OrderViewModel;

import java.util.List;

import kotlin.Unit;

public class OrdersHistoryActivity
    extends BaseActivity<OrdersHistoryContract.Presenter>
    implements OrdersHistoryContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener
{

    private RecyclerView         rvOrders;
    private SwipeRefreshLayout   swipeRefreshOrders;
    private EmptyView            emptyView;
    private ProgressWheel        progressWheel;

    /**
     * Created in configureView, so showOrders must not be called before configureView has run.
     */
    private OrdersAdapter        adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_orders;
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.title_order_history);
    }

    @Override
    public void initView() {
        // Must run before configureView, which uses the refresh layout, empty view and list bound
        // here.
        rvOrders         = findViewById(R.id.rv_orders_history);
        swipeRefreshOrders = findViewById(R.id.srl_orders_history);
        emptyView        = findViewById(R.id.orders_empty_view);
        progressWheel    = findViewById(R.id.pw_orders_history);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The array has a single entry, so the refresh spinner uses only the accent colour.
        int[] colors = {getResources().getColor(R.color.colorAccent)};

        swipeRefreshOrders.setOnRefreshListener(this);
        swipeRefreshOrders.setColorSchemeColors(colors);

        // The two method references become the adapter's click callbacks, and each forwards the
        // tapped OrderViewModel to the presenter.
        adapter = new OrdersAdapter(this::handleOrderClick, this::handleShareClick);

        emptyView.setText(getResources().getText(R.string.text_you_have_no_orders));
        emptyView.setImgPlaceHolder(R.drawable.img_placeholder_achievement);
        // Registers this activity as a listener; onClick acts only when the clicked view's id is
        // btn_empty_view.
        emptyView.configureBtnAction(0, this);
        emptyView.setBtnText(R.string.title_catalog);

        rvOrders.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_orders),
                                          false, true));
        rvOrders.setAdapter(adapter);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        // Evaluates as (visibility == VISIBLE) == show, so it returns when the wheel is already in
        // the requested state. For example, a VISIBLE wheel with show true gives true == true, and
        // nothing is re-animated.
        if (progressWheel.getVisibility() == View.VISIBLE == show) return;

        // The list fades to alpha 0 while the wheel shows and back to 1 when it hides, over the
        // duration_medium resource.
        rvOrders.animate()
                .alpha(show ? 0.f : 1.f)
                .setDuration(getResources().getInteger(R.integer.duration_medium));
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView(boolean show) {
        // Same guard as in showFullScreenProgress: nothing happens when the placeholder already
        // has the requested visibility.
        if (emptyView.getVisibility() == View.VISIBLE == show) return;

        if (show) {
            // Only the appearance is animated. The delayed transition on the parent animates the
            // visibility change below, while the list's children are excluded from it; hiding
            // switches at once.
            TransitionManager.beginDelayedTransition(((ViewGroup) emptyView.getParent()),
                                                     new AutoTransition().excludeChildren(rvOrders, true));
        }

        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean show) {
        swipeRefreshOrders.setRefreshing(show);
    }

    @Override
    public void enableRefreshing(boolean enable) {
        swipeRefreshOrders.setEnabled(enable);
    }

    @Override
    public void showOrders(List<OrderViewModel> orders) {
        // Replaces the adapter's data with the mapped list; the presenter toggles the empty view
        // in a separate call.
        adapter.setNewData(orders);
    }

    /**
     * Returns Unit.INSTANCE so the method reference matches the Kotlin function type the adapter
     * constructor takes.
     */
    private Unit handleOrderClick(OrderViewModel viewModel) {
        onOrderClick(viewModel);
        return Unit.INSTANCE;
    }

    private void onOrderClick(OrderViewModel viewModel) {
        getPresenter().startDetailingActivity(viewModel);
    }

    /**
     * Same Unit-returning adapter shape as handleOrderClick, used for the share button.
     */
    private Unit handleShareClick(OrderViewModel viewModel) {
        onShareBtnCLick(viewModel);
        return Unit.INSTANCE;
    }

    private void onShareBtnCLick(OrderViewModel viewModel) {
        getPresenter().performShareClick(viewModel);
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticUtilsImpl.getInstance().sendEvent("a_basket_arrowback");
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's button is handled, and any other view is ignored. It sends an
        // event and opens RewardsActivity without finishing this screen.
        if(v.getId() == R.id.btn_empty_view){
            AnalyticUtilsImpl.getInstance().sendEvent("a_basket_backtorewards");
            startActivity(new Intent(this, RewardsActivity.class));
        }
    }
}
