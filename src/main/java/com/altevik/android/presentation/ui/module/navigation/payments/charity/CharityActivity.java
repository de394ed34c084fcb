package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.CharityAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.view_model.CharitiesViewModel;
import com.altevik.android.presentation.view_model.CharityViewModel;

import unnamed.CharityClickListener;

/**
 * The charity projects: a collapsing header with the totals and the list of projects. A tap on a
 * project opens its details.
 */
public class CharityActivity extends BaseActivity<CharityContract.Presenter> implements CharityContract.View, View.OnClickListener {

    private View btnBack;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView txtTitle;
    private TextView txtCollected;
    private TextView txtParticipants;
    private RecyclerView rvCharities;
    private ProgressWheel progressView;
    private TextView txtEmpty;

    private CharityAdapter charityAdapter;

    /**
     * source tells where the list was opened from ("list", "other", a push sub type); it goes on
     * to the details screen under "SOURCE".
     */
    public static void performTransaction(Context context, String source) {
        context.startActivity(new Intent(context, CharityActivity.class).putExtra("SOURCE", source));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_charity;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_charity_back);
        appBarLayout = findViewById(R.id.abl_charity);
        collapsingToolbarLayout = findViewById(R.id.ctl_charity);
        txtTitle = findViewById(R.id.txt_charity_title);
        txtCollected = findViewById(R.id.txt_charity_collected);
        txtParticipants = findViewById(R.id.txt_charity_participants);
        rvCharities = findViewById(R.id.rv_charity);
        progressView = findViewById(R.id.pw_charity);
        txtEmpty = findViewById(R.id.txt_charity_empty);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        CharityClickListener listener = new CharityClickListener(this);
        ViewSizeUtil.requestViewSize(appBarLayout, listener);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(this, layout, offset));
        btnBack.setOnClickListener(this);

        charityAdapter = new CharityAdapter();
        charityAdapter.bindToRecyclerView(rvCharities);
        charityAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_charity_back) {
            onBackPressed();
        }
    }

    public static void onViewSizeMeasured(CharityActivity activity, int appBarHeight, int appBarWidth) {
        int minToolbarHeight = activity.txtTitle.getHeight() + DeviceUtil.dp2px(16);
        activity.collapsingToolbarLayout.setMinimumHeight(appBarHeight - minToolbarHeight);
    }

    public static void onAppBarOffsetChanged(CharityActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float offsetAlpha = range == 0 ? 0f : (float) -verticalOffset / range;
        TextView title = activity.txtTitle;
        float widthDiff = (DeviceUtil.getDisplayWidth() - title.getWidth() - DeviceUtil.dp2px(32)) / 2f;
        title.setTranslationX(widthDiff * offsetAlpha);
        title.setTranslationY(-title.getHeight() * 0.12f * offsetAlpha);
        title.setScaleX(1 - offsetAlpha * 0.33f);
        title.setScaleY(1 - offsetAlpha * 0.33f);
    }

    public static void onCharityItemClick(CharityActivity activity, BaseQuickAdapter adapter, View view, int position) {
        CharityViewModel charity = (CharityViewModel) adapter.getItem(position);
        if (charity != null) {
            activity.getPresenter().openCharity(charity);
        }
    }

    @Override
    public void setCharities(CharitiesViewModel charities) {
        if (charities == null) {
            return;
        }
        txtCollected.setText(FormatUtils.formatRoundedValue(charities.getCollected(), true));
        txtParticipants.setText(String.valueOf(charities.getParticipants()));
        charityAdapter.setNewData(charities.getCharities());
    }

    @Override
    public void showFullScreenProgress(boolean visible) {
        if ((progressView.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        int duration = getResources().getInteger(R.integer.duration_medium);
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvCharities.animate().alpha(visible ? 0f : 1f).setDuration(duration);
    }

    @Override
    public void showEmptyView(boolean visible) {
        if ((txtEmpty.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        if (visible) {
            TransitionManager.beginDelayedTransition((ViewGroup) txtEmpty.getParent(),
                    new AutoTransition().excludeChildren(rvCharities, true));
        }
        txtEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
