package com.altevik.android.presentation.ui.module.faq.answer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter contract for the FAQ answer screen. It adds nothing to BasePresenter.
 */
public interface FaqAnswerContact$Presenter extends BasePresenter<FaqAnswerContact$View> {
}
