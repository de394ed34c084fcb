/*
 * Captures the details view model and a mutable Compose state in one Function0. invoke routes them
 * to one of five static screen helpers, two on Screen$3 and three on Screen$4, and variant, set at
 * construction, selects the helper.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PromoCodeScreenAction implements Function0 {
    // Selects which screen lambda invoke() runs.
    public final int variant;
    public final PromoCodeDetailsViewModel viewModel;
    public final MutableState state;

    public PromoCodeScreenAction(PromoCodeDetailsViewModel promoCodeDetailsViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = promoCodeDetailsViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PromoCodeDetailsScreenKt$Screen$3.c(this.viewModel, this.state);
            case 1:
                return PromoCodeDetailsScreenKt$Screen$3.d(this.viewModel, this.state);
            case 2:
                return PromoCodeDetailsScreenKt$Screen$4.b(this.viewModel, this.state);
            case 3:
                return PromoCodeDetailsScreenKt$Screen$4.a(this.viewModel, this.state);
            // Any value outside 0 to 3, such as 4 or -1, lands on this helper.
            default:
                return PromoCodeDetailsScreenKt$Screen$4.d(this.viewModel, this.state);
        }
    }
}
