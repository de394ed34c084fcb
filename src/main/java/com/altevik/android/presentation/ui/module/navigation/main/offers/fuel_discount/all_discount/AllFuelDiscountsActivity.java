package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.AdditionalFuelDiscountAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

import java.util.List;

/**
 * All personal fuel discounts as cards, with the additional discounts below them; a card opens
 * the discount. The title shrinks and moves up as the app bar collapses.
 */
public class AllFuelDiscountsActivity extends BaseActivity<AllFuelDiscountsContract.Presenter> implements
        AllFuelDiscountsContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        DiscountClickListener, AdditionalFuelDiscountAdapter.OnInfoClickListener {

    private int titleHeightDifference;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView btnBack;
    private AppBarLayout appBarLayout;
    private TextView txtTitle;
    private ComposeView cvDiscounts;
    private RecyclerView rvAdditionalDiscounts;

    private DiscountAdapter discountAdapter;
    private AdditionalFuelDiscountAdapter additionalAdapter;

    /**
     * Vertical shift at full collapse is 5% of the title height.
     */
    public static void updateTitleHeightDifference(AllFuelDiscountsActivity activity, int h, int w) {
        activity.titleHeightDifference = (int) (h * 0.05);
    }

    private void appBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float scrollPercent = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
        txtTitle.setTranslationY(-(int) (titleHeightDifference * scrollPercent));
        float scale = 1 - (scrollPercent * 0.3f);
        txtTitle.setScaleX(scale);
        txtTitle.setScaleY(scale);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_all_fuel_discounts;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.srl_all_fuel_discounts);
        btnBack = findViewById(R.id.btn_all_fuel_discounts_back);
        appBarLayout = findViewById(R.id.abl_all_fuel_discounts);
        txtTitle = findViewById(R.id.txt_all_fuel_discounts_title);
        cvDiscounts = findViewById(R.id.cv_all_fuel_discounts);
        rvAdditionalDiscounts = findViewById(R.id.rv_additional_fuel_discounts);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        ViewSizeUtil.requestViewSize(txtTitle, (h, w) -> updateTitleHeightDifference(this, h, w));
        appBarLayout.addOnOffsetChangedListener(this::appBarOffsetChanged);
        btnBack.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        discountAdapter = new DiscountAdapter(cvDiscounts, this);
        additionalAdapter = new AdditionalFuelDiscountAdapter(this);
        additionalAdapter.bindToRecyclerView(rvAdditionalDiscounts);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_all_fuel_discounts_back) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setDiscounts(List<FuelDiscountView> discounts) {
        discountAdapter.drawColumn(discounts);
    }

    @Override
    public void setAdditionalDiscounts(List<AdditionalFuelDiscountViewModel> discounts) {
        rvAdditionalDiscounts.setVisibility(discounts.isEmpty() ? View.GONE : View.VISIBLE);
        additionalAdapter.setNewData(discounts);
    }

    @Override
    public void onDiscountClick(FuelDiscountView discount) {
        openDiscount(discount.getId());
    }

    @Override
    public void onInfoClicked(AdditionalFuelDiscountViewModel discount) {
        openDiscount(discount.getId());
    }

    private void openDiscount(String id) {
        startActivity(new Intent(this, DiscountDetailsActivity.class).putExtra("id", id));
    }
}
