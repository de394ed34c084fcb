/*
 * Defines one FAQ list level as a presenter and view pair. The view is tied to HostFaqActivity and
 * receives a screen type first, then either a theme list or an answer list.
 */
package com.altevik.android.presentation.ui.module.faq;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;

import java.util.List;

public interface FaqContract {

    interface View extends BaseView<HostFaqActivity> {

        void configureScreenType(int fragmentType);

        void showFaqList(List<FaqViewModel> list);

        void showFaqAnswerList(List<FaqAnswerViewModel> list);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
