package com.altevik.android.data.entity;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The signed-in user as stored in Realm. UserDeserializer fills it from the server, with the
 * address fields flattened onto the user; its card, target and 2FA error are nested objects.
 */
@RealmClass
public class UserEntity implements RealmModel {

    @PrimaryKey
    private long id;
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
    private String fbId;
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
    private RealmList<String> methods2Fa;
    private AuthTwoFAEntity authTwoFAEntity;
    private FishkaCardEntity fishkaCard;
    private TargetEntity target;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    /**
     * Java callers read the flags as isX(); the get form gives Kotlin callers the plain property
     * name.
     */
    public boolean isPinChangeRequired() {
        return pinChangeRequired;
    }

    public boolean getPinChangeRequired() {
        return pinChangeRequired;
    }

    public void setPinChangeRequired(boolean pinChangeRequired) {
        this.pinChangeRequired = pinChangeRequired;
    }

    public boolean isTrustedClient() {
        return trustedClient;
    }

    public boolean getTrustedClient() {
        return trustedClient;
    }

    public void setTrustedClient(boolean trustedClient) {
        this.trustedClient = trustedClient;
    }

    public boolean isUndefined() {
        return undefined;
    }

    public boolean getUndefined() {
        return undefined;
    }

    public void setUndefined(boolean undefined) {
        this.undefined = undefined;
    }

    /**
     * The list is copied into a RealmList, the only list type Realm stores.
     */
    public void setMethods2Fa(List<String> methods2Fa) {
        this.methods2Fa = new RealmList<>();
        this.methods2Fa.addAll(methods2Fa);
    }

    public AuthTwoFAEntity getAuthTwoFAEntity() {
        return authTwoFAEntity;
    }

    public void setAuthTwoFAEntity(AuthTwoFAEntity authTwoFAEntity) {
        this.authTwoFAEntity = authTwoFAEntity;
    }

    public FishkaCardEntity getFishkaCard() {
        return fishkaCard;
    }

    public void setFishkaCard(FishkaCardEntity fishkaCard) {
        this.fishkaCard = fishkaCard;
    }

    public TargetEntity getTarget() {
        return target;
    }

    public void setTarget(TargetEntity target) {
        this.target = target;
    }
}
