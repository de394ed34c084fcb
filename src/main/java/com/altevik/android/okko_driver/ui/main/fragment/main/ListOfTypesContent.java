/*
 * Function1 that holds the main screen's states, listeners, flag ints and dotted shape and is used
 * as a LazyListScope builder. invoke casts its argument to LazyListScope and forwards every held
 * value, in a fixed order, to MainDriverScreenKt$ListOfTypes$3.invoke$lambda$9. The instance only
 * holds the references it is given, so the State objects it reads are the same ones the caller
 * passes in.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.altevik.android.okko_driver.ui.view.DottedShape;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener;

import kotlin.jvm.functions.Function1;

public final class ListOfTypesContent implements Function1 {
    public final State accountsState;
    public final OnChangeAccountListener onChangeAccountListener;
    public final int secondaryFlags;
    public final DottedShape dottedShape;
    public final CouponsListener couponsListener;
    public final MutableState primaryState;
    public final int primaryFlags;
    public final MutableState secondaryState;
    public final State chargingState;
    public final State couponsState;
    public final ChargingListener chargingListener;
    public final State cardsState;
    public final CardsListener cardsListener;

    /**
     * The argument order here differs from both the field order and the forwarding order in
     * invoke, so callers must follow this signature exactly.
     */
    public ListOfTypesContent(State accountsState, OnChangeAccountListener onChangeAccountListener, State chargingState, ChargingListener chargingListener, int primaryFlags, State cardsState, CardsListener cardsListener, int secondaryFlags, State couponsState, DottedShape dottedShape, CouponsListener couponsListener, MutableState primaryState, MutableState secondaryState) {
        this.primaryFlags = primaryFlags;
        this.primaryState = primaryState;
        this.secondaryFlags = secondaryFlags;
        this.secondaryState = secondaryState;
        this.accountsState = accountsState;
        this.onChangeAccountListener = onChangeAccountListener;
        this.chargingState = chargingState;
        this.chargingListener = chargingListener;
        this.cardsState = cardsState;
        this.cardsListener = cardsListener;
        this.couponsState = couponsState;
        this.dottedShape = dottedShape;
        this.couponsListener = couponsListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CouponsListener couponsListener = this.couponsListener;
        return MainDriverScreenKt$ListOfTypes$3.invoke$lambda$9(this.primaryFlags, this.primaryState, this.secondaryFlags, this.secondaryState, this.accountsState, this.onChangeAccountListener, this.chargingState, this.chargingListener, this.cardsState, this.cardsListener, this.couponsState, this.dottedShape, couponsListener, (LazyListScope) obj);
    }
}
