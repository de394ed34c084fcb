/*
 * Packs the details view model, the activity callback and a mutable Compose state into one
 * Function0, whose invoke forwards all three to one of three static screen helpers. There are two
 * constructors. The three-argument one fixes variant at 2, and the four-argument one takes variant
 * from the caller, so both go through the same switch.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details;

import androidx.compose.runtime.MutableState;

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback;

import kotlin.jvm.functions.Function0;

public final class PromoCodeCallbackStateAction implements Function0 {
    // Selects which screen lambda invoke() runs.
    public final int variant;
    public final PromoCodeDetailsActivityCallback callback;
    public final PromoCodeDetailsViewModel viewModel;
    public final MutableState state;

    /**
     * Variant 2 has no case label, so every instance built by this constructor takes the default
     * branch in invoke.
     */
    public PromoCodeCallbackStateAction(PromoCodeDetailsViewModel promoCodeDetailsViewModel, PromoCodeDetailsActivityCallback promoCodeDetailsActivityCallback, MutableState mutableState) {
        this.variant = 2;
        this.callback = promoCodeDetailsActivityCallback;
        this.viewModel = promoCodeDetailsViewModel;
        this.state = mutableState;
    }

    public PromoCodeCallbackStateAction(PromoCodeDetailsViewModel promoCodeDetailsViewModel, PromoCodeDetailsActivityCallback promoCodeDetailsActivityCallback, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = promoCodeDetailsViewModel;
        this.callback = promoCodeDetailsActivityCallback;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PromoCodeDetailsScreenKt$Screen$4.c(this.viewModel, this.callback, this.state);
            case 1:
                return PromoCodeDetailsScreenKt$Screen$4.e(this.viewModel, this.callback, this.state);
            // Reached for variant 2 and for any value other than 0 or 1.
            default:
                return PromoCodeDetailsScreenKt$Screen$4.f(this.viewModel, this.callback, this.state);
        }
    }
}
