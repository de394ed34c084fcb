/*
 * Provides one of two swipe button value suppliers as a no-argument Kotlin function, with the
 * choice fixed by kind.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import kotlin.jvm.functions.Function0;

public final class SwipeButtonLambda implements Function0 {
    // Selects which swipe button callback this instance runs.
    public final int kind;

    public SwipeButtonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the ComposableSingletons supplier, and any other kind uses
        // SwipeStopButton's.
        if (this.kind != 0) {
            return SwipeButtonKt$SwipeStopButton$1.provideValue();
        }
        return ComposableSingletons$SwipeButtonKt$3.provideValue();
    }
}
