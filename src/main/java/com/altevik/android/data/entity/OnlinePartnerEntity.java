/*
 * Stores one online partner as a Gson-mapped, Realm-persisted record keyed by the String id. Most
 * fields come from the JSON key named in their annotation. percentType and points have none, so
 * Gson fills them only from keys with exactly those field names; otherwise they stay false and 0
 * until their setters run. There are only plain getters and setters, with no checks or derived
 * values.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class OnlinePartnerEntity implements RealmModel {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("guid")
    private String guid;

    @SerializedName("code")
    private String code;

    @SerializedName("logo")
    private String logo;

    @SerializedName("description")
    private String description;

    /**
     * A Realm list of integers. getCategories hands out this same list, so adding to or removing
     * from it changes the entity, and on a managed object such writes need a Realm transaction.
     */
    @SerializedName("categories")
    private RealmList<Integer> categories;

    @SerializedName("priority")
    private int priority;

    @SerializedName("payAttentionTitle")
    private String payAttentionTitle;

    @SerializedName("payAttentionText")
    private String payAttentionText;

    @SerializedName("urlWithCardNum")
    private boolean urlWithCardNum;

    /**
     * The JSON key is spelled ecommerseUrl and must match exactly for Gson to fill this field.
     */
    @SerializedName("ecommerseUrl")
    private String ecommerseUrl;

    @SerializedName("placeholderEcommerceUrlFormatter")
    private boolean placeholderEcommerceUrlFormatter;

    private boolean percentType;
    private float points;

    public RealmList<Integer> getCategories() {
        return categories;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getEcommerseUrl() {
        return ecommerseUrl;
    }

    public String getGuid() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPayAttentionText() {
        return payAttentionText;
    }

    public String getPayAttentionTitle() {
        return payAttentionTitle;
    }

    /**
     * Uses a get prefix rather than is for a boolean, unlike isUrlWithCardNum and isPercentType.
     */
    public boolean getPlaceholderEcommerceUrlFormatter() {
        return placeholderEcommerceUrlFormatter;
    }

    public float getPoints() {
        return points;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isPercentType() {
        return percentType;
    }

    public boolean isUrlWithCardNum() {
        return urlWithCardNum;
    }

    /**
     * Replaces the whole list reference rather than copying into the existing list.
     */
    public void setCategories(RealmList<Integer> categories) {
        this.categories = categories;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEcommerseUrl(String ecommerseUrl) {
        this.ecommerseUrl = ecommerseUrl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayAttentionText(String payAttentionText) {
        this.payAttentionText = payAttentionText;
    }

    public void setPayAttentionTitle(String payAttentionTitle) {
        this.payAttentionTitle = payAttentionTitle;
    }

    public void setPercentType(boolean percentType) {
        this.percentType = percentType;
    }

    public void setPlaceholderEcommerceUrlFormatter(boolean placeholderEcommerceUrlFormatter) {
        this.placeholderEcommerceUrlFormatter = placeholderEcommerceUrlFormatter;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUrlWithCardNum(boolean urlWithCardNum) {
        this.urlWithCardNum = urlWithCardNum;
    }
}
