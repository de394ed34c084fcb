/*
 * Drives the contact picker for goods. It subscribes to a contact stream and starts one phone-book
 * sync on the first emission, asking for the contacts permission first when it is missing. A
 * contact picked from the list, or found by a typed number, goes to the sending screen or the
 * payment screen, depending on the flow read from the launch bundle. Request code 305 is shared by
 * the permission request and the denial dialog, and code 4 marks the return from the system
 * settings page. currentUsers and currentUserPhoneNumber are filled by asynchronous callbacks, so
 * the code that reads them must allow for null.
 */
package com.altevik.android.presentation.ui.module.goods.contacts;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PhoneContactModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.goods.transfer.GoodsSendingActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper;

import java.util.List;

import javax.inject.Inject;

public class GoodsContactsPresenter extends BasePresenterImpl<GoodsContactsContract.View> implements GoodsContactsContract.Presenter {

    @Inject
    public FuelAnalytics fuelAnalytics;

    private final ContactBookInteractor contactBookInteractor;

    private final PhoneContactViewModelMapper phoneContactViewModelMapper;

    /**
     * Null until the contact stream first emits. That first emission triggers one sync, and
     * resetting it to null after returning from settings makes the next emission sync again.
     */
    private List<PhoneContactModel> currentUsers;
    /**
     * Filled asynchronously in onPostAttach; while it is still null, openSendingScreen skips the
     * self-transfer check.
     */
    private String currentUserPhoneNumber;

    /**
     * Raw "goods" extra, handed unchanged to the payment screen.
     */
    private String goodsCouponesJson;

    /**
     * Kept only when no bundle arrives; a bundle without a GOODS_FLOW entry sets it to null, and
     * then openNextScreen opens nothing.
     */
    private GoodsFlow goodsFlow = GoodsFlow.GOODS_TRANSFER;

    @Inject
    public GoodsContactsPresenter(UserInteractor interactor, ContactBookInteractor contactBookInteractor,
                           PhoneContactViewModelMapper phoneContactViewModelMapper) {
        super(interactor);

        this.contactBookInteractor = contactBookInteractor;
        this.phoneContactViewModelMapper = phoneContactViewModelMapper;
    }

    @Override
    public GoodsFlow getFlow() {
        return goodsFlow;
    }

    @Override
    public boolean obtainTransaction(Bundle data) {
        if (data != null) {
            goodsCouponesJson = data.getString("goods");
            goodsFlow = (GoodsFlow) data.getSerializable("GOODS_FLOW");
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4:
                contactBookInteractor.dispose();
                currentUsers = null;
                subscribeOnUsersWithFishka();
                break;
        }
    }

