/*
 * Drives the attach-card screen: validates the number, submits it, and runs barcode scanning with
 * its camera permission flow. A number passed in the launch bundle is stored by obtainTransaction
 * and pushed to the view in onPostAttach. attachPlasticCard checks the network, shows loading and
 * calls the related-cards interactor; success may open phone confirmation and always closes the
 * screen. Scanning requires the camera permission. Request code 303 asks for it, 301 marks the
 * rationale dialog and the return from app settings, and 5 carries the scan result into
 * onActivityResult.
 */
package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.ErrorDialog;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.auth.barcode_scan.BarcodeScanActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhoneActivity;

public class AttachPlasticCardPresenter extends BasePresenterImpl<AttachPlasticCardContract.View>
        implements AttachPlasticCardContract.Presenter {

    private final RelatedFishkaCardsInteractor cardsInteractor;
    /**
     * Set only from the launch bundle; stays null when no number was passed.
     */
    private String cardNumber;

    public AttachPlasticCardPresenter(UserInteractor userInteractor,
                                      RelatedFishkaCardsInteractor cardsInteractor) {
        super(userInteractor);

        this.cardsInteractor = cardsInteractor;
    }

    @Override
    public void attachPlasticCard(String card) {

        // Fails fast with a dialog before any loading state is shown, so nothing needs resetting.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }

        getView().setLoading(true);

        cardsInteractor.addRelatedCard(card, new BasePresentationSingleObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean isBind) {

                // When the interactor reports true, phone confirmation opens for the same card; in
                // both cases the screen finishes, so loading is not reset on success.
                if (isBind)
                    AttachPlasticCardPresenter.this.getContext().startActivity(ConfirmPhoneActivity.getConfirmCardLaunchIntent(
                            AttachPlasticCardPresenter.this.getContext(), card));

                AttachPlasticCardPresenter.this.getView().getActivityContext().finish();
            }

            @Override
            public void onApiError(ApiException e) {

                // Constant-first equals also handles a null error code; only this code gets the
                // dedicated dialog, others use the base handling.
                if ("CARD_IS_ADDED".equals(e.code)) {
                    AttachPlasticCardPresenter.this.getView().showDialog(ErrorDialog.newInstance(249, R.drawable.img_ard_holder_error,
                            AttachPlasticCardPresenter.this.getContext().getString(R.string.title_error),
                            AttachPlasticCardPresenter.this.getContext().getString(R.string.text_card_is_already_added),
                            null,
                            AttachPlasticCardPresenter.this.getContext().getString(R.string.title_close)));
                } else
                    super.onApiError(e);
            }

            @Override
            public void onError(Throwable e) {
                // Loading is cleared first so the button and input become usable again before the
                // base error handling runs.
                AttachPlasticCardPresenter.this.getView().setLoading(false);
                super.onError(e);
            }
        });
    }

    @Override
    public boolean validateCard(String card) {
        // Error messages from the validator are routed to the view's card widget through
        // showCardError.
        return ValidationsUtils.validateFishkaCardNumber(card, getContext(), msg -> showCardError(msg));
    }

    private void showCardError(String msg) {
        getView().setValidateCardError(msg);
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {

        if (bundle != null) {
            // A missing key leaves cardNumber null, and the method reports true either way.
            cardNumber = bundle.getString("card_number");
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 5: {

                if (resultCode == Activity.RESULT_OK) {

                    // The library's own request code is passed instead of 5 so that it treats this
                    // as its scan result.
                    IntentResult result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE,
                            resultCode, data);

                    AnalyticUtilsImpl.getInstance().sendEvent("a_login_scan_card", "source", "attach_plastic_card");

                    String cardNumber = result.getContents();

                    getView().setCard(cardNumber);
                }
                break;
            }
            // Returning from app settings: scanning restarts only if the camera permission is now
            // granted.
            case 301: {

                if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION))
                    scanCard();
            }
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        // The interactor is disposed before base detach, so its pending callbacks stop along with
        // the view.
        cardsInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, View view, int idButton) {

        // 301 is the permission rationale dialog; button 1 opens this app's system details page,
        // started with 301 so the return re-checks the permission.
        if (dialog.getRequestCode() == 301) {
            if (idButton == 1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getView().startViewForResult(intent, 301);
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // Applied here rather than in obtainTransaction because the view is available only after
        // attach.
        if (cardNumber != null)
            getView().setCard(cardNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 303: {

                // an interrupted request delivers no results
                if (grantResults.length == 0)
                    break;

                // 0 and -1 are the platform's granted and denied values; the scan permission is
                // the only one requested, so only the first result is read.
                switch (grantResults[0]) {
                    // granted
                    case 0: {
                        scanCard();
                        break;
                    }
                    case -1: {
                        // Denial shows a close-or-settings dialog whose request code 301 routes
                        // the click to onDialogClick.
                        getView().showDialog(ConfirmActionDialog.newInstance(301,
                                getContext().getString(R.string.title_add_permission),
                                getContext().getString(R.string.text_enable_camera_scan_card_permissions),
                                getContext().getString(R.string.title_close),
                                getContext().getString(R.string.title_settings)));
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void scanCard() {

        if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION)) {
            IntentIntegrator integrator = new IntentIntegrator(getView().getActivityContext());
            // Only one-dimensional barcode formats are accepted, in the custom capture activity,
            // portrait-locked, with beep and no saved image.
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
            integrator.setCaptureActivity(BarcodeScanActivity.class);
            integrator.setBarcodeImageEnabled(false);
            integrator.setOrientationLocked(true);
            integrator.setBeepEnabled(true);
            // Started with code 5, which onActivityResult reads as a scan result.
            getView().startViewForResult(integrator.createScanIntent(), 5);
        } else
            getView().requestPermissionsSafely(303, Constant.ONLY_CAMERA_PERMISSION);
    }
}
