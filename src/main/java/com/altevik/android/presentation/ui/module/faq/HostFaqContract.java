/*
 * Splits FAQ navigation between the host activity and its presenter. The presenter tracks which of
 * three levels is shown and tells the view which level fragment to place, which answer to open,
 * and when loading is under way.
 */
package com.altevik.android.presentation.ui.module.faq;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;

public interface HostFaqContract {

    interface View extends BaseView {
        void showFaqScreen(int fragmentType, String listId, String title, boolean isBackPressed);

        void showDetailAnswerScreen(String faqAnswerId);

        void showLoadingState(boolean isLoading);
    }

    interface Presenter extends BasePresenter<View> {
        void performFaqItemClick(FaqViewModel item);

        void performFaqAnswerItemClick(FaqAnswerViewModel item);

        void performBackPressedClick();
    }
}
