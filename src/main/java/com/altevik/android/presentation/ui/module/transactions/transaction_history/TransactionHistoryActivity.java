/*
 * Shows the transaction history as a pull-to-refresh list under a three-column summary header,
 * with a period indicator, an empty state and a full-screen progress wheel, and acts as the
 * passive view for the presenter. The presenter drives every visible state through the contract
 * methods: list data, empty view, progress, the refresh spinner and whether swipe-to-refresh is
 * enabled. User input goes back the other way. Toolbar buttons, row taps and swipes are forwarded
 * to the presenter, usually after an analytics event is sent. configureView uses refreshLayout and
 * rvTransactions, so initView must have bound them before it runs.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.TransactionAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsActivity;
import com.altevik.android.presentation.ui.widget.PeriodIndicatorView;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.List;

public class TransactionHistoryActivity extends BaseActivity<TransactionHistoryContract.Presenter>
        implements TransactionHistoryContract.View, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private PeriodIndicatorView periodIndicatorView;
    private TextView txtDateFrom;
    private TextView txtDateTo;

    private SwipeRefreshLayout refreshLayout;
    private ProgressWheel progressWheel;

    private View emptyView;

    private RecyclerView rvTransactions;

    private CentralizedToolbar toolbar;

    private TransactionAdapter adapter;

    /**
     * Starts this screen with the "transition_from" extra. The presenter's obtainTransaction reads
     * the same key, and a value of 1 is reported to analytics as coming from the profile.
     */
    public static void performTransaction(Context context, int transitionFrom) {
        Intent intent = new Intent(context, TransactionHistoryActivity.class);
        intent.putExtra("transition_from", transitionFrom);
        context.startActivity(intent);
    }

    @Override
    public void configureToolbar(@NonNull View view) {
        // The cast requires the toolbar view to be a CentralizedToolbar. showActiveFilterIndicator
        // and showViewOnlyUI both use this field, so it must be set before the presenter calls
        // either of them.
        toolbar = (CentralizedToolbar) view;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);

        adapter = new TransactionAdapter();
        adapter.bindToRecyclerView(rvTransactions);
        adapter.setOnItemClickListener(this);
        // The summary row is added as an adapter header, so it scrolls together with the
        // transactions instead of staying fixed above them.
        adapter.addHeaderView(getHeaderView());
    }

    /**
     * Builds three columns, each with width 0 and weight 1, so each column takes one third of the
     * row. Their gravities of start, center and end align the labels left, middle and right. One
     * LayoutParams instance is shared by all three columns because they need identical sizing.
     */
    private View getHeaderView() {
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        columnParams.weight = 1;

        LinearLayout column1 = new LinearLayout(this);
        column1.setLayoutParams(columnParams);
        column1.setOrientation(LinearLayout.VERTICAL);
        column1.addView(getBigTextView(getString(R.string.title_spent), Gravity.START));
        column1.addView(getSmallTextView(getString(R.string.title_uan), Gravity.START));

        LinearLayout column2 = new LinearLayout(this);
        column2.setLayoutParams(columnParams);
        column2.setOrientation(LinearLayout.VERTICAL);
        column2.addView(getBigTextView(getString(R.string.title_written_off), Gravity.CENTER));
        column2.addView(getSmallTextView(getString(R.string.title_uan_by_points), Gravity.CENTER));

        LinearLayout column3 = new LinearLayout(this);
        column3.setLayoutParams(columnParams);
        column3.setOrientation(LinearLayout.VERTICAL);
        column3.addView(getBigTextView(getString(R.string.title_accumulated), Gravity.END));
        column3.addView(getSmallTextView(getString(R.string.title_uan_by_points), Gravity.END));

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout row = new LinearLayout(this);
        row.setBackgroundColor(getResources().getColor(R.color.very_light_blue));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(column1);
        row.addView(column2);
        row.addView(column3);
        int padding = DeviceUtil.dp2px(16);
        // Sets 16dp padding on the sides and bottom but only 12dp on top. Together with the 4dp
        // bottom margin, this separates the header from the first transaction row.
        row.setPadding(padding, DeviceUtil.dp2px(12), padding, padding);

        rowParams.setMargins(0, 0, 0, DeviceUtil.dp2px(4));
        row.setLayoutParams(rowParams);

        return row;
    }

    /**
     * Creates the upper, larger label of a header column. getDimensionPixelSize already returns
     * pixels, so the size is passed with COMPLEX_UNIT_PX to avoid scaling the sp value a second
     * time.
     */
    private TextView getBigTextView(String text, int gravity) {
        LinearLayout.LayoutParams textViewParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(getActivityContext());
        textView.setGravity(gravity);
        textView.setTextColor(getResources().getColor(R.color.battleship_grey));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_12sp));
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.plumb_regular));
        textView.setText(text);

        textView.setLayoutParams(textViewParams);

        return textView;
    }

    /**
     * Creates the lower caption of a header column with the same pixel-size approach as
     * getBigTextView. It differs in its smaller dimension, lighter font, grey-blue colour and a
     * 4dp top margin that sets it apart from the label above.
     */
    private TextView getSmallTextView(String text, int gravity) {
        LinearLayout.LayoutParams textViewParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = gravity;

        TextView textView = new TextView(getActivityContext());
        textView.setGravity(gravity);
        textView.setTextColor(getResources().getColor(R.color.blue_grey));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_10sp));
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.plumb_light));
        textView.setText(text);

        textViewParams.topMargin = DeviceUtil.dp2px(4);
        textView.setLayoutParams(textViewParams);

        return textView;
    }

    @Override
    public void enableRefreshing(boolean enable) {
        // The presenter turns swipe-to-refresh off while its transaction stream is running and
        // back on once it has data or finishes.
        refreshLayout.setEnabled(enable);
    }

    @Override
    public int getContentView() { return R.layout.activity_transaction_history; }

    @Override
    public void initView() {
        // Binds every view used by the other callbacks. It must run before configureView and
        // before any presenter call that touches these fields.
        periodIndicatorView = (PeriodIndicatorView) findViewById(R.id.piv_transactions_history);
        txtDateFrom = (TextView) findViewById(R.id.txt_transactions_history_date_from);
        txtDateTo = (TextView) findViewById(R.id.txt_transactions_history_date_to);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_transactions_history);
        progressWheel = (ProgressWheel) findViewById(R.id.pw_transactions_history);
        emptyView = findViewById(R.id.transactions_history_empty_container);
        rvTransactions = (RecyclerView) findViewById(R.id.rv_transactions_history);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_toolbar_right_first) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_click");
            getPresenter().transactionFilterClicked();
            return;
        }

        if (viewId == R.id.btn_toolbar_right_second) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_da_click");
            BaseActivity.startActivity(this, AnalyticsActivity.class);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's view model is read from the item view's tag, not looked up by position, so
        // each item view must carry a TransactionViewModel tag. Without one, getId throws.
        TransactionViewModel viewModel = (TransactionViewModel) view.getTag();

        AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_trn_click",
                "id", viewModel.getId());
        getPresenter().transactionClicked(viewModel);
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void setDateRange(String dateFrom, String dateTo) {
        // The presenter formats both dates as day.month.year strings, so equal strings mean a
        // single-day range. In that case the indicator switches to single mode and only the "to"
        // date is shown.
        if (dateFrom.equals(dateTo)) {
            periodIndicatorView.setSinglePeriod(true);
            txtDateFrom.setVisibility(View.GONE);
            txtDateTo.setText(dateTo);
            return;
        }

        periodIndicatorView.setSinglePeriod(false);
        txtDateFrom.setVisibility(View.VISIBLE);
        txtDateFrom.setText(dateFrom);
        txtDateTo.setText(dateTo);
    }

    @Override
    public void setTransactions(List<TransactionViewModel> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showActiveFilterIndicator(boolean anyActive, boolean scrollToTop) {
        toolbar.showNotificationIndicator(anyActive, scrollToTop);
    }

    @Override
    public void showEmptyView(boolean show) {
        // Returns early when the view is already in the requested state, so a repeated call does
        // not restart the transition. The animation runs only when the empty view appears, and it
        // excludes the list's children so rows are not animated along with it.
        if ((emptyView.getVisibility() == View.VISIBLE) == show) return;

        if (show) {
            TransitionManager.beginDelayedTransition((ViewGroup) emptyView.getParent(),
                    new AutoTransition().excludeChildren(rvTransactions, true));
        }
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showFullScreenProgress(boolean progress) {
        // Uses the same early return as showEmptyView. While the wheel is visible the list fades
        // to alpha 0, and it fades back to 1 when the wheel hides, over the resource-defined
        // medium duration.
        if ((progressWheel.getVisibility() == View.VISIBLE) == progress) return;

        rvTransactions.animate().alpha(progress ? 0 : 1).setDuration(getResources().getInteger(R.integer.duration_medium));
        progressWheel.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean show) {
        refreshLayout.setRefreshing(show);
    }

    @Override
    public void showViewOnlyUI(boolean viewOnly) {
        // When viewOnly is true both toolbar actions are removed, so neither the filter nor the
        // analytics screen can be opened from here.
        if (!viewOnly) {
            toolbar.setFirstRightButton(this, R.drawable.ic_filter, false);
            toolbar.setSecondRightButton(this, R.drawable.ic_analitic, false);

        } else {
            toolbar.resetFirstRightButton(false);
            toolbar.resetSecondRightButton(false);
        }
    }
}
