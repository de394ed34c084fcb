/*
 * Wraps two close handlers as a no-argument Kotlin function, so a composable can pass either one
 * as a callback. The analytics and state captured at construction go to the chosen handler on
 * every invoke().
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import kotlin.jvm.functions.Function0;

/*
 * Bottom sheet callback; caseIndex selects which sheet's handler runs.
 */
public final class CouponDetailsBottomSheetAction implements Function0 {

    public final int caseIndex;

    public final OkkoDriverAnalytics analytics;

    public final Object state;

    public CouponDetailsBottomSheetAction(OkkoDriverAnalytics analytics, Object state, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.analytics = analytics;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        // Index 0 casts state to MutableState, and any other index casts it to
        // CouponDetailsViewModel. If state does not match the index, invoke() throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                return CouponDetailsScreenKt$BlockCouponConfirmBottomSheet$2.onClosePopupClicked(this.analytics, (MutableState) state);
            default:
                return CouponDetailsScreenKt$QrCodeBottomSheet$2.onQrPopupClose(this.analytics, (CouponDetailsViewModel) state);
        }
    }
}
