package com.altevik.android.presentation.ui.module.goods.contacts;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

/**
 * Presenter contract for the contacts screen. getFlow decides the title and which transfer is
 * made.
 */
public interface GoodsContactsContract$Presenter extends BasePresenter<GoodsContactsContract$View> {

    boolean isValidPhoneNumber(String phoneNumber);

    void findUserByPhoneNumber(String phoneNumber);

    void openNextScreen(PhoneContactViewModel contact);

    GoodsFlow getFlow();
}
