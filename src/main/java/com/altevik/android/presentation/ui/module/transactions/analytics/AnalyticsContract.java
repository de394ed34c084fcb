package com.altevik.android.presentation.ui.module.transactions.analytics;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.PieChartView;
import com.altevik.android.presentation.view_model.AnalyticViewModel;

import java.util.List;

public interface AnalyticsContract {

    interface View extends BaseView {

        /**
         * range is {fromYear, fromMonth, toYear, toMonth}; isDefault is true for the default range,
         * which is shown month by month.
         */
        void setRange(int[] range, boolean isDefault);

        void showRefreshing(boolean refreshing);

        void enableRefreshing(boolean enabled);

        void showFullScreenProgress(boolean show, boolean animate);

        void setAnalytic(List<AnalyticViewModel> analytic);

        void setChartData(List<PieChartView.Entity> entities, boolean animate);

        void setChartType(int chartType, boolean enabled);

        void scrollToTop();
    }

    interface Presenter extends BasePresenter<View> {

        void refresh();

        void analyticClicked(AnalyticViewModel item);

        void chartTypeClicked(int type);

        void filterClicked();

        void monthChanged(int diff, int newMonth);
    }
}
