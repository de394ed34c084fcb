package com.altevik.android.okko_driver.ui.coupons.fragment.list;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions;

import kotlin.jvm.functions.Function0;

/*
 * Filter bottom sheet callback; caseIndex selects which handler runs.
 */
public final class FilterBottomSheetAction implements Function0 {

    public final int caseIndex;

    public final OkkoDriverAnalytics analytics;

    public final MutableState state;

    public final FilterOptions options;


    /**
     * Every handler receives the same analytics, state and options. Only caseIndex decides which
     * handler runs.
     */
    public FilterBottomSheetAction(OkkoDriverAnalytics analytics,
                            MutableState state,
                            FilterOptions options,
                            int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.analytics = analytics;
        this.state = state;
        this.options = options;
    }


    @Override
    public final Object invoke() {
        // 0 selects an option and 1 applies the filter. Any other value, including negative or
        // out-of-range ones, resets, so a bad index never throws.
        switch (caseIndex) {
            case 0:
                return MyCouponsDriverScreenKt$FilterBottomSheet$3.selectFilterOption(analytics, state, options);
            case 1:
                return MyCouponsDriverScreenKt$FilterBottomSheet$3.applyFilterOptions(analytics, state, options);
            default:
                return MyCouponsDriverScreenKt$FilterBottomSheet$3.resetFilterOptions(analytics, state, options);
        }
    }
}
