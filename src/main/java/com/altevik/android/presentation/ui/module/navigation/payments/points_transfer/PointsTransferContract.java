package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

public interface PointsTransferContract {

    interface View extends BaseView {

        void showFullScreenProgress(boolean visible);

        void showError(boolean visible);

        void setLoading(boolean isLoading);

        void setUsers(List<PhoneContactViewModel> users);

        void showEmptyView(boolean visible);
    }

    interface Presenter extends BasePresenter<PointsTransferContract.View> {

        void findUserByPhoneNumber(String phoneNumber);

        void openSendingScreen(PhoneContactViewModel selectedUser);

        boolean isValidPhoneNumber(String phoneNumber);
    }
}
