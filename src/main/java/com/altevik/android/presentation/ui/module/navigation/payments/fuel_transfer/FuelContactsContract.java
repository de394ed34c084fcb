package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

public interface FuelContactsContract {

    interface View extends BaseView {

        /**
         * The activity ignores calls that match the current state.
         */
        void showFullScreenProgress(boolean visible);

        void showError(boolean visible);

        void setLoading(boolean isLoading);

        /**
         * The activity re-runs the filter for text that is already typed.
         */
        void setUsers(List<PhoneContactViewModel> users);

        void showEmptyView(boolean visible);
    }

    interface Presenter extends BasePresenter<FuelContactsContract.View> {

        /**
         * The view branches on this value only for FUEL_TRANSFER and BYU_FUEL_FOR_FRIEND.
         */
        FuelFlow getFlow();

        void findUserByPhoneNumber(String phoneNumber);

        void openNextScreen(PhoneContactViewModel selectedUser);

        /**
         * The view calls this after every filter pass, with the raw input text.
         */
        boolean isValidPhoneNumber(String phoneNumber);
    }
}
