/*
 * Kotlin Function0 whose invoke simply returns the result of
 * ComposableSingletons$AzkMapScreenKt$2.invokeAction.
 */
package com.altevik.android.chatbot.ui.azkmap;

import kotlin.jvm.functions.Function0;

public final class AzkMapScreenComposable implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AzkMapScreenKt$2.invokeAction();
    }
}
