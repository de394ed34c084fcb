/*
 * Shows the user's goods coupons in a pull-to-refresh list with a buy button, and acts as the View
 * side of GoodsCouponsContract. initView looks up the views and logs a page view, and
 * configureView uses those fields, so initView must run first. configureView wires the refresh
 * listener, the adapter, a scroll listener and the buy click. The presenter pushes data back
 * through setCoupons, setRefreshing and showBuyGoodsButton. An empty coupon list can send the user
 * once to GoodsShopActivity when the isGoogle resource is true.
 */
package com.altevik.android.presentation.ui.module.goods.coupones;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.ui.adapters.rv.MyGoodsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ViewPage;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGoodsCouponsActivity extends BaseInfoPopupActivity<GoodsCouponsContract.Presenter> implements GoodsCouponsContract.View {

    /**
     * Public so that MyGoodsCouponsActivity_MembersInjector can assign it; it must be set before
     * initView, which logs a page view through it.
     */
    @Inject
    public GoodsAnalytics goodsAnalytics;

    /**
     * Banner shown in place of the buy button when the isGoogle resource is false; see
     * showBuyGoodsButton.
     */
    private TextView huaweiBanner;
    private RecyclerView rvCoupons;
    private TextView txtTotalVolume;
    private StateButton btnSendGoods;
    private LoadingButton btnBuyGoods;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyGoodsAdapter couponAdapter;
    /**
     * Makes the redirect to the shop happen at most once per activity instance, even if setCoupons
     * gets several empty lists (for example from the subscription and from a refresh).
     */
    private boolean redirected;

    /**
     * The presenter's obtainTransaction reads a bundle key with this same name, defaulting to
     * true, and passes the value on to showBuyGoodsButton.
     */
    public static Intent getLaunchIntent(@NonNull Context context, boolean showActionBtn) {
        Intent intent = new Intent(context, MyGoodsCouponsActivity.class);
        intent.putExtra("SHOW_ACTION_BTN", showActionBtn);
        return intent;
    }

    /**
     * The cast throws ClassCastException if the toolbar view is not a CentralizedToolbar; the info
     * button goes to the presenter's infoClicked, which opens the how-to-use screen.
     */
    @Override
    public void configureToolbar(@NonNull View view) {
        ((CentralizedToolbar) view).setFirstRightButton(v -> getPresenter().infoClicked(), R.drawable.ic_information, false);
    }

    @Override
    public void configureView(Bundle bundle) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Item clicks are ignored here
        couponAdapter = new MyGoodsAdapter(goodsAnalytics, (item, view) -> { });
        couponAdapter.bindToRecyclerView(rvCoupons);
        // Adds an 8dp offset between coupon items.
        rvCoupons.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        // On each scroll, the buy button's parent bar is marked selected while the list can still
        // scroll down (canScrollVertically(1) is true), and unmarked once the end of the list is
        // reached.
        rvCoupons.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                 ((View) btnBuyGoods.getParent()).setSelected(rvCoupons.canScrollVertically(1));
            }
        });

        btnBuyGoods.setOnClickListener(view -> getPresenter().buyGoodsClicked());
    }

    @Override
    public void initView() {

        txtTotalVolume = findViewById(R.id.txt_goods_coupons_total_volume);
        swipeRefreshLayout = findViewById(R.id.srl_goods_coupons);
        rvCoupons = findViewById(R.id.rv_goods_coupons);
        btnSendGoods = findViewById(R.id.btn_send_goods_coupones);
        btnBuyGoods = findViewById(R.id.btn_goods_coupons_buy);

        huaweiBanner = findViewById(R.id.huawei_cant_buy);

        goodsAnalytics.page(ViewPage.E_NEPAL_MY_VIEW);
    }

    @Override
    public void onBackPressed() {
        // The analytics event is logged after super has handled the back press.
        super.onBackPressed();
        goodsAnalytics.event(ActionEvent.A_NEPAL_MY_ARROW_BACK_CLICK);
    }

    @Override
    public void onRefresh() {
        // The presenter stops the spinner itself through setRefreshing(false) on success, on error
        // and when there is no network.
        getPresenter().refresh();
        super.onRefresh();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_coupons;
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.MY_PRODUCTS;
    }

    @Override
    public void setCoupons(List<GoodsBuyItemWrapper> items) {
        // Null and empty are handled alike. The adapter is cleared here, so coupons shown
        // earlier do not stay on screen.
        if (items == null || items.isEmpty()){
            couponAdapter.setNewData(new ArrayList<>());
            boolean isGoogle = getResources().getBoolean(R.bool.isGoogle);

            // Example: the first empty list with isGoogle true sets redirected, opens the shop
            // with SHOW_ACTION_BTN true and FUEL_OPENED_FROM "other", and finishes this screen;
            // later empty lists only clear the adapter. With isGoogle false, an empty list only
            // clears the adapter.
            if(isGoogle && !redirected){
                redirected = true;
                Intent intent = new Intent(this, GoodsShopActivity.class);
                intent.putExtra("SHOW_ACTION_BTN", true);
                intent.putExtra("FUEL_OPENED_FROM", "other");
                startActivity(intent);

                finish();
            }
        }else {
            couponAdapter.setNewData(items);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showBuyGoodsButton(boolean isShow) {
        boolean isGoogle = getResources().getBoolean(R.bool.isGoogle);


        // This first setting is replaced by the block below in both of its branches.
        if (isShow){
            btnBuyGoods.setVisibility(View.VISIBLE);
        } else {
            btnBuyGoods.setVisibility(View.GONE);
        }

        // The isGoogle resource flag decides the final state. When it is false the banner shows and
        // the buy button is hidden. When it is true the banner is hidden and the button follows
        // isShow.
        if (!isGoogle) {
            huaweiBanner.setVisibility(View.VISIBLE);
            btnBuyGoods.setVisibility(View.GONE);

        } else {
            huaweiBanner.setVisibility(View.GONE);
            btnBuyGoods.setVisibility(isShow ? View.VISIBLE : View.GONE);

        }
        // Called after the final button state is set, so the parent check sees the real
        // visibility.
        bottomParentVisibility();

    }

    /**
     * Uses the buy button's parent as the bottom bar and makes it visible when either button is
     * visible; when neither is visible, the parent's visibility is left as it was.
     */
    private void bottomParentVisibility(){
        if (btnSendGoods.getVisibility() == View.VISIBLE || btnBuyGoods.getVisibility() == View.VISIBLE) {
            View v = (View) btnBuyGoods.getParent();
            v.setVisibility(View.VISIBLE);
        }
    }
}