    @Override
    public void onDetach() {
        // Stops the contact subscriptions before the base class detaches the view.
        contactBookInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface baseDialog, android.view.View widget, int index) {
        // 305 is the permission-denied dialog built in onRequestPermissionsResult; only index 1
        // acts, opening this app's settings page.
        switch (baseDialog.getRequestCode()) {

            case 305:
                switch (index) {
                    case 1:
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        // Launched for result with code 4 so onActivityResult can reload once the
                        // user returns.
                        getView().startViewForResult(intent, 4);
                        break;
                }
                break;
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // The contact subscription starts before the user's phone is requested, so contacts may
        // appear before the self-transfer check is armed.
        subscribeOnUsersWithFishka();

        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                currentUserPhoneNumber = userModel.getPhone();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 305:
                // Only the first entry is read, matching the single permission requested with code
                // 305.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    getView().showDialog(ConfirmActionDialog.newInstance(305, getContext().getString(R.string.title_add_permission), getContext().getString(R.string.text_enable_contacts_permissions), getContext().getString(R.string.title_close), getContext().getString(R.string.title_settings)));
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // we have permission - load contacts
                    actualizePhoneBook();
                }
                break;
        }
    }

    /**
     * Syncs the device phone book when the contacts permission is held; otherwise it requests the
     * permission with code 305, and onRequestPermissionsResult calls back here once it is granted.
     */
    private void actualizePhoneBook() {
        if (getView().hasPermission(Constant.READ_CONTACTS_PERMISSION)) {
            // Full-screen progress appears only when no contacts are shown yet, so a refresh over
            // an existing list runs without it.
            if (currentUsers == null || currentUsers.isEmpty()) {
                getView().showFullScreenProgress(true);
                getView().showEmptyView(false);
            }

            contactBookInteractor.actualizePhoneBook(new BasePresentationCompletableObserver(this) {

                @Override
                public void onError(Throwable e) {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_FAIL);
                    getView().showFullScreenProgress(false);
                    super.onError(e);
                }

                @Override
                public void onComplete() {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_SUCCESS);

                    getView().showFullScreenProgress(false);
                }

                @Override
                public void onApiError(ApiException apiError) {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_FAIL);

                    // The failure is still logged to analytics, but no error is shown to the user.
                    if ("TOO_MANY_REQUESTS".equals(apiError.code)) {
                        // rate-limited sync is ignored silently
                    } else {
                        super.onApiError(apiError);
                    }
                }
            });

        } else {
            getView().requestPermissionsSafely(305, Constant.READ_CONTACTS_PERMISSION);
        }
    }

    @Override
    public void findUserByPhoneNumber(String number) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            getView().setLoading(true);

            // убираем все символы кроме цифр
            String phoneNumber = number.replaceAll("[^0-9]", "");

            // оставляем последние 9 цифр
            if (phoneNumber.length() > 0) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 9);
            }

            contactBookInteractor.loadFishkaUser(phoneNumber, new BasePresentationSingleObserver<PhoneContactModel>(GoodsContactsPresenter.this) {
                @Override
                public void onSuccess(PhoneContactModel phoneContactModel) {
                    fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_SUCCESS);

                    getView().setLoading(false);
                    // A found user goes through the same routing as a contact picked from the
                    // list.
                    openNextScreen(phoneContactViewModelMapper.transformFrom(phoneContactModel));
                }

                @Override
                public void onError(Throwable throwable) {
                    fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_FAIL);

                    getView().setLoading(false);
                    super.onError(throwable);
                }

                @Override
                public void onApiError(ApiException apiError) {
                    fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_FAIL);

                    // An unknown user gets the view's inline error instead of the base class's
                    // generic handling.
                    if (apiError.code.equals("USER_NOT_FOUND")) {
                        getView().showError(true);
                    } else {
                        super.onApiError(apiError);
                    }
                }
            });
        }
    }

    private void subscribeOnUsersWithFishka() {
        // Each emission replaces the displayed list; a null or empty emission is also logged as an
        // empty-screen event.
        contactBookInteractor.subscribeOnUsersWithFishka(new BasePresentationObserver<List<PhoneContactModel>>(this) {
            @Override
            public void onNext(List<PhoneContactModel> phoneContacts) {
                // Only the first emission stores the list and starts a sync; later emissions just
                // refresh the view.
                if (currentUsers == null) {
                    currentUsers = phoneContacts;
                    // обновляем список контактов при первом открытии списка
                    actualizePhoneBook();
                }

                getView().setUsers(phoneContactViewModelMapper.transformFrom(phoneContacts));

                if (phoneContacts == null || phoneContacts.isEmpty()) {
                    fuelAnalytics.event(ActionEvent.CONTACTS_SCREEN_EMPTY);
                }
            }
        });
    }

    private void openPaymentScreen(PhoneContactViewModel phoneContactViewModel) {
        // Request code 43 carries the payment result back, though onActivityResult acts only on
        // code 4.
        getView().startViewForResult(GoodsPaymentActivity.getLaunchIntent(getContext(), goodsCouponesJson, phoneContactViewModel), 43);
    }

    @Override
    public void openNextScreen(PhoneContactViewModel phoneContactViewModel) {
        // Any other value, including null, opens no screen.
        if (goodsFlow == GoodsFlow.GOODS_TRANSFER) {
            openSendingScreen(phoneContactViewModel);
        } else if (goodsFlow == GoodsFlow.BYU_GOODS_FOR_FRIEND) {
            openPaymentScreen(phoneContactViewModel);
        }
    }

    public void openSendingScreen(PhoneContactViewModel item) {
        // Blocks sending to oneself when the contact's digits appear inside the user's phone. For
        // example, a user "380671234567" and a contact "067 123 45 67", reduced to "0671234567",
        // match.
        if (currentUserPhoneNumber != null && currentUserPhoneNumber.contains(item.getPhoneNumber().replaceAll("[^0-9]", ""))) {
            getView().showDialog(ConfirmActionDialog.newInstance(0, getContext().getString(R.string.title_error), getContext().getString(R.string.text_error_self_transfer_fuel_unavailable), getContext().getString(R.string.title_close), null));
            return;
        }

        Bundle data = new Bundle();
        data.putParcelable("PhoneContactViewModel", item);

        Intent intent = new Intent(getView().getActivityContext(), GoodsSendingActivity.class);
        intent.putExtras(data);
        // Started through the context rather than for result, so no reply returns to this
        // presenter.
        getContext().startActivity(intent);
    }

    @Override
    public boolean isValidPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // проверяем, что в номере только цифры, + и пробелы
        String replacedNum = number.replaceAll("[^0-9\\+ ]", "");
        if (replacedNum.length() != number.length()) {
            return false;
        }

        // Length is measured before spaces are removed, so spaces count toward the minimum of
        // nine.
        if (number.length() < 9) {
            return false;
        }

        number = number.replaceAll("[^0-9\\+]", "");
        // проверяем по возможным кодам стран
        if (number.startsWith("+380")) {
            number = number.substring(4);
        } else if (number.startsWith("380")) {
            number = number.substring(3);
        } else if (number.startsWith("0")) {
            number = number.substring(1);
        }
        // если в номере остался +
        if (number.contains("+")) {
            // A '+' left here was not part of a leading +380, for example "+44…" or a '+' in the
            // middle.
            return false;
        }

        if (number.length() != 9) {
            return false;
        }

        for (String ua_phone_operator : Constant.UA_PHONE_OPERATORS) {
            if (number.startsWith(ua_phone_operator)) {
                return true;
            }
        }
        return false;
    }
}
