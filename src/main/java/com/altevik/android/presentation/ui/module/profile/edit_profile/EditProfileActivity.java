package com.altevik.android.presentation.ui.module.profile.edit_profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.BirthdayInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Personal data: photo, name, birthday, gender, e-mail, phone and address. Every field is checked
 * by the presenter as it is typed; Save is enabled only while all are valid and one differs from
 * the saved profile. Gender ids: 0 is male, 1 is female.
 */
public class EditProfileActivity extends BaseActivity<EditProfileContract.Presenter> implements EditProfileContract.View,
        View.OnClickListener, InputWidget.OnValidateListener, BSImagePicker.OnSingleImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate {

    private ImageView ivAvatar;
    private View pwAvatar;
    private InputWidget iwFirstName;
    private InputWidget iwLastName;
    private InputWidget iwPatronymic;
    private BirthdayInputWidget iwBirthday;
    private InputWidget iwEmail;
    private RadioButton rbMale;
    private RadioButton rbFemale;
    private TextView txtPhone;
    private TextView txtDistrict;
    private TextView txtSettlement;
    private InputWidget iwAddress;
    private InputWidget iwHouse;
    private InputWidget iwApartment;
    private InputWidget iwIndex;
    private LoadingButton btnSave;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.personal_data);
    }

    @Override
    public void initView() {
        ivAvatar = findViewById(R.id.iv_edit_profile_avatar);
        pwAvatar = findViewById(R.id.pw_edit_profile_avatar);
        iwFirstName = findViewById(R.id.iw_edit_profile_first_name);
        iwLastName = findViewById(R.id.iw_edit_profile_last_name);
        iwPatronymic = findViewById(R.id.iw_edit_profile_patronymic);
        iwBirthday = findViewById(R.id.iw_edit_profile_birthday);
        iwEmail = findViewById(R.id.iw_edit_profile_email);
        rbMale = findViewById(R.id.rb_edit_profile_male);
        rbFemale = findViewById(R.id.rb_edit_profile_female);
        txtPhone = findViewById(R.id.txt_edit_profile_phone);
        txtDistrict = findViewById(R.id.txt_edit_profile_district);
        txtSettlement = findViewById(R.id.txt_edit_profile_settlement);
        iwAddress = findViewById(R.id.iw_edit_profile_address);
        iwHouse = findViewById(R.id.iw_edit_profile_house);
        iwApartment = findViewById(R.id.iw_edit_profile_apartment);
        iwIndex = findViewById(R.id.iw_edit_profile_index);
        btnSave = findViewById(R.id.btn_edit_profile_save);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        for (InputWidget widget : new InputWidget[]{iwFirstName, iwLastName, iwPatronymic, iwBirthday, iwEmail,
                iwAddress, iwHouse, iwApartment, iwIndex}) {
            widget.setOnValidateListener(this);
        }
        ivAvatar.setOnClickListener(this);
        rbMale.setOnClickListener(this);
        rbFemale.setOnClickListener(this);
        txtPhone.setOnClickListener(this);
        txtDistrict.setOnClickListener(this);
        txtSettlement.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnSave.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        getPresenter().eventBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_edit_profile_avatar) {
            getPresenter().editProfilePhoto();
        } else if (id == R.id.rb_edit_profile_male || id == R.id.rb_edit_profile_female) {
            setGender(id == R.id.rb_edit_profile_male ? 0 : 1);
            getPresenter().genderChanged(id == R.id.rb_edit_profile_male ? 0 : 1);
            getPresenter().validateChanges(isAllFieldsValid());
        } else if (id == R.id.txt_edit_profile_phone) {
            getPresenter().changePhone();
        } else if (id == R.id.txt_edit_profile_district) {
            getPresenter().chooseRegion();
        } else if (id == R.id.txt_edit_profile_settlement) {
            getPresenter().chooseSettlement();
        } else if (id == R.id.btn_edit_profile_save) {
            hideKeyboard();
            getPresenter().saveChanges();
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget widget, String text) {
        int id = widget.getId();
        if (id == R.id.iw_edit_profile_first_name) return getPresenter().validateFirstName(text);
        if (id == R.id.iw_edit_profile_last_name) return getPresenter().validateLastName(text);
        if (id == R.id.iw_edit_profile_patronymic) return getPresenter().validatePatronymic(text);
        if (id == R.id.iw_edit_profile_birthday) return getPresenter().validateBirthday(text, iwBirthday.getBirthday());
        if (id == R.id.iw_edit_profile_email) return getPresenter().validateEmail(text);
        if (id == R.id.iw_edit_profile_address) return getPresenter().validateAddress(text);
        if (id == R.id.iw_edit_profile_house) return getPresenter().validateHouse(text);
        if (id == R.id.iw_edit_profile_apartment) return getPresenter().validateApartment(text);
        return getPresenter().validateIndex(text);
    }

    @Override
    public void onValidate(InputWidget widget) {
        getPresenter().validateChanges(isAllFieldsValid());
    }

    @Override
    public boolean isAllFieldsValid() {
        return iwFirstName.isValid() && iwLastName.isValid() && iwPatronymic.isValid() && iwBirthday.isValid()
                && iwEmail.isValid() && iwAddress.isValid() && iwHouse.isValid() && iwApartment.isValid()
                && iwIndex.isValid();
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        getPresenter().onSingleImageSelected(uri);
    }

    @Override
    public void loadImage(Uri imageUri, ImageView imageView) {
        Glide.with(this).load(imageUri).into(imageView);
    }

    @Override
    public void setAvatar(String photo) {
        Glide.with(this)
                .load(photo)
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_user_avatar).centerCrop())
                .into(ivAvatar);
    }

    @Override
    public void setAvatarLoading(boolean loading) {
        pwAvatar.setVisibility(loading ? View.VISIBLE : View.GONE);
        ivAvatar.setEnabled(!loading);
    }

    @Override
    public void setLoading(boolean loading) {
        btnSave.setLoading(loading);
    }

    @Override
    public void setSaveButtonEnable(boolean enable) {
        btnSave.setEnabled(enable);
    }

    @Override
    public void setFirstName(String firstName) {
        iwFirstName.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        iwLastName.setText(lastName);
    }

    @Override
    public void setPatronymic(String patronymic) {
        iwPatronymic.setText(patronymic);
    }

    @Override
    public void setBirthday(String birthday) {
        iwBirthday.setText(birthday);
    }

    @Override
    public void setEmail(String email) {
        iwEmail.setText(email);
    }

    @Override
    public void setGender(int genderId) {
        rbMale.setChecked(genderId == 0);
        rbFemale.setChecked(genderId == 1);
    }

    @Override
    public void setAddress(String address) {
        iwAddress.setText(address);
    }

    @Override
    public void setHouse(String house) {
        iwHouse.setText(house);
    }

    @Override
    public void setApartment(String apartment) {
        iwApartment.setText(apartment);
    }

    @Override
    public void setIndex(String index) {
        iwIndex.setText(index);
    }

    @Override
    public void setDistrict(String district) {
        txtDistrict.setText(district);
    }

    @Override
    public void setSettlement(String settlement) {
        txtSettlement.setText(settlement);
    }

    @Override
    public void setPhoneFieldText(String text) {
        txtPhone.setText(text);
    }

    @Override
    public void setPhoneTextColor(int color) {
        txtPhone.setTextColor(color);
    }

    @Override
    public void shakeDistrictField() {
        txtDistrict.setTranslationX(0);
        txtDistrict.animate()
                .translationX(getResources().getDimension(R.dimen.offset_4dp))
                .setDuration(getResources().getInteger(R.integer.duration_medium))
                .setInterpolator(new CycleInterpolator(2));
    }

    @Override
    public void setFirstNameError(String error) {
        iwFirstName.setError(error);
    }

    @Override
    public void setLastNameError(String error) {
        iwLastName.setError(error);
    }

    @Override
    public void setPatronymicError(String error) {
        iwPatronymic.setError(error);
    }

    @Override
    public void setDateOfBirthError(String error) {
        iwBirthday.setError(error);
    }

    @Override
    public void setEmailError(String error) {
        iwEmail.setError(error);
    }

    @Override
    public void showEmailError(String error) {
        iwEmail.showError(error);
    }
}
