package com.altevik.android.presentation.ui.module.faq.answer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;

public interface FaqAnswerContract {

    /**
     * View contract for the FAQ answer screen, which renders one question and answer.
     */
    interface View extends BaseView {

        void showAnswer(FaqAnswerViewModel faqAnswerViewModel);

    }

    /**
     * Presenter contract for the FAQ answer screen. It adds nothing to BasePresenter.
     */
    interface Presenter extends BasePresenter<FaqAnswerContract.View> {
    }
}
