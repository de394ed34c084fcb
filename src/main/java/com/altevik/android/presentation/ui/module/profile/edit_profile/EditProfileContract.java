package com.altevik.android.presentation.ui.module.profile.edit_profile;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import android.net.Uri;

import java.util.Date;

public interface EditProfileContract {

    /**
     * What the edit-profile presenter shows: the fields of the profile, their errors, the avatar and
     * the save button.
     */
    interface View extends BaseView {

        boolean isAllFieldsValid();

        void setAddress(String address);

        void setApartment(String apartment);

        void setAvatar(String photo);

        void setAvatarLoading(boolean loading);

        void setBirthday(String birthday);

        void setDateOfBirthError(String error);

        void setDistrict(String district);

        void setEmail(String email);

        void setEmailError(String error);

        void setFirstName(String firstName);

        void setFirstNameError(String error);

        /**
         * -1 means no gender is selected.
         */
        void setGender(int genderId);

        void setHouse(String house);

        void setIndex(String index);

        void setLastName(String lastName);

        void setLastNameError(String error);

        void setLoading(boolean loading);

        void setPatronymic(String patronymic);

        void setPatronymicError(String error);

        void setPhoneFieldText(String text);

        void setPhoneTextColor(int color);

        void setSaveButtonEnable(boolean enable);

        void setSettlement(String settlement);

        void shakeDistrictField();

        void showEmailError(String error);
    }

    /**
     * What the edit-profile screen tells its presenter: typed values to validate, taps on the pickers,
     * the photo and save.
     */
    interface Presenter extends BasePresenter<EditProfileContract.View> {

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
}
