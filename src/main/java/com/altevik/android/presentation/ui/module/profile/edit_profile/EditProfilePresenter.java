/*
 * Presenter for the profile-editing screen, holding two copies of the profile: user is the last
 * loaded or saved state, and changedUser collects what the form currently holds. Each validateX or
 * picker callback writes one field into changedUser, then validateChanges compares the two copies
 * to enable saving, and saveChanges sends changedUser and copies it back into user on success.
 * Photo changes go through a source dialog, then camera or gallery pickers with permission
 * requests coded 301 and 302, and end in an upload via tryToChangeAvatar. Phone, region and
 * settlement are edited in other activities started for results 11, 23 and 24. Both copies and the
 * camera path survive recreation as strings in the saved Bundle.
 */
package com.altevik.android.presentation.ui.module.profile.edit_profile;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.asksira.bsimagepicker.BSImagePicker;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.constant.ConstantKt;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.util.FileUtils;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ChoosePhotoSourceDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.choose_region.ChooseRegionActivity;
import com.altevik.android.presentation.ui.module.choose_settlement.ChooseSettlementActivity;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhoneActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EditProfilePresenter extends BasePresenterImpl<EditProfileContract.View> implements EditProfileContract.Presenter, ImagePickerCallback {

    /**
     * Baseline profile from the interactor or from restored state; it is null until one of those
     * sets it, and most methods read it without a null check, so they assume it is loaded.
     */
    private UserModel user;
    /**
     * Working copy edited by the form; fields are stored as the user types, so it may hold invalid
     * values between validations.
     */
    private UserModel changedUser = new UserModel();
    private CameraImagePicker cameraImagePicker;
    private final ProfileInteractor profileInteractor;
    /**
     * Output path returned by the camera picker, kept so a picker rebuilt after recreation can
     * still find the captured file.
     */
    private String cameraImagePickerPath;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    /**
     * Region names from resources, filled in onPostAttach and used by chooseSettlement to accept a
     * district.
     */
    private List<String> regions;

    @Override
    public void onAttach(EditProfileContract.View view) {
        super.onAttach(view);
        // The system photo picker launcher exists only on API 33 and later; registration happens
        // in onAttach because registerForActivityResult must run before the activity reaches
        // STARTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMediaLauncher = getView().getActivityContext().registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    EditProfilePresenter.this::handleAttachedUri);
        }
    }

    public EditProfilePresenter(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }

    @Override
    public void onPostAttach() {

        super.onPostAttach();

        // Loaded here rather than in the constructor because it needs a context from the attached
        // view.
        regions = Arrays.asList(getContext().getResources().getStringArray(R.array.regions));

        // A user already present means state was restored; then only avatar, gender, phone and
        // address are pushed to the view, and name, email and birthday fields are not set here.
        if (user != null) {
            getView().setAvatar(user.getPhoto());
            // Gender comes from changedUser so an unsaved selection survives restore; -1 is passed
            // when no gender is set.
            getView().setGender(changedUser.getGenderId() == null ? -1 : changedUser.getGenderId());
            setPhoneNumberFromUser();
            setAddress();
        } else {
            userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {

                @Override
                public void onSuccess(UserModel model) {

                    // changedUser starts as a field-by-field copy of the loaded profile, so
                    // validateChanges sees no difference until the user edits something; phone and
                    // photo are not copied because they change outside the save flow.
                    user = model;

                    changedUser.setId(user.getId());
                    changedUser.setName(user.getName());
                    changedUser.setSurname(user.getSurname());
                    changedUser.setPatronymic(user.getPatronymic());
                    changedUser.setEmail(user.getEmail());
                    changedUser.setGenderId(user.getGenderId());
                    changedUser.setBirthday(user.getBirthday());
                    changedUser.setDistrict(user.getDistrict());
                    changedUser.setCity(user.getCity());
                    changedUser.setStreet(user.getStreet());
                    changedUser.setBuildNum(user.getBuildNum());
                    changedUser.setFlatNum(user.getFlatNum());
                    changedUser.setPostCode(user.getPostCode());

                    getView().setAvatar(user.getPhoto());
                    getView().setFirstName(user.getName());
                    getView().setLastName(user.getSurname());
                    getView().setPatronymic(user.getPatronymic());
                    getView().setEmail(user.getEmail());
                    getView().setGender(user.getGenderId() == null ? -1 : user.getGenderId());

                    setPhoneNumberFromUser();
                    setAddress();

                    // A missing birthday is shown as an empty string rather than formatted.
                    if (user.getBirthday() != null) {
                        getView().setBirthday(DateFormatUtil.dateDMY.format(user.getBirthday()));
                    } else getView().setBirthday("");
                }
            });
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Keys must match saveInstanceState; the camera path is needed by the 4222 branch of
        // onActivityResult after recreation.
        cameraImagePickerPath = savedInstanceState.getString("picture");
        String userString = savedInstanceState.getString("user");
        String userChanged = savedInstanceState.getString("user_changed");
        Gson gson = new Gson();
        // Empty or missing JSON leaves the current field untouched, so a fresh presenter keeps its
        // empty changedUser.
        if (!TextUtils.isEmpty(userString))
            user = gson.fromJson(userString, UserModel.class);
        if (!TextUtils.isEmpty(userChanged))
            changedUser = gson.fromJson(userChanged, UserModel.class);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        Gson gson = new Gson();
        // Both models are serialized with Gson; a null user becomes the JSON literal null, which
        // restoreInstanceState reads back as null.
        outState.putString("user", gson.toJson(user));
        outState.putString("user_changed", gson.toJson(changedUser));
        outState.putString("picture", cameraImagePickerPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Phone result from ChangePhoneActivity updates user directly, not changedUser, so it
            // never affects the save button.
            case 11: {
                if (resultCode == RESULT_OK) {
                    String phone = data.getStringExtra("phone");
                    user.setPhone(phone);
                    setPhoneNumberFromUser();
                }
            }
            break;
            // Settlement result sets the city and re-runs the change check using the view's
            // current field validity.
            case 24: {
                if (resultCode == RESULT_OK) {
                    changedUser.setCity(data.getStringExtra("settlement"));
                    getView().setSettlement(changedUser.getCity());
                    validateChanges(getView().isAllFieldsValid());
                }
            }
            break;
            case 23: {
                if (resultCode == RESULT_OK) {
                    // A different region clears the city and the settlement field, since the old
                    // settlement was chosen for the old region; choosing the same region keeps it.
                    String region = data.getStringExtra("region");
                    if (!Objects.equals(region, changedUser.getDistrict())) {
                        changedUser.setCity(null);
                        getView().setSettlement(null);
                    }
                    changedUser.setDistrict(region);
                    getView().setDistrict(changedUser.getDistrict());
                    validateChanges(getView().isAllFieldsValid());
                }
            }
            break;
            // Camera capture result; if the picker was lost to recreation it is rebuilt with the
            // saved path before submit, which then reports through onImagesChosen.
            case 4222: {
                if (cameraImagePicker == null) {
                    cameraImagePicker = new CameraImagePicker(getView().getActivityContext());
                    cameraImagePicker.setImagePickerCallback(this);
                    cameraImagePicker.reinitialize(cameraImagePickerPath);
                }
                cameraImagePicker.submit(data);
            }
            break;
            // 301 and 302 arrive here when returning from the app settings screen opened by
            // onDialogClick; the pick is retried only if the permission is now held.
            case 301: {
                if (getView().hasPermission(Constant.CAMERA_PERMISSIONS))
                    pickPhotoFromCamera();
            }
            break;
            case 302: {
                if (getView().hasPermission(ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS()))
                    pickPhotoFromGallery();
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true, so an empty grantResults array counts as granted and the pick runs, where
        // the permission is checked again.
        boolean granted = true;
        int requestCodeAdmit = -1;
        for (int i : grantResults) {
            // A grant value of exactly 1 clears granted, records 301 or 302 for the settings
            // dialog and stops scanning; any other non-zero value only clears granted, and no
            // dialog is shown.
            if (i == 1) {
                granted = false;
                if (requestCode == 301)
                    requestCodeAdmit = 301;
                else if (requestCode == 302)
                    requestCodeAdmit = 302;
                break;
            } else if (i != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            if (requestCode == 301) pickPhotoFromCamera();
            else if (requestCode == 302) pickPhotoFromGallery();
        } else {
            // The dialog reuses the permission request code, so its buttons are routed back
            // through onDialogClick's 301 and 302 case.
            if (requestCodeAdmit != -1)
                getView()
                        .showDialog(ConfirmActionDialog.newInstance(
                                requestCodeAdmit,
                                getContext().getString(R.string.title_add_permission),
                                getContext()
                                        .getString(
                                                requestCodeAdmit == 301 ?
                                                        R.string.text_enable_camera_permissions : R.string.text_enable_media_permissions),
                                getContext().getString(R.string.title_close),
                                getContext().getString(R.string.title_settings)));
        }
    }

    /**
     * Address fields are always filled from changedUser, so unsaved address edits are what the
     * view shows.
     */
    private void setAddress() {
        if (changedUser != null) {
            getView().setDistrict(changedUser.getDistrict());
            getView().setSettlement(changedUser.getCity());
            getView().setAddress(changedUser.getStreet());
            getView().setHouse(changedUser.getBuildNum());
            getView().setApartment(changedUser.getFlatNum());
            getView().setIndex(changedUser.getPostCode());
        }
    }

    /**
     * An empty phone shows a prompt string in a grey color instead of the formatted number.
     */
    private void setPhoneNumberFromUser() {
        if (user != null) {
            getView().setPhoneFieldText(!TextUtils.isEmpty(user.getPhone()) ? FormatUtils.formatUAMobilePhone(user.getPhone()) : getContext().getString(R.string.title_enter_phone_number));
            getView().setPhoneTextColor(ContextCompat.getColor(getContext(), TextUtils.isEmpty(user.getPhone()) ? R.color.cool_grey : R.color.gunmetal));
        }
    }

    @Override
    public void eventBackPressed() {
        // Back press always reports the nothing status, whether or not unsaved edits exist.
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_personal_arrowback_click");
        AnalyticUtilsImpl.getInstance().sendEvent("a_sett_edit_data", "status", "nothing");
    }

    @Override
    public void onDetach() {
        // Pending interactor work is disposed before the base detach; the launcher reference is
        // dropped so a later attach registers a new one.
        profileInteractor.dispose();
        if (pickMediaLauncher != null) {
            pickMediaLauncher = null;
        }
        super.onDetach();
    }

    @Override
    public void changePhone() {
        Intent intent = new Intent(getContext(), ChangePhoneActivity.class);
        // Request code 11 is matched in onActivityResult.
        getView().startViewForResult(intent, 11);
    }

    @Override
    public void validateChanges(boolean isAllFieldsValid) {
        boolean changed;
        // Any invalid field disables saving regardless of differences.
        if (!isAllFieldsValid) changed = false;
        else {
            // Text fields go through equalsString, so empty and null are equal; gender is compared
            // as an object, so null and a set id differ.
            changed = !equalsString(user.getName(), changedUser.getName()) ||
                    !equalsString(user.getSurname(), changedUser.getSurname()) ||
                    !equalsString(user.getPatronymic(), changedUser.getPatronymic()) ||
                    !equalsString(user.getEmail(), changedUser.getEmail()) ||
                    !Objects.equals(user.getGenderId(), changedUser.getGenderId()) ||
                    !equalsString(user.getDistrict(), changedUser.getDistrict()) ||
                    !equalsString(user.getCity(), changedUser.getCity()) ||
                    !equalsString(user.getStreet(), changedUser.getStreet()) ||
                    !equalsString(user.getBuildNum(), changedUser.getBuildNum()) ||
                    !equalsString(user.getFlatNum(), changedUser.getFlatNum()) ||
                    !equalsString(user.getPostCode(), changedUser.getPostCode());
            // Birthdays are checked only when nothing else changed and the two values differ; both
            // are formatted as day-month-year, so times within the same day count as equal, and a
            // null original birthday always counts as a change.
            if (!changed && user.getBirthday() != changedUser.getBirthday()) {
                try {
                    changed = !(user.getBirthday() != null &&
                            DateFormatUtil.dateDMY
                                    .format(user.getBirthday())
                                    .equals(
                                            DateFormatUtil.dateDMY
                                                    .format(changedUser.getBirthday())));
                } catch (IllegalArgumentException | IllegalStateException ex) {
                    Crashlytics.setCustomKey("user.getBirthday()", String.valueOf(user.getBirthday()));
                    Crashlytics.setCustomKey("changedUser.getBirthday()", String.valueOf(changedUser.getBirthday()));
                    Crashlytics.recordException(ex);
                }
            }
        }
        getView().setSaveButtonEnable(changed);
    }

    /**
     * Treats null and empty as the same value: ("", null) gives true, ("a", "") gives false.
     */
    private boolean equalsString(String string1, String string2) {
        string1 = TextUtils.isEmpty(string1) ? null : string1;
        string2 = TextUtils.isEmpty(string2) ? null : string2;
        return Objects.equals(string1, string2);
    }

    @Override
    public void editProfilePhoto() {
        // Request code 207 ties the source dialog to the 207 branch of onDialogClick.
        getView().showDialog(
                ChoosePhotoSourceDialog
                        .newInstance(
                                207,
                                getContext().getString(R.string.title_your_photo)));
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int clickedItemId) {
        switch (dialog.getRequestCode()) {
            case 301:
            case 302: {
                // Item 1 opens the app's system settings page; the result returns to
                // onActivityResult under the same code to retry the pick.
                if (clickedItemId == 1) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getView().startViewForResult(intent, dialog.getRequestCode());
                }
            }
            break;
            case 207: {
                // Item 3 picks from the camera and item 4 from the gallery; other items are
                // ignored.
                if (clickedItemId == 3) {
                    pickPhotoFromCamera();
                } else if (clickedItemId == 4) {
                    pickPhotoFromGallery();
                }
            }
            break;
        }
    }

    @Override
    public void saveChanges() {
        // With no network, nothing is sent and the connection dialog is shown.
        if (isNetworkUnAvailable()) getView().showLostConnectionDialog();
        else {
            getView().setLoading(true);
            profileInteractor.updateProfileData(changedUser, new BasePresentationCompletableObserver(this) {

                @Override
                public void onComplete() {
                    getView().setLoading(false);
                    // Analytics values are taken from changedUser after the server accepted it.
                    UserAnalyticsInteractor.getUserAnalyticsModel().setLinkedFacebook(changedUser.getFacebookId() != null);
                    UserAnalyticsInteractor.getUserAnalyticsModel().setLinkedGoogle(changedUser.getGoogleId() != null);
                    UserAnalyticsInteractor.getUserAnalyticsModel().setUserName(changedUser.getName() + " " + changedUser.getSurname());
                    AnalyticUtilsImpl.getInstance().sendEvent("a_sett_edit_data", "status", "success");

                    // The email-confirmation notice needs the old email, so this check runs before
                    // the fields are copied into user; it is skipped when the new email is empty.
                    if (!Objects.equals(changedUser.getEmail(), user.getEmail()) && !TextUtils.isEmpty(changedUser.getEmail())) {
                        getView().showDialog(
                                ConfirmActionDialog.newInstance(
                                        -1,
                                        getContext().getString(R.string.title_email_change),
                                        getContext().getString(R.string.text_confirm_email),
                                        getContext().getString(R.string.title_good),
                                        null));
                    }

                    // Copying the saved fields makes user the new baseline, so validateChanges
                    // reports no change until the next edit.
                    user.setName(changedUser.getName());
                    user.setSurname(changedUser.getSurname());
                    user.setPatronymic(changedUser.getPatronymic());
                    user.setEmail(changedUser.getEmail());
                    user.setBirthday(changedUser.getBirthday());
                    user.setGenderId(changedUser.getGenderId());
                    user.setDistrict(changedUser.getDistrict());
                    user.setCity(changedUser.getCity());
                    user.setStreet(changedUser.getStreet());
                    user.setBuildNum(changedUser.getBuildNum());
                    user.setFlatNum(changedUser.getFlatNum());
                    user.setPostCode(changedUser.getPostCode());

                    // Disabled directly rather than through validateChanges, since both copies now
                    // match.
                    getView().setSaveButtonEnable(false);

                }

                @Override
                public void onError(Throwable e) {
                    // Loading is stopped before super.onError so the base observer's error
                    // handling runs with the spinner off.
                    getView().setLoading(false);
                    AnalyticUtilsImpl.getInstance().sendEvent("a_sett_edit_data", "status", "unsuccess");
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public boolean validateFirstName(String firstName) {
        // Every validator stores the raw input first, so changedUser follows the form even when
        // validation fails.
        changedUser.setName(firstName);
        // An empty first name clears the error but is invalid.
        if (TextUtils.isEmpty(firstName)) {
            applyFirstNameError(null);
            return false;
        }
        // A name equal to the saved one skips the rule check and counts as valid.
        if (firstName.equals(user.getName())) {
            applyFirstNameError(null);
            return true;
        }
        return ValidationsUtils.validateName(firstName, getContext(), this::applyFirstNameError);
    }

    @Override
    public boolean validateLastName(String lastName) {
        changedUser.setSurname(lastName);
        // Same flow as validateFirstName: empty is invalid, the unchanged value is valid, anything
        // else goes to the surname rules.
        if (TextUtils.isEmpty(lastName)) {
            applyLastNameError(null);
            return false;
        }
        if (lastName.equals(user.getSurname())) {
            applyLastNameError(null);
            return true;
        }
        return ValidationsUtils.validateSurname(lastName, getContext(), this::applyLastNameError);
    }

    @Override
    public boolean validatePatronymic(String patronymicName) {
        changedUser.setPatronymic(patronymicName);
        // Unlike the names, an empty patronymic is valid.
        if (TextUtils.isEmpty(patronymicName)) {
            applyPatronymicError(null);
            return true;
        }
        if (patronymicName.equals(user.getPatronymic())) {
            applyPatronymicError(null);
            return true;
        }
        return ValidationsUtils.validatePatronymic(patronymicName, getContext(), this::applyPatronymicError);
    }

    @Override
    public boolean validateAddress(String address) {
        // Address fields have no rules: empty input is stored as null so it matches an unset
        // baseline, and the result is always true.
        changedUser.setStreet(TextUtils.isEmpty(address) ? null : address);
        return true;
    }

    @Override
    public boolean validateHouse(String data) {
        changedUser.setBuildNum(TextUtils.isEmpty(data) ? null : data);
        return true;
    }

    @Override
    public boolean validateApartment(String data) {
        changedUser.setFlatNum(TextUtils.isEmpty(data) ? null : data);
        return true;
    }

    @Override
    public boolean validateIndex(String data) {
        changedUser.setPostCode(TextUtils.isEmpty(data) ? null : data);
        return true;
    }

    @Override
    public boolean validateEmail(String email) {
        changedUser.setEmail(email);
        // An empty email is valid only if the saved profile had none, so an existing email cannot
        // be cleared.
        if (TextUtils.isEmpty(email)) {
            getView().setEmailError(null);
            return TextUtils.isEmpty(user.getEmail());
        }
        // The callback routes inline errors and separate error messages to two different view
        // methods.
        return ValidationsUtils.validateEmail(email, getContext(), new ValidationsUtils.EmailErrorCallback() {

            @Override
            public void setError(String message) {
                getView().setEmailError(message);
            }

            @Override
            public void showError(String message) {
                getView().showEmailError(message);
            }
        });
    }

    /**
     * Error messages passed here are ignored.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public boolean validateBirthday(String birthdayText, Date date) {
        // A cleared date is stored as -1 rather than null and is accepted without the birthday
        // rules.
        changedUser.setBirthday(date != null ? date.getTime() : -1L);
        return date == null || ValidationsUtils.validateBirthday(birthdayText, date, getContext(), this::applyBirthdayError);
    }

    @Override
    public void genderChanged(int genderId) {
        // Only stores the id; the view has to call validateChanges itself for the save button to
        // follow.
        changedUser.setGenderId(genderId);
    }

    @Override
    public void chooseRegion() {
        // The current district is passed so the region screen can preselect it; the result comes
        // back as request 23.
        if (changedUser != null) {
            Intent intent = new Intent(getContext(), ChooseRegionActivity.class);
            intent.putExtra("region", changedUser.getDistrict());
            getView().startViewForResult(intent, 23);
        }
    }

    @Override
    public void chooseSettlement() {
        if (changedUser != null) {
            // The settlement picker opens only for a district found in the region list; otherwise
            // the district field is shaken. regions must already be loaded by onPostAttach.
            if (!TextUtils.isEmpty(changedUser.getDistrict()) && regions.contains(changedUser.getDistrict())) {
                Intent intent = new Intent(getContext(), ChooseSettlementActivity.class);
                intent.putExtra("region", changedUser.getDistrict());
                intent.putExtra("settlement", changedUser.getCity());
                getView().startViewForResult(intent, 24);
            } else {
                getView().shakeDistrictField();
            }
        }
    }

    private void applyFirstNameError(String firstNameError) {
        getView().setFirstNameError(firstNameError);
    }

    private void applyLastNameError(String lastNameError) {
        getView().setLastNameError(lastNameError);
    }

    private void applyBirthdayError(String birthdayError) {
        getView().setDateOfBirthError(birthdayError);
    }

    private void applyPatronymicError(String patronymicError) {
        getView().setPatronymicError(patronymicError);
    }

    private void pickPhotoFromCamera() {
        // Without camera permission a request with code 301 is made, and
        // onRequestPermissionsResult calls this method again once it is granted.
        if (!getView().hasPermission(Constant.CAMERA_PERMISSIONS))
            getView().requestPermissionsSafely(301, Constant.CAMERA_PERMISSIONS);
        else {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // Without an app that handles image capture, a toast is shown and no picker is
            // created.
            if (intent.resolveActivity(getView().getActivityContext().getPackageManager()) != null) {
                cameraImagePicker = new CameraImagePicker(getView().getActivityContext());
                cameraImagePicker.setImagePickerCallback(this);
                // Metadata and thumbnail generation are turned off; only the original path is used
                // in onImagesChosen.
                cameraImagePicker.shouldGenerateMetadata(false);
                cameraImagePicker.shouldGenerateThumbnails(false);
                // The returned path is stored so saveInstanceState can persist it across
                // recreation.
                cameraImagePickerPath = cameraImagePicker.pickImage();
            } else {
                Toast.makeText(getContext(), R.string.text_error_no_camera_app, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void pickPhotoFromGallery() {
        // Media permission is requested with code 302 when missing, mirroring the camera flow.
        if (!getView().hasPermission(ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS()))
            getView().requestPermissionsSafely(302, ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS());
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // If the launcher was never registered, the tap does nothing.
                if (pickMediaLauncher != null)
                    pickMediaLauncher
                            .launch(new PickVisualMediaRequest.Builder()
                                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                    .build());
            } else {
                // Below API 33 a bottom-sheet picker with its camera and gallery tiles hidden is
                // shown instead; the authority string passed to the builder is used as given.
                BSImagePicker imagePicker = new BSImagePicker
                        .Builder("com.altevik.android.provider")
                        .hideGalleryTile()
                        .hideCameraTile()
                        .build();
                imagePicker.show(getView().getViewFragmentManager(), BSImagePicker.class.getName());
            }
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Results after detach are dropped; otherwise only the first file that exists on disk is
        // uploaded.
        if (isViewAttached()) {
            for (ChosenFile file : list) {
                if (new File(file.getOriginalPath()).exists()) {
                    tryToChangeAvatar(file.getOriginalPath());
                    break;
                }
            }
        }
    }

    @Override
    public void onSingleImageSelected(Uri uri) {
        // The Uri is turned into a file path; a null Uri, an unresolved path or a missing file
        // leaves the avatar unchanged.
        String filePath = uri != null ? FileUtils.getPathFromUri(getContext(), uri) : null;
        if (filePath != null) {
            if (new File(filePath).exists()) {
                tryToChangeAvatar(filePath);
            }
        }
    }

    private void tryToChangeAvatar(String filePath) {
        if (isNetworkUnAvailable()) getView().showLostConnectionDialog();
        else {
            // The local file is shown at once, then replaced by the server's photo value on
            // success or by the previous photo on error.
            getView().setAvatar(filePath);
            getView().setAvatarLoading(true);
            profileInteractor.changePhoto(filePath, new BasePresentationSingleObserver<String>(this) {

                @Override
                public void onSuccess(String photo) {
                    // Only user is updated with the new photo, so photo changes never affect the
                    // save button.
                    user.setPhoto(photo);
                    getView().setAvatar(photo);
                    getView().setAvatarLoading(false);
                }

                @Override
                public void onError(Throwable e) {
                    getView().setAvatar(user.getPhoto());
                    getView().setAvatarLoading(false);
                    super.onError(e);
                }
            });
        }
    }

    private void handleAttachedUri(Uri uri) {
        // The photo picker passes null when the user cancels, and that case is ignored.
        if (uri != null) onSingleImageSelected(uri);
    }

}
