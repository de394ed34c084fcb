/*
 * Drives the analytics screen: it picks a month range, loads per-partner spending for it through
 * the analytic interactor, and pushes list rows and pie-chart slices to the view. A range is an
 * int[4] of {startYear, startMonth, endYear, endMonth} with 1-based months. With no user-chosen
 * range, a default range of up to twelve months ending now is built from the first paid
 * transaction time, and one month of it is shown at a time. A user-chosen range is loaded as a
 * single aggregate instead. Loads run through updateAnalytic; refresh reloads the same range, and
 * chartTypeClicked only redraws the chart from currentAnalytic.
 */
package com.altevik.android.presentation.ui.module.transactions.analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.altevik.android.domain.interactor.AnalyticInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.AnalyticModel;
import com.altevik.android.domain.model.PartnerAnalyticModel;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.transactions.analytics.month_filter.MonthFilterActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.ui.widget.PieChartView;
import com.altevik.android.presentation.view_model.AnalyticViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AnalyticsPresenter extends BasePresenterImpl<AnalyticsContract.View> implements AnalyticsContract.Presenter {

    private final AnalyticInteractor analyticInteractor;
    /**
     * selectedRange is the range returned by the month filter, and null means default mode.
     * defRange is the computed default, and a start year of 0 marks it as not built yet.
     */
    private int[] selectedRange, defRange = new int[4];
    /**
     * currentMonth is the 1-based month shown in default mode, taken from defRange[3] when the
     * range is built. chartType selects the chart value: 1 money spent, 2 balance burned, 3
     * balance earned.
     */
    private int currentMonth = -1, chartType = 1;
    /**
     * Set while a load or first-time lookup is running, so refresh does nothing until it is
     * cleared.
     */
    private boolean updatingInProgress;
    /**
     * Per-month data for the default range. It is reset to null at the start of each full load, so
     * refresh and the network-error check compare against fresh data.
     */
    private List<AnalyticModel> defAnalytic;
    /**
     * analytic holds the aggregate for selectedRange. currentAnalytic is the list last passed to
     * showAnalytic, and the chart redraws from it.
     */
    private List<PartnerAnalyticModel> analytic, currentAnalytic;

    public AnalyticsPresenter(UserInteractor interactor, AnalyticInteractor analyticInteractor) {
        super(interactor);
        this.analyticInteractor = analyticInteractor;
    }


    @Override
    public void onPostAttach() {
        super.onPostAttach();
        checkRangeAndUpdate();
    }

    /**
     * Order matters here: setRange comes first, then the load. In default mode, a first paid time
     * of -1 or 0 still shows a one-month range right away, then fetches the real time before
     * loading.
     */
    private void checkRangeAndUpdate() {
        if (selectedRange != null) {
            getView().setRange(selectedRange, false);
            updateAnalytic();
        } else {
            if (defRange[0] == 0) {
                long firstTime = analyticInteractor.getFirstPayedTransactionTime();
                if (firstTime == -1 || firstTime == 0) {
                    getView().setRange(configureRange(0), true);
                    getFirstTransactionDate();
                    return;
                }
                defRange = configureRange(firstTime);
            }

            currentMonth = defRange[3];
            getView().setRange(defRange, true);
            updateAnalytic();
        }
    }


    /**
     * End is the current year and month. When firstTime > 0, the start is the later of firstTime
     * and eleven months back, so the range spans at most twelve months. For example, if the
     * current month is 3, a first payment years ago gives start month 4 of the previous year.
     * Otherwise start equals end.
     */
    private int[] configureRange(long firstTime) {
        Calendar c = Calendar.getInstance();
        int[] range = new int[4];
        range[0] = range[2] = c.get(Calendar.YEAR);
        range[1] = range[3] = c.get(Calendar.MONTH) + 1;
        if (firstTime > 0) {
            c.add(Calendar.MONTH, -11);
            firstTime = Math.max(firstTime, c.getTimeInMillis());
            c.setTime(new Date(firstTime));
            range[0] = c.get(Calendar.YEAR);
            range[1] = c.get(Calendar.MONTH) + 1;
        }
        return range;
    }

    @Override
    public void refresh() {
        // Runs only when no load is in progress; the network check comes before any request.
        if (!updatingInProgress) {
            if (isNetworkUnAvailable()) {
                getView().showRefreshing(false);
                getView().showLostConnectionDialog();
                return;
            }
            if (selectedRange == null) {
                // The default range isn't built yet, so the first paid time is fetched first. The
                // flag is cleared before refresh() calls itself again, so the second pass is not
                // blocked and goes on to load the months.
                if (defRange[0] == 0) {
                    updatingInProgress = true;
                    analyticInteractor.getFirstPayedTransactionTime(new BasePresentationSingleObserver<Long>(this) {
                        @Override
                        public void onSuccess(Long time) {
                            defRange = configureRange(time);
                            currentMonth = defRange[3];
                            getView().setRange(defRange, true);
                            updatingInProgress = false;
                            refresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().enableRefreshing(true);
                            showAnalytic(new ArrayList<>(), false);
                            getView().showFullScreenProgress(false, true);
                            updatingInProgress = false;
                            super.onError(e);
                        }
                    });
                    return;
                }
                analyticInteractor.loadAnalyticByMonths(defRange, new BasePresentationSingleObserver<List<AnalyticModel>>(this) {
                    @Override
                    public void onSuccess(List<AnalyticModel> result) {
                        getView().showRefreshing(false);
                        // Nothing is redrawn if the reloaded list equals the one already shown;
                        // only the refresh spinner is stopped.
                        if (CollectionUtils.equalsLists(result, defAnalytic)) {
                            return;
                        }
                        defAnalytic = result;
                        findAndShowAnalyticForMonth(currentMonth, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showRefreshing(false);
                        super.onError(e);
                    }
                });
            } else {
                analyticInteractor.loadAnalytic(selectedRange, new BasePresentationSingleObserver<List<PartnerAnalyticModel>>(this) {
                    @Override
                    public void onSuccess(List<PartnerAnalyticModel> result) {
                        getView().showRefreshing(false);
                        if (CollectionUtils.equalsLists(result, analytic)) {
                            return;
                        }
                        analytic = result;
                        showAnalytic(analytic, !analytic.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showRefreshing(false);
                        super.onError(e);
                    }
                });
            }
        }
    }

    @Override
    public void restoreInstanceState(Bundle bundle) {
        // Keys match saveInstanceState; selectedRange comes back null if no filter was chosen.
        selectedRange = bundle.getIntArray("filter");
        defRange = bundle.getIntArray("def_filter");
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        bundle.putIntArray("def_filter", defRange);
        bundle.putIntArray("filter", selectedRange);
    }


    /**
     * Matches on month number alone. A null defAnalytic is treated as empty. With no match, an
     * empty list is shown without animation.
     */
    private void findAndShowAnalyticForMonth(int month, boolean animate) {
        for (AnalyticModel m : defAnalytic != null ? defAnalytic : new ArrayList<AnalyticModel>()) {
            if (m.getMonth() == month) {
                showAnalytic(m.getPartnerAnalytics(), animate);
                return;
            }
        }
        showAnalytic(new ArrayList<>(), false);
    }

    /**
     * Runs only from default mode when no first paid time is cached. It shows full-screen progress
     * and blocks refresh. On success, updateAnalytic takes over; on error, an empty list is shown
     * and refreshing is re-enabled.
     */
    private void getFirstTransactionDate() {
        getView().showRefreshing(false);
        getView().enableRefreshing(false);
        if (isNetworkUnAvailable()) {
            getView().enableRefreshing(true);
            showAnalytic(new ArrayList<>(), false);
            getView().showLostConnectionDialog();
            return;
        }
        getView().showFullScreenProgress(true, false);
        updatingInProgress = true;

        analyticInteractor.getFirstPayedTransactionTime(new BasePresentationSingleObserver<Long>(this) {
            @Override
            public void onSuccess(Long time) {
                defRange = configureRange(time);
                currentMonth = defRange[3];
                getView().setRange(defRange, true);
                updateAnalytic();
            }

            @Override
            public void onError(Throwable e) {
                getView().enableRefreshing(true);
                showAnalytic(new ArrayList<>(), false);
                getView().showFullScreenProgress(false, true);
                updatingInProgress = false;
                super.onError(e);
            }
        });
    }

    /**
     * currentAnalytic is stored even when the view is detached, so a later chart-type change still
     * has data. Row models and chart are pushed only while a view is attached.
     */
    private void showAnalytic(List<PartnerAnalyticModel> analytics, boolean animate) {
        currentAnalytic = analytics;
        ArrayList<AnalyticViewModel> analyticVM = new ArrayList<>();
        for (int i = 0; i < analytics.size(); i++) {
            PartnerAnalyticModel m = analytics.get(i);
            analyticVM.add(new AnalyticViewModel(m.getPartnerId(), m.getPartnerColor(), m.getPartnerIcon(), m.getMoneySpent(), m.getBalanceBurned(), m.getBalanceEarned()));
        }
        if (isViewAttached()) {
            getView().setAnalytic(analyticVM);
            showChartData(analytics, animate);
        }
    }


    /**
     * Only strictly positive values become slices, so zero or negative partners, or an unknown
     * chartType (value 0), leave no slice. The second setChartType argument tells the view whether
     * any data exists.
     */
    private void showChartData(List<PartnerAnalyticModel> analytics, boolean animate) {
        ArrayList<PieChartView.Entity> entities = new ArrayList<>();
        for (int i = 0; i < analytics.size(); i++) {
            PartnerAnalyticModel model = analytics.get(i);
            float value;
            switch (chartType) {
                case 1:
                    value = model.getMoneySpent();
                    break;
                case 2:
                    value = model.getBalanceBurned();
                    break;
                case 3:
                    value = model.getBalanceEarned();
                    break;
                default:
                    value = 0;
            }
            if (value > 0) {
                entities.add(new PieChartView.Entity(model.getPartnerColor(), value));
            }
        }
        getView().setChartData(entities, animate);
        getView().setChartType(chartType, !analytics.isEmpty());
    }

    /**
     * Clears cached data, disables pull-to-refresh and sets updatingInProgress until onComplete or
     * onError. The observer can get several onNext calls. fromDb marks the first one: only then is
     * full-screen progress shown (while it is empty) and the list scrolled to top.
     */
    private void updateAnalytic() {
        getView().showRefreshing(false);
        getView().enableRefreshing(false);
        defAnalytic = null;
        analytic = null;
        updatingInProgress = true;
        if (selectedRange == null) {
            analyticInteractor.getAndLoadAnalyticByMonths(defRange, new BasePresentationObserver<List<AnalyticModel>>(this) {
                private boolean fromDb = true;

                @Override
                public void onNext(List<AnalyticModel> values) {
                    if (fromDb) {
                        getView().showFullScreenProgress(values.isEmpty(), false);
                        if (!values.isEmpty()) {
                            getView().enableRefreshing(true);
                        }
                    }
                    defAnalytic = values;
                    findAndShowAnalyticForMonth(currentMonth, false);
                    if (fromDb) getView().scrollToTop();
                    fromDb = false;
                }

                @Override
                public void onComplete() {
                    updatingInProgress = false;
                    getView().showRefreshing(false);
                    getView().enableRefreshing(true);
                    getView().showFullScreenProgress(false, true);
                }

                @Override
                public void onNetworkConnectionError(Throwable e) {
                    // A network error is passed on only when there is no default-mode data to
                    // show.
                    if (defAnalytic != null && !defAnalytic.isEmpty()) return;
                    super.onNetworkConnectionError(e);
                }

                @Override
                public void onError(Throwable e) {
                    // The same cleanup as completion runs first, so the flag and spinners are
                    // reset before the base class handles the error.
                    onComplete();
                    super.onError(e);
                }
            });
        } else {
            analyticInteractor.getAndLoadAnalytic(selectedRange, new BasePresentationObserver<List<PartnerAnalyticModel>>(this) {
                private boolean fromDb = true;

                @Override
                public void onNext(List<PartnerAnalyticModel> value) {
                    if (fromDb) {
                        getView().showFullScreenProgress(value.isEmpty(), false);
                        if (!value.isEmpty()) {
                            getView().enableRefreshing(true);
                        }
                    }
                    analytic = value;
                    showAnalytic(analytic, false);
                    if (fromDb) getView().scrollToTop();
                    fromDb = false;
                }

                @Override
                public void onComplete() {
                    updatingInProgress = false;
                    getView().showRefreshing(false);
                    getView().enableRefreshing(true);
                    getView().showFullScreenProgress(false, true);
                }

                @Override
                public void onNetworkConnectionError(Throwable e) {
                    // Same rule as the default branch: the error is silenced once range data is
                    // shown.
                    if (analytic != null && !analytic.isEmpty()) return;
                    super.onNetworkConnectionError(e);
                }

                @Override
                public void onError(Throwable e) {
                    onComplete();
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void analyticClicked(AnalyticViewModel item) {
        TransactionsFilter filter = new TransactionsFilter();
        ArrayList<String> list = new ArrayList<>();
        list.add(item.partnerId);
        filter.setPartners(list);
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DATE);
        c.clear();
        if (selectedRange == null) {
            // The default range ends at the current month, so a shown month above it must be last
            // year. For example, with local month 2 (March) and shown month 11, 11 > 3 gives the
            // previous year.
            int filterYear = this.currentMonth > currentMonth + 1 ? currentYear - 1 : currentYear;
            c.set(filterYear, this.currentMonth - 1, 1);
            filter.setDateFrom(c.getTimeInMillis());
            // Going to the first day, adding a month and subtracting one second gives the last
            // second of the shown month. For the current month the day is cut back to today,
            // keeping 23:59:59.
            c.set(filterYear, this.currentMonth - 1, 1);
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.SECOND, -1);
            if (this.currentMonth - 1 == currentMonth) {
                c.set(Calendar.DATE, currentDay);
            }
            filter.setDateTo(c.getTimeInMillis());
        } else {
            // Same start/end method using the chosen range's start and end months. The end day is
            // cut to today only when the range ends in the current month of this year.
            c.set(selectedRange[0], selectedRange[1] - 1, 1);
            filter.setDateFrom(c.getTimeInMillis());
            c.set(selectedRange[2], selectedRange[3] - 1, 1);
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.SECOND, -1);
            if (currentYear == selectedRange[2] && currentMonth == selectedRange[3] - 1) {
                c.set(Calendar.DATE, currentDay);
            }
            filter.setDateTo(c.getTimeInMillis());
        }
        Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
        intent.putExtra("filter", new Gson().toJson(filter));
        intent.putExtra("view_only", true);
        getContext().startActivity(intent);
    }

    @Override
    public void chartTypeClicked(int type) {
        if (type == chartType) {
            return;
        }
        // The new type isn't stored when there is no data, so the chart type stays unchanged until
        // data exists.
        if (currentAnalytic == null || currentAnalytic.isEmpty()) {
            return;
        }
        chartType = type;
        showChartData(currentAnalytic, true);
    }

    @Override
    public void filterClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_da_period_click");
        Intent intent = new Intent(getContext(), MonthFilterActivity.class);
        intent.putExtra("filter", selectedRange);
        // Passes the current selectedRange (null in default mode) to the filter screen;
        // onActivityResult checks the same request code 12.
        getView().startViewForResult(intent, 12);
    }

    @Override
    public void monthChanged(int diff, int newMonth) {
        // Recording the month matters: findAndShowAnalyticForMonth, refresh and analyticClicked
        // all read currentMonth.
        currentMonth = newMonth;
        findAndShowAnalyticForMonth(newMonth, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // The interactor's running work is disposed before the reload for the new range
            // starts.
            selectedRange = data.getIntArrayExtra("filter");
            analyticInteractor.dispose();
            checkRangeAndUpdate();
        }
    }

    @Override
    public void onDetach() {
        // Interactor work is disposed before the base detach.
        analyticInteractor.dispose();
        super.onDetach();
    }
}
