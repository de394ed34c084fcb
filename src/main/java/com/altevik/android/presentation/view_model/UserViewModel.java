package com.altevik.android.presentation.view_model;

import android.text.TextUtils;

/**
 * The signed-in user as the main screen, the profile and the order screens show them.
 */
public class UserViewModel {

    private Long id;
    private String name;
    private String surname;
    private String patronymic;
    private Integer genderId;
    private Long birthday;
    private String phone;
    private String email;
    private String photo;
    private String fbId;
    private String googleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public Integer getGenderId() {
        return genderId;
    }

    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * Name and surname, each left out when empty: "Oksana Koval", "Oksana", or "".
     */
    public String getFullName() {
        StringBuilder fullName = new StringBuilder();
        if (!TextUtils.isEmpty(name)) fullName.append(name.trim());
        if (!TextUtils.isEmpty(surname)) {
            if (fullName.length() > 0) fullName.append(' ');
            fullName.append(surname.trim());
        }
        return fullName.toString();
    }
}
