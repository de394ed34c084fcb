/*
 * Maps an integer selector to one of five values held by the screen's composable singletons.
 */
package com.altevik.android.chatbot.ui.application;

import kotlin.jvm.functions.Function0;

/** Shared Function0 that picks one of several composable singleton values by its selector. */
public final class ApplicationScreenLambda implements Function0 {
    public final int selector;

    public ApplicationScreenLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives createFirstValue and 3 gives createFourthValue; any value outside 0 to
        // 3, such as 4, 9 or -1, falls to the default and yields createFifthValue.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$ApplicationScreenKt$6.createFirstValue();
            case 1:
                return ComposableSingletons$ApplicationScreenKt$6.createSecondValue();
            case 2:
                return ComposableSingletons$ApplicationScreenKt$6.createThirdValue();
            case 3:
                return ComposableSingletons$ApplicationScreenKt$6.createFourthValue();
            default:
                return ComposableSingletons$ApplicationScreenKt$6.createFifthValue();
        }
    }
}
