/*
 * Runs the related-cards screen. Once it is attached, it subscribes to the card stream and starts
 * one server refresh on the first emission. It turns view events into interactor calls that block,
 * burn-block or delete a card, and into screen changes for card entry, barcode scanning and
 * transaction history. Adding a card needs a user with a phone, or else the add-phone auth flow
 * opens. Scanning moves through request codes: a camera permission request (303), a settings
 * dialog (301), then a scan result (5) that leads to AttachPlasticCardActivity (31). Deleting
 * takes two steps: deleteCard stores the number and asks for confirmation (205), and onDialogClick
 * does the delete.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.RelatedFishkaCardModel;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.auth.barcode_scan.BarcodeScanActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;
import com.altevik.android.presentation.view_model.mapper.RelatedFishkaCardViewModelMapper;

import java.util.ArrayList;
import java.util.List;

public class RelatedFishkaCardsPresenter extends BasePresenterImpl<RelatedFishkaCardsContract.View> implements RelatedFishkaCardsContract.Presenter {
    private final String TAG = "AttachedCardsPresenter";
    private final RelatedFishkaCardsInteractor relatedFishkaCardsInteractor;
    private final RelatedFishkaCardViewModelMapper relatedFishkaCardViewModelMapper;
    /**
     * Holds the number between the confirm dialog and the user's answer; it is reset after any
     * click on dialog 205.
     */
    private String cardNumberToDelete;

    public RelatedFishkaCardsPresenter(UserInteractor userInteractor, RelatedFishkaCardsInteractor relatedFishkaCardsInteractor,
                                       RelatedFishkaCardViewModelMapper relatedFishkaCardViewModelMapper) {
        super(userInteractor);
        this.relatedFishkaCardsInteractor = relatedFishkaCardsInteractor;
        this.relatedFishkaCardViewModelMapper = relatedFishkaCardViewModelMapper;
    }

    /**
     * Returns whether the user has a phone. If not, it also opens the AddPhone auth flow, so
     * callers need only stop.
     */
    private boolean checkUserWithPhone() {
        boolean isUserWithPhone = userInteractor.isUserWithPhone();
        if (!isUserWithPhone) {
            Context context = getContext();
            context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone, "other"));
        }
        return isUserWithPhone;
    }

    @Override
    public void copyCard(RelatedFishkaCardViewModel card) {
        // The toast appears only when the clipboard copy reports success.
        if (AppUtil.copyToClipboard(getContext(), "CardNumber", String.valueOf(card.getNumber()))) {
            Toast.makeText(getContext(), R.string.title_card_number_copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteCard(RelatedFishkaCardViewModel card) {
        // When offline this returns silently, with no dialog, unlike setCardBlocked. The analytics
        // event below fires before confirmation, so it counts delete requests rather than
        // completed deletions.
        if (isNetworkUnAvailable()) {
            return;
        }
        AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_card_action", "action", "delete");
        cardNumberToDelete = card.getNumber();
        // Request code 205 routes the user's answer to the matching branch in onDialogClick.
        getView().showDialog(ConfirmActionDialog.newInstance(205,
                getContext().getString(R.string.title_deleting),
                getContext().getString(R.string.text_confirm_card_delete),
                getContext().getString(R.string.title_no), getContext().getString(R.string.title_yes)));
    }

    @Override
    public void enterCard() {
        boolean isUserWithPhone = checkUserWithPhone();
        if (isUserWithPhone) {
            Intent intent = new Intent(getContext(), AttachPlasticCardActivity.class);
            // Request code 31 has no branch in onActivityResult, so the attach screen's result is
            // not handled here.
            getView().startViewForResult(intent, 31);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5:
                // A scan (RESULT_OK) opens the attach screen with the scanned number.
                // RESULT_ENTER_MANUALLY falls back to manual entry through enterCard. Any other
                // result, such as a cancel, is ignored.
                if (resultCode == Activity.RESULT_OK || resultCode == BarcodeScanActivity.RESULT_ENTER_MANUALLY) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The integrator's own REQUEST_CODE is passed instead of this screen's 5,
                        // because ZXing's parseActivityResult returns null for any other request
                        // code.
                        IntentResult result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, data);
                        String cardNumber = result.getContents();
                        Toast.makeText(getContext(), cardNumber, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getContext(), AttachPlasticCardActivity.class);
                        intent.putExtra("card_number", cardNumber);
                        getView().startViewForResult(intent, 31);
                    } else {
                        enterCard();
                    }
                }
                break;
            // The user is back from the system settings screen; the scan restarts only if camera
            // permission is now granted.
            case 301: //camera
                if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION)) {
                    scanCard();
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        // Stops the interactor's subscriptions before the base class detaches, so no callback
        // reaches a detached view.
        relatedFishkaCardsInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, View positiveButton, int which) {
        switch (dialog.getRequestCode()) {
            case 205:
                // which == 1 counts as confirmation. The number is copied to a local so the
                // callbacks still have it after the field is cleared below.
                if (which == 1 && cardNumberToDelete != null) {
                    String number = cardNumberToDelete;
                    getView().setLoadingForCard(number, true);
                    relatedFishkaCardsInteractor.deleteCard(number, new BasePresentationCompletableObserver(this) {
                        @Override
                        public void onApiError(ApiException exception) {
                            // API and network error dialogs appear only while this page is
                            // current; the loading flag is cleared either way in onError.
                            if (getView().isDisplayed()) {
                                super.onApiError(exception);
                            }
                        }

                        @Override
                        public void onComplete() {
                            getView().setLoadingForCard(number, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().setLoadingForCard(number, false);
                            super.onError(e);
                        }

                        @Override
                        public void onNetworkConnectionError(Throwable throwable) {
                            if (getView().isDisplayed()) {
                                super.onNetworkConnectionError(throwable);
                            }
                        }
                    });
                }
                cardNumberToDelete = null;
                break;
            case 301:
                if (which == 1) {
                    // Opens this app's page in the system settings so the user can grant camera
                    // permission; code 301 brings the return back to onActivityResult.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    getView().startViewForResult(intent, 301);
                }
                break;
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        relatedFishkaCardsInteractor.subscribeOnCards(false, new BasePresentationObserver<List<RelatedFishkaCardModel>>(this) {
            // Every emission is mapped and pushed to the view, but only the first one may start a
            // server refresh.
            boolean firstCall = true;

            @Override
            public void onNext(List<RelatedFishkaCardModel> value) {
                getView().setCards(relatedFishkaCardViewModelMapper.transformFrom(value));

                // The refresh runs once and only if the network is up. Its onSuccess ignores the
                // returned list, so the view's list changes only through onNext.
                if (firstCall && !isNetworkUnAvailable()) {
                    getView().setLoading(true);
                    relatedFishkaCardsInteractor.loadCards(new BasePresentationSingleObserver<List<RelatedFishkaCardModel>>(RelatedFishkaCardsPresenter.this) {
                        @Override
                        public void onSuccess(List<RelatedFishkaCardModel> card) {
                            getView().setLoading(false);
                        }

                        @Override
                        public boolean showDefaultErrorDialogs() {
                            return false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().setLoading(false);
                        }
                    });
                }
                // This is cleared even when the refresh was skipped for being offline, so a later
                // emission never starts one.
                firstCall = false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 303:
                // Only the first result is read: the single camera permission requested with code
                // 303.
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED:
                        scanCard();
                        break;
                    case PackageManager.PERMISSION_DENIED:
                        // On denial, dialog 301 offers to open the settings screen, handled in
                        // onDialogClick.
                        getView().showDialog(ConfirmActionDialog.newInstance(301,
                                getContext().getString(R.string.title_add_permission),
                                getContext().getString(R.string.text_enable_camera_scan_card_permissions),
                                getContext().getString(R.string.title_close),
                                getContext().getString(R.string.title_settings)));
                        break;
                }
                break;
        }
    }

    @Override
    public void openTransactions(RelatedFishkaCardViewModel card) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_card_action", "action", "transactions_view");
        // Builds a filter holding this one card number, serializes it with Gson and passes it as
        // the "filter" extra. The transaction screen is started without expecting a result.
        TransactionsFilter transactionsFilter = new TransactionsFilter();
        ArrayList<String> cardNumbers = new ArrayList<>();
        cardNumbers.add(card.getNumber());
        transactionsFilter.setCards(cardNumbers);
        Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
        Gson gson = new Gson();
        String filter = gson.toJson(transactionsFilter);
        intent.putExtra("filter", filter);
        getContext().startActivity(intent);
    }

    @Override
    public void scanCard() {
        boolean isUserWithPhone = checkUserWithPhone();
        if (isUserWithPhone) {
            // Without camera permission, a request with code 303 is made, and
            // onRequestPermissionsResult calls back into this method when it is granted.
            if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION)) {
                // Sets up the ZXing scanner: 1D formats only, BarcodeScanActivity as the capture
                // screen, locked orientation, a beep and no saved image. The result comes back
                // with request code 5.
                IntentIntegrator intentIntegrator = new IntentIntegrator(getView().getActivityContext());
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                intentIntegrator.setCaptureActivity(BarcodeScanActivity.class);
                intentIntegrator.setBarcodeImageEnabled(false);
                intentIntegrator.setOrientationLocked(true);
                intentIntegrator.setBeepEnabled(true);
                Intent intent = intentIntegrator.createScanIntent();
                intent.putExtra("enter_manually", true);
                intent.putExtra("title", getContext().getString(R.string.text_set_barcode_card_in_bounds));
                getView().startViewForResult(intent, 5);
            } else {
                getView().requestPermissionsSafely(303, Constant.ONLY_CAMERA_PERMISSION);
            }
        }
    }

    @Override
    public void setCardBlocked(RelatedFishkaCardViewModel card, boolean isBlocked) {
        // When offline, a lost-connection dialog is shown and no loading flag is set.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_card_action", "action", isBlocked ? "block" : "unblock");
            getView().setLoadingForCard(card.getNumber(), true);
            // The card model is captured by the observer, and its loading flag is cleared on both
            // completion and error.
            relatedFishkaCardsInteractor.setCardBlocked(card.getNumber(), isBlocked, new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException exception) {
                    // Error dialogs are shown only while the page is displayed.
                    if (getView().isDisplayed()) {
                        super.onApiError(exception);
                    }
                }

                @Override
                public void onComplete() {
                    getView().setLoadingForCard(card.getNumber(), false);
                }

                @Override
                public void onError(Throwable e) {
                    getView().setLoadingForCard(card.getNumber(), false);
                    super.onError(e);
                }

                @Override
                public void onNetworkConnectionError(Throwable throwable) {
                    if (getView().isDisplayed()) {
                        super.onNetworkConnectionError(throwable);
                    }
                }
            });
        }
    }

    @Override
    public void setCardBurnBlocked(RelatedFishkaCardViewModel card, boolean isBlocked) {
        // The analytics event fires before the network check, unlike in setCardBlocked, so it is
        // counted even when offline.
        AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_card_action", "action", isBlocked ? "burn_block" : "burn_unblock");
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            getView().setLoadingForCard(card.getNumber(), true);
            // Same loading and error handling as setCardBlocked, with the burn-block interactor
            // call.
            relatedFishkaCardsInteractor.setCardBurnBlocked(card.getNumber(), isBlocked, new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException exception) {
                    if (getView().isDisplayed()) {
                        super.onApiError(exception);
                    }
                }

                @Override
                public void onComplete() {
                    getView().setLoadingForCard(card.getNumber(), false);
                }

                @Override
                public void onError(Throwable e) {
                    getView().setLoadingForCard(card.getNumber(), false);
                    super.onError(e);
                }

                @Override
                public void onNetworkConnectionError(Throwable throwable) {
                    if (getView().isDisplayed()) {
                        super.onNetworkConnectionError(throwable);
                    }
                }
            });
        }
    }
}
