package com.altevik.android.okko_driver.ui.coupons.fragment.list;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions;

import kotlin.Unit;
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
        // 0 switches the coupon status to All and 1 to Active. Any other value, including negative
        // or out-of-range ones, switches it to Not active, so a bad index never throws.
        switch (caseIndex) {
            case 0:
                FilterBottomSheetContent.Companion.switchToAll(analytics, state, options);
                break;
            case 1:
                FilterBottomSheetContent.Companion.switchToActive(analytics, state, options);
                break;
            default:
                FilterBottomSheetContent.Companion.switchToNotActive(analytics, state, options);
        }
        return Unit.INSTANCE;
    }
}
