package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.HuaweiMap;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;

/**
 * In the fragment, camera calls are dropped until its map view has been created. isHiddenState
 * survives recreation through the saved instance state.
 */
public interface ChooseAZKMapContract$View extends BaseView<ChooseAZKActivity> {
    void animateCamera(CameraUpdate cameraUpdate);

    void animateCamera(CameraUpdate cameraUpdate, HuaweiMap.CancelableCallback cancelableCallback);

    boolean isHiddenState();

    void moveCamera(CameraUpdate cameraUpdate);

    void showAddressList(List<PartnerAddressViewModel> list);
}
