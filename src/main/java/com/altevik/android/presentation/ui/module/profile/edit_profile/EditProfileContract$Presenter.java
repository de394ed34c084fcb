package com.altevik.android.presentation.ui.module.profile.edit_profile;

import android.net.Uri;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.Date;

/**
 * What the edit-profile screen tells its presenter: typed values to validate, taps on the pickers,
 * the photo and save.
 */
public interface EditProfileContract$Presenter extends BasePresenter<EditProfileContract$View> {

    void eventBackPressed();

    void changePhone();

    void validateChanges(boolean isAllFieldsValid);

    void editProfilePhoto();

    void saveChanges();

    boolean validateFirstName(String firstName);

    boolean validateLastName(String lastName);

    boolean validatePatronymic(String patronymicName);

    boolean validateAddress(String address);

    boolean validateHouse(String data);

    boolean validateApartment(String data);

    boolean validateIndex(String data);

    boolean validateEmail(String email);

    boolean validateBirthday(String birthdayText, Date date);

    void genderChanged(int genderId);

    void chooseRegion();

    void chooseSettlement();

    void onSingleImageSelected(Uri uri);
}
