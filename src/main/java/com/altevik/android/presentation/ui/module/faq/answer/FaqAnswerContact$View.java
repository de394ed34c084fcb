package com.altevik.android.presentation.ui.module.faq.answer;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;

/**
 * View contract for the FAQ answer screen, which renders one question and answer.
 */
public interface FaqAnswerContact$View extends BaseView {

    void showAnswer(FaqAnswerViewModel faqAnswerViewModel);

}
