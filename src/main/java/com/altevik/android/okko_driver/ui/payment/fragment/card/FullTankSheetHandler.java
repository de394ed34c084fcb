/*
 * Holds one action of the full-tank bottom sheet as a Kotlin function with no arguments. The
 * stored scope, analytics, card type, sheet state and callback are forwarded unchanged to one of
 * two static handlers, chosen by kind. Each instance keeps one fixed choice, so two instances with
 * kinds 0 and 1 can share the same captured state yet run different options.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card;

import androidx.compose.material3.SheetState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.model.CardType;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FullTankSheetHandler implements Function0 {
    // Selects which dialog action this instance runs.
    public final int kind;
    public final CoroutineScope scope;
    public final OkkoDriverAnalytics analytics;
    public final CardType cardType;
    public final SheetState sheetState;
    public final Function0 callback;

    public FullTankSheetHandler(CoroutineScope scope, OkkoDriverAnalytics analytics, CardType cardType, SheetState sheetState, Function0 callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.analytics = analytics;
        this.cardType = cardType;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the first option; any other value, such as 1 or -5, falls through to the
        // second.
        switch (this.kind) {
            case 0:
                return PaymentCardScreenKt$FullTankBottomDialog$3.onFirstOptionSelected(this.scope, this.analytics, this.cardType, this.sheetState, this.callback);
            default:
                return PaymentCardScreenKt$FullTankBottomDialog$3.onSecondOptionSelected(this.scope, this.analytics, this.cardType, this.sheetState, this.callback);
        }
    }
}
