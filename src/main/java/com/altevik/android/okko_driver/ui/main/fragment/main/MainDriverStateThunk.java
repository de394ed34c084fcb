/*
 * Function0 that chooses a call by lambdaId: 0 casts the held state to MutableState and calls the
 * CollapsedItem helper, and any other id passes it unchanged to the ListOfTypes helper.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class MainDriverStateThunk implements Function0 {
    public final int lambdaId;
    public final State state;

    public MainDriverStateThunk(State state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // Id 0 needs a MutableState here, or the cast fails.
                return MainDriverScreenKt$CollapsedItem$1.invoke$lambda$2((MutableState) this.state);
            default:
                return MainDriverScreenKt$ListOfTypes$1$1.invoke$lambda$5(this.state);
        }
    }
}
