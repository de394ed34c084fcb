package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter for the fill-user-info question; it adds nothing beyond BasePresenter.
 */
public interface FillUserInfoContract$Presenter extends BasePresenter<FillUserInfoContract$View> {

}
