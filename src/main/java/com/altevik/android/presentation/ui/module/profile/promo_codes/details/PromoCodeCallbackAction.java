/*
 * Bundles an activity callback and a Compose State into one no-argument Kotlin function object
 * that the promo code details screen can pass as a handler. Each invoke forwards both captured
 * values to one of three static screen helpers, and variant, fixed at construction, decides which
 * one.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details;

import androidx.compose.runtime.State;

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback;

import kotlin.jvm.functions.Function0;

public final class PromoCodeCallbackAction implements Function0 {
    // Selects which screen lambda invoke() runs.
    public final int variant;
    public final PromoCodeDetailsActivityCallback callback;
    public final State state;

    public PromoCodeCallbackAction(PromoCodeDetailsActivityCallback promoCodeDetailsActivityCallback, State state, int i) {
        this.variant = i;
        this.callback = promoCodeDetailsActivityCallback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PromoCodeDetailsScreenKt$Screen$3.a(this.callback, this.state);
            case 1:
                return PromoCodeDetailsScreenKt$Screen$3.b(this.callback, this.state);
            // Any variant other than 0 or 1, for example 2 or -1, reaches this Screen$4 helper.
            default:
                return PromoCodeDetailsScreenKt$Screen$4.g(this.callback, this.state);
        }
    }
}
