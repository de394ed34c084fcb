/*
 * Adapts a Boolean-taking screen callback to the untyped Kotlin one-argument function interface.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import kotlin.jvm.functions.Function1;

public final class OffersAllBooleanAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Boolean.
        return OffersAllScreenKt$Screen$1.onBooleanIgnored((Boolean) obj);
    }
}
