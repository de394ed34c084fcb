package com.altevik.android.presentation.ui.module.messages;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * The messages host has no work of its own: its two pages, notifications and polls, load their
 * data through their own presenter and view model.
 */
public class MessagesPresenter extends BasePresenterImpl<BaseView<MessagesActivity>> {

    public MessagesPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
}
