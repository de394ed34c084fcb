/*
 * A Realm-persistable holder for one informational message, filled from JSON by Gson through the
 * @SerializedName keys and read back through plain getters and setters. It carries a title, body
 * text, an image URL, two optional buttons, per-platform version bounds, a display window and a
 * once-a-day flag. No method here parses, checks or converts a value: version bounds and show
 * dates stay the raw strings received, and any interpretation happens in the code that reads them.
 */
package com.altevik.android.data.entity.info;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class InfoMessageEntity implements RealmModel {

    /**
     * A boxed Integer, so a response without this key leaves the id null rather than 0; callers
     * that unbox it must handle that case.
     */
    @SerializedName("idMessage")
    private Integer idMessage;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * textButton1, typeSectionRedirectButton1 and urlRedirectButton1 together describe the first
     * button; nothing here ties them together, so any of the three may be null on its own.
     */
    @SerializedName("textButton1")
    private String textButton1;

    @SerializedName("typeSectionRedirectButton1")
    private String typeSectionRedirectButton1;

    @SerializedName("urlRedirectButton1")
    private String urlRedirectButton1;

    /**
     * Same three-part layout as the first button, using separate JSON keys ending in 2.
     */
    @SerializedName("textButton2")
    private String textButton2;

    @SerializedName("typeSectionRedirectButton2")
    private String typeSectionRedirectButton2;

    @SerializedName("urlRedirectButton2")
    private String urlRedirectButton2;

    @SerializedName("urlImage")
    private String urlImage;

    /**
     * Version bounds are kept as strings exactly as received, so any ordering or range check has
     * to be done by whoever reads them.
     */
    @SerializedName("iosVersionFrom")
    private String iosVersionFrom;

    @SerializedName("iosVersionTo")
    private String iosVersionTo;

    @SerializedName("androidVersionFrom")
    private String androidVersionFrom;

    @SerializedName("androidVersionTo")
    private String androidVersionTo;

    /**
     * The display window is stored as unparsed strings; their date format is whatever the JSON
     * supplied.
     */
    @SerializedName("showFrom")
    private String showFrom;

    @SerializedName("showTo")
    private String showTo;

    /**
     * A boxed Boolean that stays null when the key is absent, so getOnceDay() can return null, and
     * unboxing it to boolean would then throw a NullPointerException.
     */
    @SerializedName("onceDay")
    private Boolean onceDay;

    public String getAndroidVersionFrom() {
        return androidVersionFrom;
    }

    public String getAndroidVersionTo() {
        return androidVersionTo;
    }

    public String getContent() {
        return content;
    }

    public Integer getIdMessage() {
        return idMessage;
    }

    public String getIosVersionFrom() {
        return iosVersionFrom;
    }

    public String getIosVersionTo() {
        return iosVersionTo;
    }

    public Boolean getOnceDay() {
        return onceDay;
    }

    public String getShowFrom() {
        return showFrom;
    }

    public String getShowTo() {
        return showTo;
    }

    public String getTextButton1() {
        return textButton1;
    }

    public String getTextButton2() {
        return textButton2;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeSectionRedirectButton1() {
        return typeSectionRedirectButton1;
    }

    public String getTypeSectionRedirectButton2() {
        return typeSectionRedirectButton2;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlRedirectButton1() {
        return urlRedirectButton1;
    }

    public String getUrlRedirectButton2() {
        return urlRedirectButton2;
    }

    public void setAndroidVersionFrom(String androidVersionFrom) {
        this.androidVersionFrom = androidVersionFrom;
    }

    public void setAndroidVersionTo(String androidVersionTo) {
        this.androidVersionTo = androidVersionTo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdMessage(Integer idMessage) {
        this.idMessage = idMessage;
    }

    public void setIosVersionFrom(String iosVersionFrom) {
        this.iosVersionFrom = iosVersionFrom;
    }

    public void setIosVersionTo(String iosVersionTo) {
        this.iosVersionTo = iosVersionTo;
    }

    public void setOnceDay(Boolean onceDay) {
        this.onceDay = onceDay;
    }

    public void setShowFrom(String showFrom) {
        this.showFrom = showFrom;
    }

    public void setShowTo(String showTo) {
        this.showTo = showTo;
    }

    public void setTextButton1(String textButton1) {
        this.textButton1 = textButton1;
    }

    public void setTextButton2(String textButton2) {
        this.textButton2 = textButton2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeSectionRedirectButton1(String typeSectionRedirectButton1) {
        this.typeSectionRedirectButton1 = typeSectionRedirectButton1;
    }

    public void setTypeSectionRedirectButton2(String typeSectionRedirectButton2) {
        this.typeSectionRedirectButton2 = typeSectionRedirectButton2;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlRedirectButton1(String urlRedirectButton1) {
        this.urlRedirectButton1 = urlRedirectButton1;
    }

    public void setUrlRedirectButton2(String urlRedirectButton2) {
        this.urlRedirectButton2 = urlRedirectButton2;
    }
}
