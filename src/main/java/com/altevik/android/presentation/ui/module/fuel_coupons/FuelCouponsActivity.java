/*
 * Shows the user's fuel coupons in a pull-to-refresh list with a total volume, a send button and a
 * buy button, and acts as the passive view for a FuelCouponsContract.Presenter. The presenter
 * pushes state in through setCoupons, setTotalVolume, showBuyFuelButton, setRefreshing and
 * setLoadingButton. Toolbar, refresh, buy and send actions are forwarded back to it. initView
 * assigns every view field that configureView and the setters use, so it has to run before them.
 * The SHOW_ACTION_BTN extra written by getLaunchIntent is what the presenter later reads to decide
 * whether the buy button may show.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.R;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.dialog.HuaweiFuelDialog;
import com.altevik.android.presentation.ui.adapters.rv.FuelCouponsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsWrapper;

import java.util.List;

import javax.inject.Inject;

/**
 * The generic argument ties getPresenter() to FuelCouponsContract.Presenter, so every user action
 * on this screen becomes a direct call on that presenter.
 */
public class FuelCouponsActivity extends BaseInfoPopupActivity<FuelCouponsContract.Presenter> implements FuelCouponsContract.View {

    private TextView txtTotalVolume;

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView rvCoupons;

    private StateButton btnSendFuel;

    private LoadingButton btnBuyFuel;

    private TextView huaweiBanner;

    @Inject
    protected FenronorManager fenronorManager;

    /**
     * Used only by the send button's click listener, to log a transfer click before the presenter
     * is told.
     */
    @Inject
    public FuelAnalytics fuelAnalytics;

    /**
     * Created in configureView; setCoupons dereferences it, so it must exist before the presenter
     * delivers any coupons.
     */
    private FuelCouponsAdapter couponAdapter;

    // Keeps the bottom container visible even when both of its buttons are hidden
    private void bottomParentVisibility() {
        // Only the case where both buttons are GONE is handled; otherwise the parent's visibility
        // is left as it was.
        if (btnSendFuel.getVisibility() == View.GONE && btnBuyFuel.getVisibility() == View.GONE)
            ((View) btnBuyFuel.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Pass false to keep the buy button off; the presenter reads SHOW_ACTION_BTN in
     * obtainTransaction and treats a missing extra as true.
     */
    public static Intent getLaunchIntent(@NonNull Context context, boolean containActionBtn) {
        Intent intent = new Intent(context, FuelCouponsActivity.class);
        intent.putExtra("SHOW_ACTION_BTN", containActionBtn);
        return intent;
    }

    @Override
    public void showFuelForHuawei() {
        showDialog(new HuaweiFuelDialog());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fuel_coupons;
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((CentralizedToolbar) toolbar).setFirstRightButton(v -> getPresenter().infoClicked(),
                R.drawable.ic_information, false);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        swipeRefreshLayout.setOnRefreshListener(this);
        couponAdapter = new FuelCouponsAdapter();
        couponAdapter.bindToRecyclerView(rvCoupons);
        rvCoupons.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));

        // The buy button's parent is marked selected while the list can still scroll further down
        // (canScrollVertically(1)) and unselected once the bottom is reached. This is re-evaluated
        // on every scroll event.
        rvCoupons.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                ((View) btnBuyFuel.getParent()).setSelected(rvCoupons.canScrollVertically(1));
            }
        });
        // Only the buy listener is set here; the send listener is attached later in
        // showSendFuelButton, once coupons exist.
        btnBuyFuel.setOnClickListener(v -> getPresenter().buyFuelClicked());
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.FUEL_WALLET_SECTION;
    }

    @Override
    public void initView() {
        txtTotalVolume = (TextView) findViewById(R.id.txt_fuel_coupons_total_volume);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_fuel_coupons);
        rvCoupons = (RecyclerView) findViewById(R.id.rv_fuel_coupons);
        btnSendFuel = (StateButton) findViewById(R.id.btn_send_fuel_coupones);
        btnBuyFuel = (LoadingButton) findViewById(R.id.btn_fuel_coupons_buy);
        huaweiBanner = (TextView) findViewById(R.id.huawei_cant_buy);
        // fenronorManager must already be injected when this runs, since viewPage is called on it
        // here.
        fenronorManager.viewPage(Source.COUPONES.getEventName());
    }

    @Override
    public void onRefresh() {
        // The presenter stops the spinner itself through setRefreshing(false) when the load
        // finishes, fails or finds no network.
        getPresenter().refresh();
        super.onRefresh();
    }

    @Override
    public void setLoadingButton(boolean buyFuelBtnLoading) {
        btnBuyFuel.setLoading(buyFuelBtnLoading);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setCoupons(List<FuelCouponsWrapper> coupons) {
        // On Google builds a null or empty list never reaches the adapter; they open the volume
        // chooser and close this screen. Other builds clear the list and hide the send button.
        if (coupons == null || coupons.isEmpty()) {
            if (getResources().getBoolean(R.bool.isGoogle)) {
                // The chooser is opened with SHOW_ACTION_BTN set to true and FUEL_OPENED_FROM set
                // to "other", and finish() then removes this screen from the back stack.
                startActivity(new Intent(this, ChooseFuelCouponVolumeActivity.class).putExtra("SHOW_ACTION_BTN", true)
                        .putExtra("FUEL_OPENED_FROM", "other"));
                this.finish();

            } else {
                // In this branch coupons is null or empty, so showSendFuelButton hides the send
                // button before the adapter receives the same data.
                showSendFuelButton(coupons);
                couponAdapter.setNewData(coupons);
            }
        } else {
            showSendFuelButton(coupons);
            couponAdapter.setNewData(coupons);
        }
    }

    /**
     * Makes the send button visible only for a non-empty list. The click listener is replaced on
     * each non-empty call, so repeated deliveries do not stack listeners.
     */
    private void showSendFuelButton(List<FuelCouponsWrapper> coupons) {
        if (coupons == null || coupons.isEmpty()) {
            btnSendFuel.setVisibility(View.GONE);
        } else {
            btnSendFuel.setVisibility(View.VISIBLE);
            btnSendFuel.setOnClickListener(v -> {
                // The analytics event is logged before the presenter opens the contacts screen.
                fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_BT_CLICK);
                getPresenter().sendFuelClicked();
            });
        }
        // Runs after every visibility change, so the bottom container is rechecked whenever both
        // buttons may have become GONE.
        bottomParentVisibility();
    }

    @Override
    public void setTotalVolume(String totalVolume) {
        txtTotalVolume.setText(totalVolume);
    }

    @Override
    public void showBuyFuelButton(boolean show) {
        // Visibility here follows the isGoogle resource. Google builds show the buy button when
        // requested, and other builds show the banner instead.
        if (getResources().getBoolean(R.bool.isGoogle)) {
            huaweiBanner.setVisibility(View.GONE);
            btnBuyFuel.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            huaweiBanner.setVisibility(View.VISIBLE);
            btnBuyFuel.setVisibility(View.GONE);
        }
        bottomParentVisibility();
    }

}
