package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * The signed-in user's profile and session, with the card, the reward target and the second-factor state.
 */
public class UserModel {
    private Long id;
    private String token;
    private String refreshToken;
    private String name;
    private String surname;
    private String patronymic;
    private Integer genderId;
    private Long birthday;
    private String phone;
    private String email;
    private String photo;
    private String facebookId;
    private String googleId;
    private String password;
    private String region;
    private String district;
    private String city;
    private String street;
    private String buildNum;
    private String flatNum;
    private String postCode;
    private boolean pinChangeRequired;
    private boolean trustedClient;
    private boolean undefined;
    private Integer balance;
    private AuthTwoFAModel authTwoFAModel;
    private FishkaCardModel fishkaCardModel;
    private TargetModel targetModel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getFlatNum() {
        return flatNum;
    }

    public void setFlatNum(String flatNum) {
        this.flatNum = flatNum;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public boolean isPinChangeRequired() {
        return pinChangeRequired;
    }

    /**
     * The same flag as isPinChangeRequired(), under the name that Kotlin callers assign.
     */
    public boolean getPinChangeRequired() {
        return pinChangeRequired;
    }

    public void setPinChangeRequired(boolean pinChangeRequired) {
        this.pinChangeRequired = pinChangeRequired;
    }

    public boolean isTrustedClient() {
        return trustedClient;
    }

    /**
     * The same flag as isTrustedClient(), under the name that Kotlin callers assign.
     */
    public boolean getTrustedClient() {
        return trustedClient;
    }

    public void setTrustedClient(boolean trustedClient) {
        this.trustedClient = trustedClient;
    }

    public boolean isUndefined() {
        return undefined;
    }

    /**
     * The same flag as isUndefined(), under the name that Kotlin callers assign.
     */
    public boolean getUndefined() {
        return undefined;
    }

    public void setUndefined(boolean undefined) {
        this.undefined = undefined;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public AuthTwoFAModel getAuthTwoFAModel() {
        return authTwoFAModel;
    }

    public void setAuthTwoFAModel(AuthTwoFAModel authTwoFAModel) {
        this.authTwoFAModel = authTwoFAModel;
    }

    public FishkaCardModel getFishkaCardModel() {
        return fishkaCardModel;
    }

    public void setFishkaCardModel(FishkaCardModel fishkaCardModel) {
        this.fishkaCardModel = fishkaCardModel;
    }

    public TargetModel getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(TargetModel targetModel) {
        this.targetModel = targetModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserModel that = (UserModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(token, that.token)
                && Objects.equals(refreshToken, that.refreshToken)
                && Objects.equals(name, that.name)
                && Objects.equals(surname, that.surname)
                && Objects.equals(patronymic, that.patronymic)
                && Objects.equals(genderId, that.genderId)
                && Objects.equals(birthday, that.birthday)
                && Objects.equals(phone, that.phone)
                && Objects.equals(email, that.email)
                && Objects.equals(photo, that.photo)
                && Objects.equals(facebookId, that.facebookId)
                && Objects.equals(googleId, that.googleId)
                && Objects.equals(password, that.password)
                && Objects.equals(region, that.region)
                && Objects.equals(district, that.district)
                && Objects.equals(city, that.city)
                && Objects.equals(street, that.street)
                && Objects.equals(buildNum, that.buildNum)
                && Objects.equals(flatNum, that.flatNum)
                && Objects.equals(postCode, that.postCode)
                && pinChangeRequired == that.pinChangeRequired
                && trustedClient == that.trustedClient
                && undefined == that.undefined
                && Objects.equals(balance, that.balance)
                && Objects.equals(authTwoFAModel, that.authTwoFAModel)
                && Objects.equals(fishkaCardModel, that.fishkaCardModel)
                && Objects.equals(targetModel, that.targetModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, token, refreshToken, name, surname, patronymic, genderId, birthday, phone, email, photo, facebookId, googleId, password, region, district, city, street, buildNum, flatNum, postCode, pinChangeRequired, trustedClient, undefined, balance, authTwoFAModel, fishkaCardModel, targetModel);
    }
}
