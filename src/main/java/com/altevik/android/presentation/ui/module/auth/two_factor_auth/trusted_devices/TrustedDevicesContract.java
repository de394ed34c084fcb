package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.List;

public interface TrustedDevicesContract {

    /**
     * Visibility calls are independent. The presenter must hide one wrapper when showing the other,
     * and setLoading hides neither.
     */
    interface View extends BaseView {
        void setDeviceName(String deviceName);

        void setDevicesList(List<AuthorizedDeviceModel> list);

        void setLoading(boolean show);

        void showButtonAdd(boolean show);

        void showDevicesListWrap(boolean show);

        void showNoDeviceWrap(boolean show);
    }

    /**
     * Both actions only ask for confirmation. modelPhone is used only as display text.
     */
    interface Presenter extends BasePresenter<TrustedDevicesContract.View> {
        void askToAddDevice();

        void deleteDevice(String deviceId, String modelPhone);
    }
}
