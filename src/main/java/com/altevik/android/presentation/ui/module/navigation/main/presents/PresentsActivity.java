/*
 * Shows a screen listing presents and fuel and goods coupon entries under a collapsing app bar,
 * and routes each tap to the presenter. initView looks up the views, and configureView then wires
 * the listeners, the adapter, the empty-state view and the title animation. The presenter pushes
 * data in through the set and update methods, which forward it to the adapter. Pull-to-refresh
 * calls the presenter, and the spinner stays on until setRefreshing turns it off.
 */
package com.altevik.android.presentation.ui.module.navigation.main.presents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.dialog.HuaweiFuelDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.BastardUserDialog;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.List;

public class PresentsActivity extends BaseActivity<PresentsContract.Presenter> implements
        PresentsContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Vertical title shift in pixels at full collapse. It is set once the title has been measured.
     */
    private int titleHeightDifference;
    /**
     * Horizontal title shift in pixels at full collapse, taken from the 32dp dimension.
     */
    private int titleOffset;

    /**
     * Vertical shift at full collapse is 5% of the title height. For example, a 400 px high title
     * moves up 20 px. Until this runs, the shift is 0.
     */
    private void titleSizeMeasured(int h, int w) {
        double square = h * 0.05;
        titleHeightDifference = (int) square;
    }

    /**
     * verticalOffset runs from 0 when the bar is expanded to minus the total scroll range when it
     * is collapsed, so scrollPercent runs from 0 to 1. For example, with a range of 200 px and an
     * offset of -100, scrollPercent is 0.5: a 64 px titleOffset gives a 32 px shift right, and the
     * scale is 0.85. At full collapse the title is drawn at 70% size.
     */
    private void appBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float scrollPercent = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
        txtTitle.setTranslationX((int) (titleOffset * scrollPercent));
        txtTitle.setTranslationY(-(int) (titleHeightDifference * scrollPercent));
        float scale = 1 - (scrollPercent * 0.3f);
        txtTitle.setScaleX(scale);
        txtTitle.setScaleY(scale);
    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvPresents;
    private ImageView btnBack;
    private AppBarLayout appBarLayout;
    private TextView txtTitle;

    private PresentsWithFuelAdapter presentsAdapter;

    @Override
    public void configureView(Bundle savedInstanceState) {
        // This method uses the views assigned in initView, so it only works after initView has
        // run.
        titleOffset = getResources().getDimensionPixelSize(R.dimen.offset_32dp);
        // The height is known only after layout, so it is reported through a callback.
        ViewSizeUtil.requestViewSize(txtTitle, this::titleSizeMeasured);
        appBarLayout.addOnOffsetChangedListener(this::appBarOffsetChanged);
        btnBack.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        rvPresents.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.offset_12dp)));

        presentsAdapter = new PresentsWithFuelAdapter();
        presentsAdapter.bindToRecyclerView(rvPresents);
        presentsAdapter.setOnItemClickListener(this::presentItemClicked);
        // The title text is inflated with the list as parent but not attached, so the adapter can
        // place it. The casts below expect layout_empty to have an ImageView as child 0 and a
        // TextView as child 1.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_empty, rvPresents, false);
        ImageView imageView = (ImageView) emptyView.getChildAt(0);
        imageView.setImageResource(R.drawable.img_placeholder_reward_large);
        TextView textView = (TextView) emptyView.getChildAt(1);
        textView.setText(R.string.title_no_presents);
        presentsAdapter.setEmptyView(emptyView);
        // The layout params are read after setEmptyView and cast to the FrameLayout type. Only the
        // bottom margin is changed, to 80dp, and the other three margins are kept.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) emptyView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin
                , getResources().getDimensionPixelOffset(R.dimen.offset_80dp));
        emptyView.setLayoutParams(layoutParams);

    }

    /**
     * The item is read from the clicked view's tag rather than looked up by position, so the
     * adapter must set that tag on every item view.
     */
    private void presentItemClicked(BaseQuickAdapter adapter, View view, int position) {
        PresentsWithFuelAdapter.PresentOrFuel presentOrFuel;
        presentOrFuel = (PresentsWithFuelAdapter.PresentOrFuel) view.getTag();

        // 1 - present, 2 - fuel coupons, 4 - goods coupons
        switch (presentOrFuel.getItemType()) {
            case 2:
                getPresenter().fuelClicked();
                break;
            case 4:
                getPresenter().goodsClicked();
                break;
            case 1:
                // type 3 presents require a phone number and full name
                if (presentOrFuel.present.getType() == 3) {
                    boolean withPhone = getPresenter().isUserWithPhone();
                    boolean withFio = getPresenter().isUserWithFio();
                    if (withPhone && withFio) {
                        getPresenter().charityClicked(presentOrFuel.present);
                    } else if (!withPhone) {
                        startActivity(AuthNewActivity.Companion.getIntent(this, AuthFlow.AddPhone, "other"));
                    } else if (!withFio) {
                        showDialog(new BastardUserDialog());
                    }
                } else {
                    getPresenter().presentClicked(presentOrFuel.present);
                }
                break;
            default:
                // Any item type other than 1, 2 or 4 crashes the click instead of being ignored.
                throw new IllegalStateException("Unexpected value: " + presentOrFuel.getItemType());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_presents;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.srl_presents);
        rvPresents = findViewById(R.id.rv_presents);
        btnBack = findViewById(R.id.btn_presents_back);
        appBarLayout = findViewById(R.id.abl_presents);
        txtTitle = findViewById(R.id.txt_presents_title);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so every other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.btn_presents_back:
                onBackPressed();
                break;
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
    public void setPresents(List<PresentViewModel> presents) {
        // The whole list is handed to the adapter, which merges it with the coupon entries.
        presentsAdapter.setPresents(presents);
    }

    @Override
    public void setFuelVolume(double volume) {
        presentsAdapter.setFuelCouponsCount(volume);
    }

    @Override
    public void setGoodsVolume(@Nullable Double volume) {
        // A null volume is passed to the adapter unchanged.
        presentsAdapter.setGoodsCouponsCount(volume);
    }

    @Override
    public void updateGoodsCoupons() {
        presentsAdapter.updateGoodsCoupons();
    }

    @Override
    public void showFuelForHuawei() {
        // Shows the separate fuel dialog when the presenter asks for it, instead of the usual fuel
        // flow.
        showDialog(new HuaweiFuelDialog());
    }
}
