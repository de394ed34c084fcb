package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.api.JemaEvent;
import com.fenronor.jedai.lambda.api.LambdaEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns each lambda event into the JemaEvent it stands for and hands that to onEventProcessed;
 * an event that stands for none is dropped.
 */
public interface LambdaEventHandler {
    void onLambdaEvent(LambdaEvent event, Function1<? super JemaEvent, Unit> onEventProcessed);
}
