/*
 * Runs the contacts screen used either to send fuel or to buy fuel for someone else. On attach it
 * subscribes to the interactor's contact stream and loads the current user's phone; the first list
 * emitted starts a phone-book sync, which needs contacts permission and may go through a denial
 * dialog and the app settings screen. A contact picked from the list or found by a typed number
 * goes through openNextScreen, which uses fuelFlow to open either the sending screen or the coupon
 * payment screen. obtainTransaction should run before that routing, because it supplies the
 * liters, fuel type and flow that the route uses.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.models.FuelTypeViewModel;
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
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper;

import java.util.List;

import javax.inject.Inject;

public class FuelContactsPresenter extends BasePresenterImpl<FuelContactsContract.View> implements FuelContactsContract.Presenter {

    private final ContactBookInteractor contactBookInteractor;
    private final PhoneContactViewModelMapper phoneContactViewModelMapper;
    @Inject
    public FuelAnalytics fuelAnalytics;

    /**
     * Starts as the transfer flow; obtainTransaction overwrites it whenever it receives a non-null
     * bundle.
     */
    private FuelFlow fuelFlow = FuelFlow.FUEL_TRANSFER;
    /**
     * Holds the first list emitted by the contact stream. While it is null, no sync has been
     * started from the stream yet.
     */
    private List<PhoneContactModel> currentUsers;
    private float liters;
    private FuelTypeViewModel fuelType;
    /**
     * Filled in asynchronously by onPostAttach. It stays null until that load succeeds, and while
     * null the self-transfer check in openSendingScreen is skipped.
     */
    private String currentUserPhoneNumber;

    @Inject
    public FuelContactsPresenter(UserInteractor userInteractor,  ContactBookInteractor contactBookInteractor,
                                 PhoneContactViewModelMapper phoneContactViewModelMapper) {
        super(userInteractor);
        this.contactBookInteractor = contactBookInteractor;
        this.phoneContactViewModelMapper = phoneContactViewModelMapper;
    }

    /**
     * With permission, full-screen progress is shown only when no contacts are on screen yet, and
     * then the sync starts. Without permission, a request is made under code 305, and its answer
     * comes back through onRequestPermissionsResult.
     */
    private void actualizePhoneBook() {

        if (getView().hasPermission(Constant.READ_CONTACTS_PERMISSION)) {
            if (currentUsers == null || currentUsers.isEmpty()) {
                getView().showFullScreenProgress(true);
                getView().showEmptyView(false);
            }

            contactBookInteractor.actualizePhoneBook(new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException e) {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_FAIL);
                    // A TOO_MANY_REQUESTS code is still counted as a failure in analytics, but it
                    // returns before the base error handling runs.
                    if ("TOO_MANY_REQUESTS".equals(e.code))
                        return;

                    super.onApiError(e);
                }

                @Override
                public void onComplete() {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_SUCCESS);
                    getView().showFullScreenProgress(false);
                }

                @Override
                public void onError(Throwable exception) {
                    fuelAnalytics.requestEvent(RequestEvent.CONTACTS_REQUEST_FAIL);
                    getView().showFullScreenProgress(false);
                    super.onError(exception);
                }
            });
        } else getView().requestPermissionsSafely(305, Constant.READ_CONTACTS_PERMISSION);
    }

    /**
     * Passes the liters and fuel type taken from obtainTransaction, together with the chosen
     * contact, and starts the payment screen for a result under code 39.
     */
    private void openPaymentScreen(PhoneContactViewModel phoneContactViewModel) {
        getView().startViewForResult(
                FuelCouponPaymentActivity.getLaunchIntent(getContext(), liters, fuelType, phoneContactViewModel),
                39
        );
    }

    private void subscribeOnUsersWithFishka() {
        contactBookInteractor.subscribeOnUsersWithFishka(new BasePresentationObserver<List<PhoneContactModel>>(this) {

            @Override
            public void onNext(List<PhoneContactModel> users) {
                // Only the first emission stores the list and starts a sync, so later emissions do
                // not sync again. Every emission, the first included, still refreshes the list on
                // screen.
                if (currentUsers == null) {
                    currentUsers = users;
                    actualizePhoneBook();
                }
                getView().setUsers(phoneContactViewModelMapper.transformFrom(users));
                if (users == null || users.isEmpty()) {
                    fuelAnalytics.event(ActionEvent.CONTACTS_SCREEN_EMPTY);
                }
            }
        });
    }

    @Override
    public void findUserByPhoneNumber(String phone) {

        // With no network the lookup never starts and the loading state is not set.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }

        getView().setLoading(true);

        // For example, "+380 (67) 123-45-67" becomes "380671234567", and the substring below then
        // leaves "671234567".
        String formattedPhone = phone.replaceAll("[^0-9]", "");

        // keep only the last 9 digits of the number
        if (formattedPhone.length() > 0) {
            formattedPhone = formattedPhone.substring(formattedPhone.length() - 9);
        }

        contactBookInteractor.loadFishkaUser(formattedPhone, new BasePresentationSingleObserver<PhoneContactModel>(this) {
            @Override
            public void onSuccess(PhoneContactModel user) {
                fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_SUCCESS);
                getView().setLoading(false);
                openNextScreen(phoneContactViewModelMapper.transformFrom(user));
            }

            @Override
            public void onApiError(ApiException e) {
                fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_FAIL);

                // A user that is not found is shown as an inline error instead of going through
                // the base error handling.
                if (e.code.equals("USER_NOT_FOUND")) {
                    getView().showError(true);
                } else {
                    super.onApiError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                fuelAnalytics.requestEvent(RequestEvent.MANUAL_CONTACT_REQUEST_FAIL);
                getView().setLoading(false);
                super.onError(e);
            }
        });

    }

    @Override
    public FuelFlow getFlow() {
        return fuelFlow;
    }

    @Override
    public boolean isValidPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        // Only digits, plus signs and spaces are allowed. The minimum of 9 is counted on the raw
        // text, spaces included.
        if (phone.replaceAll("[^0-9\\+ ]", "").length() != phone.length() || phone.length() < 9) {
            return false;
        }

        String normalPhone = phone.replaceAll("[^0-9\\+]", "");

        // Strips a country or trunk prefix so that only the subscriber part is left. For example,
        // "+380671234567" and "0671234567" both become "671234567".
        if (normalPhone.startsWith("+380")) {
            normalPhone = normalPhone.substring(4);
        } else if (normalPhone.startsWith("380")) {
            normalPhone = normalPhone.substring(3);
        } else if (normalPhone.startsWith("0")) {
            normalPhone = normalPhone.substring(1);
        }

        // A plus that survives the stripping rejects the number, as with "+1555..." or a plus in
        // the middle.
        if (normalPhone.contains("+")) {
            return false;
        }

        // After stripping, exactly 9 digits must remain; "38067123456" reduces to 8 digits and
        // fails here.
        if (normalPhone.length() != 9) {
            return false;
        }

        // Accepts the number only when the 9-digit part starts with one of the operator prefixes
        // in Constant.UA_PHONE_OPERATORS.
        for (String operator : Constant.UA_PHONE_OPERATORS) {
            if (normalPhone.startsWith(operator)) return true;
        }

        return  false;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle keeps the defaults, and the method returns true either way.
        if (bundle != null) {
            liters = bundle.getFloat("liters");
            fuelType = bundle.getParcelable("FUEL");
            fuelFlow = (FuelFlow) bundle.getSerializable("FUEL_FLOW");
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // returning from the app settings screen
        if (requestCode == 4) {
            // Disposes the interactor before subscribing again and re-running the sync, since the
            // permission may have changed in settings.
            contactBookInteractor.dispose();
            subscribeOnUsersWithFishka();
            actualizePhoneBook();
        }
    }

    @Override
    public void onDetach() {
        contactBookInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View v, int id) {
        // Code 305 matches the dialog built in onRequestPermissionsResult. Id 1 opens this
        // package's settings page under code 4, which onActivityResult then handles.
        if (dialog.getRequestCode() == 305) {
            if (id == 1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getView().startViewForResult(intent, 4);
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // The contact stream is subscribed before the user load. The user load has no error
        // override, so if it fails, currentUserPhoneNumber stays null.
        subscribeOnUsersWithFishka();
        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                currentUserPhoneNumber = user.getPhone();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 305) {
            // A denial shows a dialog that offers close and settings, both handled in
            // onDialogClick; a grant starts the sync.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                getView().showDialog(ConfirmActionDialog.newInstance(
                        305,
                        getContext().getString(R.string.title_add_permission),
                        getContext().getString(R.string.text_enable_contacts_permissions),
                        getContext().getString(R.string.title_close),
                        getContext().getString(R.string.title_settings)
                ));
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actualizePhoneBook();
            }

        }
    }

    @Override
    public void openNextScreen(PhoneContactViewModel data) {
        // Any other fuelFlow value opens nothing.
        if (fuelFlow == FuelFlow.FUEL_TRANSFER) {
            openSendingScreen(data);
        } else if (fuelFlow == FuelFlow.BYU_FUEL_FOR_FRIEND) {
            openPaymentScreen(data);
        }
    }

    public void openSendingScreen(PhoneContactViewModel user) {

        if (user != null) {
            String receiverPhone = user.getPhoneNumber();

            // The receiver's digits are looked for inside the stored phone. For example, a
            // receiver "067 123 45 67" gives "0671234567", which is contained in "+380671234567",
            // so the error dialog is shown with request code 0 and no second button.
            if (currentUserPhoneNumber != null && receiverPhone != null && currentUserPhoneNumber.contains(receiverPhone.replaceAll("[^0-9]", ""))) {
                getView().showDialog(ConfirmActionDialog.newInstance(0, getContext().getString(R.string.title_error),
                        getContext().getString(R.string.text_error_self_transfer_fuel_unavailable),
                        getContext().getString(R.string.title_close), null));

                return;
            }
        }


        // A null user skips the check above and is put into the bundle as null. The sending screen
        // is started from the context and not for a result.
        Bundle bundle = new Bundle();
        bundle.putParcelable("PhoneContactViewModel", user);
        Intent intent = new Intent(getView().getActivityContext(), FuelTransferSendingActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
}
