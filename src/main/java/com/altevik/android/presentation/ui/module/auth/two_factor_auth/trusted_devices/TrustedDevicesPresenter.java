/*
 * Runs the trusted-devices screen: on attach it loads the account's authorized devices and decides
 * which of the list, the empty state and the add button to show. Adding runs put2FA and then
 * addAuthorizedDevice. Deleting runs deleteAuthorizedDevice, preceded by put2FA when the target is
 * this device. Every successful change ends by reloading through loadDevicesList, and any failed
 * request falls into initError. Two pieces of state span calls: the pending delete id, set by
 * deleteDevice and read when its dialog is confirmed, and shouldAddDevice, set by
 * obtainTransaction and cleared by the first successful non-empty load or by the auto-add it
 * starts.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.TwoFactorResponseModel;
import com.altevik.android.presentation.dialog.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.List;

public class TrustedDevicesPresenter extends BasePresenterImpl<TrustedDevicesContract.View>
        implements TrustedDevicesContract.Presenter {
    /**
     * The two request codes only need to differ, so that onDialogClick can tell which dialog a
     * click came from.
     */
    private static final int ADD_DEVICE_REQUEST_CODE = 273;
    private static final int DELETE_DEVICE_REQUEST_CODE = 272;
    private final AuthInteractor authInteractor;
    List<AuthorizedDeviceModel> authorizedDeviceModelsList;
    /**
     * Holds the id chosen in deleteDevice until the user answers the dialog. A later deleteDevice
     * call overwrites it, so only the most recent choice is acted on.
     */
    private String deviceIdToDelete;
    private final TrustedDeviceUtil trustedDeviceUtil;
    /**
     * Set when the screen is opened with an ADD_DEVICE extra. It makes the first successful load
     * add this device automatically instead of waiting for the user.
     */
    private boolean shouldAddDevice = false;

    public TrustedDevicesPresenter(UserInteractor userInteractor, AuthInteractor authInteractor,
                                   SharedPrefsDataManager accountsDataManager,
                                   TrustedDeviceUtil trustedDeviceUtil) {

        super(userInteractor);
        this.authInteractor = authInteractor;
        this.trustedDeviceUtil = trustedDeviceUtil;
    }

    /**
     * Needs an attached view, because initLoad and both error paths call getView(). The 2FA step
     * must succeed before the device record is created, and a failure at either step falls back to
     * the empty state.
     */
    private void addDevice() {
        initLoad();
        this.authInteractor.put2FA("AD", true, null,
                new BasePresentationSingleObserver<TwoFactorResponseModel>(this) {
                    @Override
                    public void onSuccess(@NonNull TwoFactorResponseModel twoFactorResponseModel) {
                        // Registers this device with its id, name, OS release, a fixed app version
                        // string and the current time in whole seconds; for example, 5500 ms
                        // becomes 5 after the integer division.
                        TrustedDevicesPresenter.this.authInteractor.addAuthorizedDevice(
                                TrustedDevicesPresenter.this.trustedDeviceUtil.getDeviceId(),
                                AppUtil.getDeviceName(), Build.VERSION.RELEASE,
                                "8.8.93(huawei)",
                                System.currentTimeMillis() / 1000, "", "",
                                "", new BasePresentationCompletableObserver(
                                        TrustedDevicesPresenter.this) {
                                    @Override
                                    public void onComplete() {
                                        // Reloading rather than appending keeps the shown list and
                                        // the add button in line with the server's list.
                                        TrustedDevicesPresenter.this.loadDevicesList();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        TrustedDevicesPresenter.this.initError();
                                        super.onError(e);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        TrustedDevicesPresenter.this.initError();
                        super.onError(e);
                    }
                });
    }

    /**
     * Shared failure state for every request: it stops the spinner and shows the empty state with
     * the add button. It does not touch the list wrap, because add and delete have already hidden
     * it through initLoad.
     */
    private void initError() {
        getView().setLoading(false);
        getView().setDeviceName(AppUtil.getDeviceName());
        getView().showNoDeviceWrap(true);
        getView().showButtonAdd(true);
    }

    /**
     * Both content wraps are hidden before the spinner is shown, so only the progress wheel is
     * visible while a request runs.
     */
    private void initLoad() {
        getView().showNoDeviceWrap(false);
        getView().showDevicesListWrap(false);
        getView().setLoading(true);
    }

    /**
     * Entry point for every refresh. The whole screen state is decided from the returned list
     * together with the shouldAddDevice flag.
     */
    private void loadDevicesList() {
        this.authInteractor.getAuthorizedDevices("getAuthorizedDevices_1",
                new BasePresentationSingleObserver<List<AuthorizedDeviceModel>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<AuthorizedDeviceModel> devices) {
                        TrustedDevicesPresenter.this.getView().setLoading(false);
                        // This is computed before the empty check, so solveTrusted is also handed
                        // empty lists.
                        boolean isTrustedDevice =
                                TrustedDevicesPresenter.this.trustedDeviceUtil.solveTrusted(devices);
                        if (devices.isEmpty()) {
                            // The flag is cleared before addDevice runs. If the reload after
                            // adding still returns an empty list, the empty state is shown rather
                            // than adding again.
                            if (TrustedDevicesPresenter.this.shouldAddDevice) {
                                TrustedDevicesPresenter.this.shouldAddDevice = false;
                                TrustedDevicesPresenter.this.addDevice();
                            } else {
                                TrustedDevicesPresenter.this.getView().setDeviceName(
                                        AppUtil.getDeviceName());
                                TrustedDevicesPresenter.this.getView().showButtonAdd(true);
                                TrustedDevicesPresenter.this.getView().showNoDeviceWrap(true);
                            }
                        } else {
                            TrustedDevicesPresenter.this.getView().showDevicesListWrap(true);
                            TrustedDevicesPresenter.this.authorizedDeviceModelsList =
                                    devices;
                            // Example: the flag is set, two devices come back and solveTrusted
                            // returns false. addDevice then starts, and its initLoad hides the
                            // list wrap shown just above while the add request runs. When
                            // solveTrusted returns true, nothing is added.
                            if (!isTrustedDevice && TrustedDevicesPresenter.this.shouldAddDevice) {
                                TrustedDevicesPresenter.this.addDevice();
                            }
                            // Cleared in every non-empty case, whether or not an add was started,
                            // so the extra only affects the first such load.
                            TrustedDevicesPresenter.this.shouldAddDevice = false;
                            // The add button is offered only while this device is not reported as
                            // trusted.
                            TrustedDevicesPresenter.this.getView().showButtonAdd(!isTrustedDevice);
                            TrustedDevicesPresenter.this.getView().setDevicesList(devices);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TrustedDevicesPresenter.this.initError();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void askToAddDevice() {
        // The confirmation title names this device. The answer comes back through onDialogClick
        // with ADD_DEVICE_REQUEST_CODE.
        getView().showDialog(ConfirmActionDialog.newInstance(ADD_DEVICE_REQUEST_CODE, 0,
                getContext().getString(R.string.title_2fa_add_device, new Object[]{AppUtil.getDeviceName()}), null,
                getContext().getString(R.string.title_no), getContext().getString(R.string.title_yes), false));
    }

    @Override
    public void deleteDevice(String deviceIdToDelete, String modelPhone) {
        // Stored so that onDialogClick can read it once the user confirms; modelPhone only goes
        // into the dialog title.
        this.deviceIdToDelete = deviceIdToDelete;
        getView().showDialog(ConfirmActionDialog.newInstance(DELETE_DEVICE_REQUEST_CODE, 0,
                getContext().getString(R.string.title_2fa_delete_device, new Object[]{modelPhone}),
                getContext().getString(R.string.text_2fa_delete_device),
                getContext().getString(R.string.title_no), getContext().getString(R.string.title_yes), true));
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle, or one without the key, leaves the flag as it was, and the method returns
        // true in every case.
        if (bundle != null && bundle.containsKey("ADD_DEVICE")) {
            this.shouldAddDevice = true;
        }
        return true;
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialogInterface, android.view.View view, int buttonID) {
        if (dialogInterface.getRequestCode() == DELETE_DEVICE_REQUEST_CODE) {
            // Any button id other than 1 dismisses the dialog and sends no request.
            if (buttonID != 1) {
                dialogInterface.dismiss();
                return;
            }
            // An empty pending id is never sent; the dialog is only dismissed.
            if (TextUtil.isEmpty(this.deviceIdToDelete)) {
                dialogInterface.dismiss();
            } else {
                // The spinner goes up before either branch, so the list stays hidden while the
                // delete runs.
                initLoad();
                // Removing the current device needs a 2FA step first
                if (this.deviceIdToDelete.equals(this.trustedDeviceUtil.getNewDeviceId()) ||
                        this.deviceIdToDelete.equals(this.trustedDeviceUtil.getOldDeviceId())) {
                    // The put2FA response is used only as a gate: deletion starts after it
                    // succeeds. Unlike the other branch, success here sends no delete analytics
                    // event.
                    this.authInteractor.put2FA("AD", false, null,
                            new BasePresentationSingleObserver<TwoFactorResponseModel>() {
                                @Override
                                public void onSuccess(@NonNull TwoFactorResponseModel response) {
                                    TrustedDevicesPresenter.this.authInteractor.deleteAuthorizedDevice(
                                            TrustedDevicesPresenter.this.deviceIdToDelete,
                                            new BasePresentationCompletableObserver(
                                                    TrustedDevicesPresenter.this) {
                                                @Override
                                                public void onComplete() {
                                                    TrustedDevicesPresenter.this.loadDevicesList();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    TrustedDevicesPresenter.this.initError();
                                                    super.onError(e);
                                                }
                                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    TrustedDevicesPresenter.this.initError();
                                    super.onError(e);
                                }
                            });
                } else {
                    // Any other device is deleted directly, and the delete analytics event is sent
                    // only once the request completes.
                    this.authInteractor.deleteAuthorizedDevice(this.deviceIdToDelete,
                            new BasePresentationCompletableObserver(this) {
                                @Override
                                public void onComplete() {
                                    AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_devs_delete");
                                    TrustedDevicesPresenter.this.loadDevicesList();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    TrustedDevicesPresenter.this.initError();
                                    super.onError(e);
                                }
                            });
                }
            }
        } else if (dialogInterface.getRequestCode() == ADD_DEVICE_REQUEST_CODE) {
            // Button 1 starts the add flow; any other id only dismisses the dialog.
            if (buttonID != 1) {
                dialogInterface.dismiss();
            } else {
                addDevice();
            }
        }
    }

    @Override
    public void onPostAttach() {
        // The spinner is shown before the first load, and setLoading(false) later comes from
        // either the success path or initError.
        super.onPostAttach();
        getView().setLoading(true);
        loadDevicesList();
    }
}
