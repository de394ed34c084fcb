package com.altevik.android.presentation.ui.module.messages.polls_list;

import com.altevik.android.presentation.view_model.SurveyViewModel;

import kotlin.jvm.functions.Function1;

/* Maps a survey item to its list key. */
public final class SurveyItemTransform implements Function1 {

    /**
     * Any element that is not a SurveyViewModel fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        return PollsListKt$Screen$1$2.surveyKey((SurveyViewModel) o);
    }
}
