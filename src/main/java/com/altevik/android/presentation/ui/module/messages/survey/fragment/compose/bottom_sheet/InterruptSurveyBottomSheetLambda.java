/*
 * Picks one of three static no-op actions on ComposableSingletons$InterruptSurveyBottomSheetKt$4
 * by an index fixed at construction, so a single Function0 class can serve as each of the three
 * callbacks.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet;

import kotlin.jvm.functions.Function0;

public final class InterruptSurveyBottomSheetLambda implements Function0 {
    public final int index;

    public InterruptSurveyBottomSheetLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Index 0 and 1 select the first two actions; any other value, negatives included, falls
        // through to the third.
        switch (this.index) {
            case 0:
                return ComposableSingletons$InterruptSurveyBottomSheetKt$4.noOpFirstAction();
            case 1:
                return ComposableSingletons$InterruptSurveyBottomSheetKt$4.noOpSecondAction();
            default:
                return ComposableSingletons$InterruptSurveyBottomSheetKt$4.noOpThirdAction();
        }
    }
}
