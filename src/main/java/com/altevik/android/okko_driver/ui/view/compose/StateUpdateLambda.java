/*
 * Wraps a MutableState in a one-argument callback. Kind 0 passes a Boolean to the coupon item's
 * updateState, and any other kind passes LayoutCoordinates to the swipe button's positioning
 * handler.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    // Selects which state callback this instance runs.
    public final int kind;
    public final MutableState state;

    public StateUpdateLambda(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            return SwipeButtonKt$SwipeStopButton$1.onPositioned(this.state, (LayoutCoordinates) obj);
        }
        // Unboxes the argument, so a null argument here throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        return CouponItemViewKt$CouponItemView$1.updateState(this.state, booleanValue);
    }
}
