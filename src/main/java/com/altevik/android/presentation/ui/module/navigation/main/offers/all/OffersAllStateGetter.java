/*
 * Supplies an Int to the offers screen as an untyped Kotlin zero-argument function. Each call
 * reads either the visible tab count from a Compose State or the page index from a PagerState, and
 * boxes the result.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class OffersAllStateGetter implements Function0 {
    // Selects which screen getter invoke() delegates to.
    public final int kind;
    /**
     * Its runtime type must match kind: a State for kind 0, and a PagerState for any other value.
     * Otherwise invoke() fails with ClassCastException.
     */
    public final Object target;

    public OffersAllStateGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int pageIndex;
        int visibleTabCount;
        switch (this.kind) {
            case 0:
                visibleTabCount = OffersAllScreenKt$Screen$2.visibleTabCount((State) this.target);
                return Integer.valueOf(visibleTabCount);
            // Any kind other than 0 lands here, so for example both 1 and 5 read the pager index.
            default:
                pageIndex = OffersAllScreenKt$Screen$2$2$1.pageIndex((PagerState) this.target);
                return Integer.valueOf(pageIndex);
        }
    }
}
