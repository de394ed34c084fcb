package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PhoneContactModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send.PointsTransferSendingActivity;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper;

import java.util.List;

/**
 * Picks the Fishka user to send points to, from the phone book or by a typed number, and opens
 * the sending screen for them.
 */
public class PointsTransferPresenter extends BasePresenterImpl<PointsTransferContract.View> implements PointsTransferContract.Presenter {

    private final ContactBookInteractor contactBookInteractor;
    private final PhoneContactViewModelMapper phoneContactViewModelMapper;

    private List<PhoneContactModel> currentUsers;

    public PointsTransferPresenter(UserInteractor userInteractor, ContactBookInteractor contactBookInteractor,
                                   PhoneContactViewModelMapper phoneContactViewModelMapper) {
        super(userInteractor);
        this.contactBookInteractor = contactBookInteractor;
        this.phoneContactViewModelMapper = phoneContactViewModelMapper;
    }

    private void actualizePhoneBook() {
        if (getView().hasPermission(Constant.READ_CONTACTS_PERMISSION)) {
            if (currentUsers == null || currentUsers.isEmpty()) {
                getView().showFullScreenProgress(true);
                getView().showEmptyView(false);
            }
            contactBookInteractor.actualizePhoneBook(new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException e) {
                    if ("TOO_MANY_REQUESTS".equals(e.code))
                        return;
                    super.onApiError(e);
                }

                @Override
                public void onComplete() {
                    getView().showFullScreenProgress(false);
                }

                @Override
                public void onError(Throwable exception) {
                    getView().showFullScreenProgress(false);
                    super.onError(exception);
                }
            });
        } else getView().requestPermissionsSafely(305, Constant.READ_CONTACTS_PERMISSION);
    }

    private void subscribeOnUsersWithFishka() {
        contactBookInteractor.subscribeOnUsersWithFishka(new BasePresentationObserver<List<PhoneContactModel>>(this) {
            @Override
            public void onNext(List<PhoneContactModel> users) {
                if (currentUsers == null) {
                    currentUsers = users;
                    actualizePhoneBook();
                }
                getView().setUsers(phoneContactViewModelMapper.transformFrom(users));
                getView().showEmptyView(users == null || users.isEmpty());
            }
        });
    }

    @Override
    public void findUserByPhoneNumber(String phone) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        // keep only the last 9 digits of the number
        String formattedPhone = phone.replaceAll("[^0-9]", "");
        if (formattedPhone.length() > 0) {
            formattedPhone = formattedPhone.substring(formattedPhone.length() - 9);
        }
        contactBookInteractor.loadFishkaUser(formattedPhone, new BasePresentationSingleObserver<PhoneContactModel>(this) {
            @Override
            public void onSuccess(PhoneContactModel user) {
                getView().setLoading(false);
                openSendingScreen(phoneContactViewModelMapper.transformFrom(user));
            }

            @Override
            public void onApiError(ApiException e) {
                if ("USER_NOT_FOUND".equals(e.code)) {
                    getView().showError(true);
                } else {
                    super.onApiError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().setLoading(false);
                super.onError(e);
            }
        });
    }

    @Override
    public boolean isValidPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        if (phone.replaceAll("[^0-9\\+ ]", "").length() != phone.length() || phone.length() < 9) {
            return false;
        }
        String normalPhone = phone.replaceAll("[^0-9\\+]", "");
        if (normalPhone.startsWith("+380")) {
            normalPhone = normalPhone.substring(4);
        } else if (normalPhone.startsWith("380")) {
            normalPhone = normalPhone.substring(3);
        } else if (normalPhone.startsWith("0")) {
            normalPhone = normalPhone.substring(1);
        }
        if (normalPhone.contains("+") || normalPhone.length() != 9) {
            return false;
        }
        for (String operator : Constant.UA_PHONE_OPERATORS) {
            if (normalPhone.startsWith(operator)) return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // returning from the app settings screen
        if (requestCode == 4) {
            contactBookInteractor.dispose();
            subscribeOnUsersWithFishka();
            actualizePhoneBook();
        }
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View v, int id) {
        if (dialog.getRequestCode() == 305 && id == 1) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            getView().startViewForResult(intent, 4);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 305) {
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
    public void onPostAttach() {
        super.onPostAttach();
        subscribeOnUsersWithFishka();
    }

    @Override
    public void openSendingScreen(PhoneContactViewModel user) {
        getContext().startActivity(PointsTransferSendingActivity.getLaunchIntent(getContext(), user));
    }

    @Override
    public void onDetach() {
        contactBookInteractor.dispose();
        super.onDetach();
    }
}
