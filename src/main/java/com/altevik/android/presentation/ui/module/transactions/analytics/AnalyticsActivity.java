package com.altevik.android.presentation.ui.module.transactions.analytics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.AnalyticsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.AnalyticsMonthFilterAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.PieChartView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.AnalyticViewModel;

import java.util.List;

/**
 * Spending analytics by partner: a pie chart of the chosen figure (spent, written off,
 * accumulated) and the partner list, month by month for the default range or summed for a period
 * picked in the month filter.
 */
public class AnalyticsActivity extends BaseActivity<AnalyticsContract.Presenter>
        implements AnalyticsContract.View, View.OnClickListener, AnalyticsMonthFilterAdapter.OnMonthChangeListener {

    private SwipeRefreshLayout srlAnalytics;
    private RecyclerView rvMonths, rvAnalytics;
    private TextView txtPeriod, btnSpent, btnWrittenOff, btnAccumulated;
    private PieChartView pieChart;
    private View progress;

    private AnalyticsMonthFilterAdapter monthFilterAdapter;
    private AnalyticsAdapter analyticsAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_analytics;
    }

    @Override
    public void initView() {
        srlAnalytics = findViewById(R.id.srl_analytics);
        rvMonths = findViewById(R.id.rv_analytics_months);
        rvAnalytics = findViewById(R.id.rv_analytics);
        txtPeriod = findViewById(R.id.txt_analytics_period);
        btnSpent = findViewById(R.id.btn_analytics_spent);
        btnWrittenOff = findViewById(R.id.btn_analytics_written_off);
        btnAccumulated = findViewById(R.id.btn_analytics_accumulated);
        pieChart = findViewById(R.id.pie_chart_analytics);
        progress = findViewById(R.id.progress_analytics);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_analytics);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        srlAnalytics.setOnRefreshListener(() -> getPresenter().refresh());
        txtPeriod.setOnClickListener(this);
        btnSpent.setOnClickListener(this);
        btnWrittenOff.setOnClickListener(this);
        btnAccumulated.setOnClickListener(this);

        rvMonths.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthFilterAdapter = new AnalyticsMonthFilterAdapter(this);
        monthFilterAdapter.bindToRecyclerView(rvMonths);

        rvAnalytics.setLayoutManager(new LinearLayoutManager(this));
        analyticsAdapter = new AnalyticsAdapter();
        analyticsAdapter.bindToRecyclerView(rvAnalytics);
        analyticsAdapter.setOnItemClickListener((adapter, view, position) ->
                getPresenter().analyticClicked(analyticsAdapter.getItem(position)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_analytics_period) {
            getPresenter().filterClicked();
        } else if (id == R.id.btn_analytics_spent) {
            getPresenter().chartTypeClicked(1);
        } else if (id == R.id.btn_analytics_written_off) {
            getPresenter().chartTypeClicked(2);
        } else if (id == R.id.btn_analytics_accumulated) {
            getPresenter().chartTypeClicked(3);
        }
    }

    @Override
    public void onMonthChanged(int prevMonth, int newMonth) {
        getPresenter().monthChanged(prevMonth, newMonth);
    }

    @Override
    public void setRange(int[] range, boolean isDefault) {
        String[] months = getResources().getStringArray(R.array.months);
        txtPeriod.setText(months[range[1] - 1] + " " + range[0] + " - " + months[range[3] - 1] + " " + range[2]);
        // Only the default range is shown month by month.
        rvMonths.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        if (isDefault) {
            monthFilterAdapter.setMonthRange(range[1], range[3], range[3]);
        }
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        srlAnalytics.setRefreshing(refreshing);
    }

    @Override
    public void enableRefreshing(boolean enabled) {
        srlAnalytics.setEnabled(enabled);
    }

    @Override
    public void showFullScreenProgress(boolean show, boolean animate) {
        if (show) {
            progress.setAlpha(1f);
            progress.setVisibility(View.VISIBLE);
        } else if (animate && progress.getVisibility() == View.VISIBLE) {
            progress.animate().alpha(0f).withEndAction(() -> progress.setVisibility(View.GONE));
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAnalytic(List<AnalyticViewModel> analytic) {
        analyticsAdapter.setNewData(analytic);
    }

    @Override
    public void setChartData(List<PieChartView.Entity> entities, boolean animate) {
        pieChart.setNewData(entities, animate);
    }

    @Override
    public void setChartType(int chartType, boolean enabled) {
        btnSpent.setSelected(chartType == 1);
        btnWrittenOff.setSelected(chartType == 2);
        btnAccumulated.setSelected(chartType == 3);
        btnSpent.setEnabled(enabled);
        btnWrittenOff.setEnabled(enabled);
        btnAccumulated.setEnabled(enabled);
    }

    @Override
    public void scrollToTop() {
        rvAnalytics.scrollToPosition(0);
    }
}
