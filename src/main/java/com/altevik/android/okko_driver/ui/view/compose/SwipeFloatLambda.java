/*
 * Forwards a boxed Float argument to SwipeStopButton's mapValue and holds no state.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import kotlin.jvm.functions.Function1;

public final class SwipeFloatLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SwipeButtonKt$SwipeStopButton$1.mapValue((Float) obj);
    }
}
