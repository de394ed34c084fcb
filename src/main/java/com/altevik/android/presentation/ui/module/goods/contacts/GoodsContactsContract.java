package com.altevik.android.presentation.ui.module.goods.contacts;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

public interface GoodsContactsContract {

    /**
     * View contract for the contacts screen. Calls with an unchanged state are ignored for the empty
     * view and the progress view.
     */
    interface View extends BaseView {

        void setLoading(boolean loading);

        void setUsers(List<PhoneContactViewModel> phoneContacts);

        void showEmptyView(boolean show);

        void showFullScreenProgress(boolean show);

        void showError(boolean show);
    }

    /**
     * Presenter contract for the contacts screen. getFlow decides the title and which transfer is
     * made.
     */
    interface Presenter extends BasePresenter<GoodsContactsContract.View> {

        boolean isValidPhoneNumber(String phoneNumber);

        void findUserByPhoneNumber(String phoneNumber);

        void openNextScreen(PhoneContactViewModel contact);

        GoodsFlow getFlow();
    }
}
