/*
 * Lets the user pick goods from a RecyclerView and summarises the current selection in a bottom
 * sheet. The adapter reports each change as a ShopResult to handleGoodsChanged. That method stores
 * the selected set and its count, hides or collapses the sheet, and refills both the compact
 * preview panel and the expanded details panel. The first next button only expands the sheet,
 * while the second passes the stored selection to the presenter. initView must run before
 * configureView, because configureView and the sheet callback use the views and the behavior that
 * initView looks up.
 */
package com.altevik.android.presentation.ui.module.goods.chose;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ViewPage;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.domain.model_kt.goods.ShopResult;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.GoodsShopAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.SpacerHelper;

public class GoodsShopActivity
        extends BaseActivity<GoodsShopContract.Presenter>
        implements GoodsShopContract.View, View.OnClickListener {


    /**
     * Intent extra keys written by getLaunchIntent: EXTRA_SHOW_ACTION_BTN holds a boolean and
     * EXTRA_FUEL_OPENED_FROM holds an int.
     */
    private static final String EXTRA_SHOW_ACTION_BTN = "SHOW_ACTION_BTN";
    public static final String EXTRA_FUEL_OPENED_FROM = "FUEL_OPENED_FROM";

    /**
     * Assigned by GoodsShopActivity_MembersInjector, and it must be set before configureView sends
     * the page event or any list or sheet event fires.
     */
    @Inject
    public GoodsAnalytics goodsAnalytics;

    private View btnBack;
    private View progressView;
    private View goodsBalanceContainer;
    private TextView txtGoodsBalance;
    private RecyclerView rvGoogs;
    private StateButton btnNextTotal;
    private LoadingButton btnNextTotal2;

    private ViewGroup bottomPanel;
    private ViewGroup previewPanel;
    private TextView tvPreviewBalls;
    private View ivPreviewBalls;
    private TextView tvPriceBeforeDiscount;
    private Space spacer2;
    private TextView tvTotalPrice;
    private ViewGroup detailsPanel;
    private ViewGroup detailsItems;
    private LinearLayout commonContainer;
    private TextView commonValue;
    private LinearLayout discountContainer;
    private TextView discountValue;
    private LinearLayout ballsContainer;
    private TextView ballsValue;
    private TextView tvTotalPrice2;
    /**
     * Last selection reported by the adapter; it stays null until the adapter reports its first
     * change, and the second next button passes it to the presenter as is.
     */
    private Set<GoodsItem> selectedGoods;
    /**
     * Cached size of selectedGoods, read by the sheet callback so the sheet cannot be hidden while
     * anything is selected.
     */
    private int selectedGoodsCount;

    private BottomSheetBehavior<ViewGroup> behavior;
    private GoodsShopAdapter goodsAdapter;
    private View bgBottomSheetBackground;


    /**
     * Builds the adapter's analytics hook, mapping increments, decrements and category opens to
     * store events; a category open sends its name under the key "code".
     */
    @NonNull
    private AnalyticsCallback getAnalyticsCallback() {
        return new AnalyticsCallback() {
            @Override
            public void increment() {
                goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_ADD_GOODS_CLICK);
            }

            @Override
            public void decrement() {
                goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_DISCARD_GOODS_CLICK);
            }

            @Override
            public void categoryOpen(@NonNull String categoryName) {
                HashMap map = SpacerHelper.hashMapOf("code", categoryName);
                goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_CATEGORY_OPEN, map);
            }
        };
    }


    /**
     * Builds the start intent; the two arguments are only stored as extras under the keys above.
     */
    public static Intent getLaunchIntent(@NonNull Context context, boolean showActionButton, int fuelOpenedFrom) {
        Intent intent = new Intent(context, GoodsShopActivity.class);
        intent.putExtra(EXTRA_SHOW_ACTION_BTN, showActionButton);
        intent.putExtra(EXTRA_FUEL_OPENED_FROM, fuelOpenedFrom);
        return intent;
    }


    @Override
    public int getContentView() {
        return R.layout.activity_choose_goods_coupon;
    }


    /**
     * Looks up every view once and hides the pay agreement block. It sets up the sheet behavior
     * last, because that needs bottomPanel and its callback touches previewPanel, detailsPanel and
     * the background view.
     */
    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_choose_goods_coupon_back);
        progressView = findViewById(R.id.pw_choose_goods_coupon);

        goodsBalanceContainer = findViewById(R.id.choose_goods_coupon_counts_container);
        txtGoodsBalance = findViewById(R.id.txt_choose_goods_coupon_balance);

        rvGoogs = findViewById(R.id.rv_choose_goods_coupon_volume);

        btnNextTotal = findViewById(R.id.btn_choose_goods_coupon_volume_next);
        btnNextTotal2 = findViewById(R.id.btn_choose_goods_coupon_volume_next_2);

        bottomPanel = findViewById(R.id.bottom_panel);
        previewPanel = findViewById(R.id.total_panel);
        tvPreviewBalls = findViewById(R.id.txt_balls_preview_value);
        ivPreviewBalls = findViewById(R.id.iv_preview_balls);
        tvPriceBeforeDiscount = findViewById(R.id.txt_price_without_discont);
        spacer2 = findViewById(R.id.spacer2);
        tvTotalPrice = findViewById(R.id.txt_total_value);

        detailsPanel = findViewById(R.id.details_panel);
        detailsItems = findViewById(R.id.details_items);
        commonContainer = findViewById(R.id.ll_common_price_container);
        commonValue = findViewById(R.id.txt_common_price_value);
        discountContainer = findViewById(R.id.ll_discount_grn_container);
        discountValue = findViewById(R.id.txt_discount_grn_value);
        ballsContainer = findViewById(R.id.ll_balls_container);
        ballsValue = findViewById(R.id.txt_balls_value);
        tvTotalPrice2 = findViewById(R.id.txt_shop_total_amount);

        ViewGroup payAgreementContainer = findViewById(R.id.ll_fuel_coupon_payment_pay_agreement);
        payAgreementContainer.setVisibility(View.GONE);

        bgBottomSheetBackground = findViewById(R.id.bottom_sheet_background);
        initBottomPanelBehavior();
    }


    private void initBottomPanelBehavior() {
        behavior = BottomSheetBehavior.from(bottomPanel);
        // The sheet starts hidden until handleGoodsChanged reports a non-empty selection.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Keep the sheet visible while goods are selected
                if (newState == BottomSheetBehavior.STATE_HIDDEN && selectedGoodsCount > 0) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Cross-fade preview and details panels over the first quarter of the slide
                if (slideOffset <= 0.25f) {
                    // For example, at offset 0.1 the preview alpha is 0.6, the details alpha 0.4
                    // and the background alpha 0.2; from 0.25 on, the values hold at 0, 1 and 0.5.
                    previewPanel.setAlpha(1 - slideOffset * 4);
                    detailsPanel.setAlpha(slideOffset * 4);
                    bgBottomSheetBackground.setAlpha(slideOffset * 4 / 2);
                } else {
                    previewPanel.setAlpha(0f);
                    detailsPanel.setAlpha(1f);
                    bgBottomSheetBackground.setAlpha(0.5f);
                }
                // The first next button is enabled only at an offset of exactly 0, which is the
                // fully collapsed sheet. The dim background is visible for any positive offset.
                btnNextTotal.setEnabled(slideOffset == 0);
                bgBottomSheetBackground.setVisibility(slideOffset > 0 ? View.VISIBLE : View.GONE);

                // Sends the order-details event when the slide reaches full expansion.
                if (slideOffset == 1) {
                    goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_ORDER_DETAILS_OPEN);
                }
            }
        });
    }


    /**
     * Creates the adapter with the analytics and goods-changed callbacks and adds 8dp item
     * spacing. Back clicks go through handleBackArrowClick and the other clicks go to onClick.
     * Once the list has been measured, adjustRecyclerWidth widens it, and the method ends by
     * sending the page view event.
     */
    @Override
    public void configureView(Bundle savedInstanceState) {
        goodsAdapter = new GoodsShopAdapter(getAnalyticsCallback(), getOnGoodsChangedCallback());

        rvGoogs.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        goodsAdapter.bindToRecyclerView(rvGoogs);

        btnBack.setOnClickListener(this::handleBackArrowClick);
        goodsBalanceContainer.setOnClickListener(this);
        btnNextTotal.setOnClickListener(this);
        btnNextTotal2.setOnClickListener(this);

        ViewSizeUtil.requestViewSize(rvGoogs, this::adjustRecyclerWidth);
        goodsAnalytics.page(ViewPage.E_NEPAL_STORE_VIEW);
    }


    /**
     * Logs the arrow click and then reuses onBackPressed, so an expanded sheet collapses instead
     * of the screen closing.
     */
    private void handleBackArrowClick(View view) {
        goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_ARROW_BACK_CLICK);
        onBackPressed();
    }


    // Widens the list by the side offset on both edges and shifts it left by one offset
    private void adjustRecyclerWidth(int height, int wrappedWidth) {
        // For example, with an offset of 8 px and a measured width of 700 px, the width becomes
        // 716, the left and right padding each grow by 8 and the list is drawn 8 px further left.
        int padding = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
        rvGoogs.getLayoutParams().width = wrappedWidth + 2 * padding;
        rvGoogs.requestLayout();
        rvGoogs.setPadding(
                rvGoogs.getPaddingLeft() + padding, rvGoogs.getPaddingTop(),
                rvGoogs.getPaddingRight() + padding, rvGoogs.getPaddingBottom()
        );
        rvGoogs.setTranslationX(-getResources().getDimensionPixelOffset(R.dimen.offset_4dp));
    }


    /**
     * Called by the adapter through getOnGoodsChangedCallback on every change. The set and count
     * are stored before the sheet state changes, because the sheet callback reads the count when a
     * hide reports STATE_HIDDEN and would otherwise re-collapse on a stale value.
     */
    private void handleGoodsChanged(ShopResult result) {
        selectedGoods = result.getSelectedGoods();
        selectedGoodsCount = selectedGoods.size();
        if (selectedGoodsCount == 0) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        setTotalPreviewPanel(result);
        setTotalDetailsPanel(result);
    }


    /**
     * Fills the expanded panel. Each summary row is visible only when ShopResult flags it, though
     * its text is set either way. The method then rebuilds one item_shop row per selected item
     * from scratch, so rows never pile up across updates; it depends on selectedGoods having been
     * set first.
     */
    private void setTotalDetailsPanel(ShopResult result) {
        commonContainer.setVisibility(result.isOldPriceExist() ? View.VISIBLE : View.GONE);
        discountContainer.setVisibility(result.isDiscountExist() ? View.VISIBLE : View.GONE);
        ballsContainer.setVisibility(result.isBallsExist() ? View.VISIBLE : View.GONE);
        commonValue.setText(result.getPriceWithoutDiscount());
        discountValue.setText(getString(R.string.minus, result.getTotalDiscount()));
        ballsValue.setText(result.getTotalEarnBallsUah());
        tvTotalPrice2.setText(result.getPayPrice());
        detailsItems.removeAllViews();
        for (GoodsItem item : selectedGoods) {
            View detailsItem = View.inflate(this, R.layout.item_shop, null);
            TextView txtName = detailsItem.findViewById(R.id.txt_name);
            TextView txtCount = detailsItem.findViewById(R.id.txt_count);
            TextView txtPriceValue = detailsItem.findViewById(R.id.txt_price_value);
            // These locals shadow the fields of the same name and refer to views inside the
            // inflated row.
            ViewGroup discountContainer = detailsItem.findViewById(R.id.ll_discount_container);
            TextView txtDiscountValue = detailsItem.findViewById(R.id.txt_discount_grn_value);
            ViewGroup ballsContainer = detailsItem.findViewById(R.id.ll_balls_container);
            TextView txtBallsValue = detailsItem.findViewById(R.id.txt_balls_value);

            txtName.setText(item.getName());
            txtCount.setText(String.valueOf(item.getCount()));
            txtPriceValue.setText(item.getPriceFormatted());
            discountContainer.setVisibility(item.discountExist() ? View.VISIBLE : View.GONE);
            txtDiscountValue.setText(item.getDiscountFormatted());
            ballsContainer.setVisibility(item.ballsExist() ? View.VISIBLE : View.GONE);
            txtBallsValue.setText(item.getBallsFormattedUah());

            detailsItems.addView(detailsItem);
        }
    }


    /**
     * Fills the compact panel. The old price is struck through across its whole text and is shown,
     * with its spacer, only when an old price exists. The balls icon becomes INVISIBLE rather than
     * GONE so it keeps its space, while the balls text is removed from the layout.
     */
    private void setTotalPreviewPanel(ShopResult result) {
        boolean oldPriceExist = result.isOldPriceExist();
        tvPriceBeforeDiscount.setVisibility(oldPriceExist ? View.VISIBLE : View.GONE);
        spacer2.setVisibility(oldPriceExist ? View.VISIBLE : View.GONE);
        Spannable priceBeforeDiscountSpan = new SpannableString(getString(R.string.grn, result.getPriceWithoutDiscount()));
        priceBeforeDiscountSpan.setSpan(
                new StrikethroughSpan(),
                0, priceBeforeDiscountSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPriceBeforeDiscount.setText(priceBeforeDiscountSpan);
        tvTotalPrice.setText(getString(R.string.grn, result.getPayPrice()));
        tvPreviewBalls.setVisibility(result.isBallsExist() ? View.VISIBLE : View.GONE);
        ivPreviewBalls.setVisibility(result.isBallsExist() ? View.VISIBLE : View.INVISIBLE);
        tvPreviewBalls.setText(getString(R.string.points, result.getTotalEarnBalls()));
    }


    /**
     * Back first collapses an expanded sheet; only from any other state does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }


    /**
     * Dispatches on the view id. The balance container notifies the presenter, the first next
     * button expands the sheet to show the details, and the second hands the current selection to
     * the presenter with instantly set to false.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.choose_goods_coupon_counts_container) {
            getPresenter().goodsBalanceClicked();
        } else if (view.getId() == R.id.btn_choose_goods_coupon_volume_next) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (view.getId() == R.id.btn_choose_goods_coupon_volume_next_2) {
            getPresenter().nextClicked(selectedGoods, false);
        }
    }


    @Override
    public void setGoods(List<GoodsBuyItemWrapper> goods) {
        goodsAdapter.setNewData(goods);
    }


    /**
     * When animated is true, the visibility change is animated by an AutoTransition on the root
     * view using the small duration resource.
     */
    @Override
    public void showLoading(boolean show, boolean animated) {
        if (animated) {
            TransitionManager.beginDelayedTransition(getRootView(), new AutoTransition()
                            .setDuration(getResources().getInteger(R.integer.duration_small)));
        }
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * The balance text is replaced only when shown, so hiding it keeps the previous text.
     */
    @Override
    public void showBalance(boolean show, String data) {
        goodsBalanceContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            txtGoodsBalance.setText(data);
        }
    }


    /**
     * Method reference that routes every adapter update into handleGoodsChanged.
     */
    private Consumer<ShopResult> getOnGoodsChangedCallback() {
        return this::handleGoodsChanged;
    }
}
