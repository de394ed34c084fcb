package com.altevik.android.presentation.ui.module.goods.contacts;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

/**
 * View contract for the contacts screen. Calls with an unchanged state are ignored for the empty
 * view and the progress view.
 */
public interface GoodsContactsContract$View extends BaseView {

    void setLoading(boolean loading);

    void setUsers(List<PhoneContactViewModel> phoneContacts);

    void showEmptyView(boolean show);

    void showFullScreenProgress(boolean show);

    void showError(boolean show);
}
