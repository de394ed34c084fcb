package com.altevik.android.presentation.ui.module.messages.questions_list.survey;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter for a single survey page. It adds nothing beyond the base presenter contract.
 */
public interface SurveyContract$Presenter extends BasePresenter<SurveyContract$View> {
}
