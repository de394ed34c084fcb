/*
 * Shows the list of trusted devices and passes user actions to the presenter, which drives every
 * visibility change through the View callbacks here. initView looks up the views and sends the
 * page-view events, and configureView then wires the add button and the list adapter. The
 * presenter toggles the progress wheel, the list wrap, the empty-state wrap and the add button. A
 * delete tap in a row reaches the presenter's deleteDevice with that row's device id and phone
 * model, and the add button reaches askToAddDevice.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.AuthorizedDeviceAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

import java.util.List;

import kotlin.Unit;

public class TrustedDevicesActivity extends BaseActivity<TrustedDevicesContract.Presenter> implements TrustedDevicesContract.View, View.OnClickListener {

    /**
     * This field is set from outside through TrustedDevicesActivity_MembersInjector, so it stays
     * null until injection has run; initView reads it and must run after that.
     */
    protected FenronorManager fenronorManager;
    private AuthorizedDeviceAdapter authorizedDeviceAdapter;
    private View btnAddDevice;
    private ProgressWheel progressWheel;
    private TextView tvAddTrustedDevice;
    private View wrapTrustedDevicesList;
    private View wrapNoTrustedDevices;

    private RecyclerView rvTrustedDevices;

    /**
     * Callback for a row's delete action. It returns Unit.INSTANCE so the method reference fits
     * the Unit-returning function the adapter takes.
     */
    private Unit deleteFromModel(AuthorizedDeviceModel model) {
        onDeleteClicked(model.getDeviceId(), model.getModelPhone());
        return Unit.INSTANCE;
    }

    /**
     * The click event is logged before the hand-off, so it is sent even if the user then cancels
     * the confirmation dialog.
     */
    private void onDeleteClicked(String id, String modelPhone) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_devs_button_click");
        getPresenter().deleteDevice(id, modelPhone);
    }

    /**
     * Uses btnAddDevice and rvTrustedDevices found in initView. If this ran first, both would be
     * null and the calls below would throw.
     */
    @Override
    public void configureView(Bundle savedInstanceState) {
        btnAddDevice.setOnClickListener(this);
        this.authorizedDeviceAdapter = new AuthorizedDeviceAdapter(this::deleteFromModel);
        this.authorizedDeviceAdapter.bindToRecyclerView(this.rvTrustedDevices);
    }

    @Override
    public int getContentView() {
        return R.layout.activtiy_trusted_devices;
    }

    /**
     * Besides looking up views, this sends the analytics and Fenronor page-view events, so they
     * fire each time it runs.
     */
    @Override
    public void initView() {
        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_security_devs_view");
        fenronorManager.viewPage(Source.TRUSTED_DEVICE.getEventName());
        tvAddTrustedDevice = (TextView) findViewById(R.id.tv_add_trusted_device);
        progressWheel = (ProgressWheel) findViewById(R.id.pw_trusted_devices);
        rvTrustedDevices = (RecyclerView) findViewById(R.id.rv_trusted_devices);
        wrapNoTrustedDevices = findViewById(R.id.ll_no_trusted_devices);
        wrapTrustedDevicesList = findViewById(R.id.ll_trusted_devices_list);
        btnAddDevice = findViewById(R.id.btn_add_trusted_device);
    }

    @Override
    public void onBackPressed() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_devs_arrowback_click");
        // When this screen is the only one in its task, pressing back would leave the app. Instead
        // the task is cleared and the navigation screen is started in its place.
        if (isTaskRoot()) {
            finishAffinity();
            BaseActivity.startActivity(this, NavigationActivity.class);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The id check means any other view that shares this listener is ignored.
        if (view.getId() == R.id.btn_add_trusted_device) {
            getPresenter().askToAddDevice();
        }
    }

    @Override
    public void setDeviceName(String deviceName) {
        // A null or empty name falls back to the default text. Otherwise the name is formatted
        // into the text_add_trusted_devices template.
        if (deviceName == null || TextUtils.isEmpty(deviceName)) {
            tvAddTrustedDevice.setText(getString(R.string.text_add_trusted_devices_default));
        } else {
            tvAddTrustedDevice.setText(getString(R.string.text_add_trusted_devices, deviceName));
        }
    }

    @Override
    public void setDevicesList(List<AuthorizedDeviceModel> list) {
        // Replaces the shown rows with the given list. In the shown code the presenter calls this
        // only after a load that returned at least one device.
        authorizedDeviceAdapter.setNewData(list);
    }

    @Override
    public void setLoading(boolean show) {
        // This setter and the other visibility setters use GONE rather than INVISIBLE, so hidden
        // views take up no layout space.
        if (show) {
            progressWheel.setVisibility(View.VISIBLE);
        } else {
            progressWheel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showButtonAdd(boolean show) {
        if (show) {
            btnAddDevice.setVisibility(View.VISIBLE);
        } else {
            btnAddDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDevicesListWrap(boolean show) {
        if (show) {
            wrapTrustedDevicesList.setVisibility(View.VISIBLE);
        } else {
            wrapTrustedDevicesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoDeviceWrap(boolean show) {
        if (show) {
            wrapNoTrustedDevices.setVisibility(View.VISIBLE);
        } else {
            wrapNoTrustedDevices.setVisibility(View.GONE);
        }
    }
}
