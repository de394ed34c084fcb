/*
 * Holds one achievement read from JSON by Gson: its name, title, status, a period given by two
 * integer bounds, and nested lists of month and reward entities. Each `@SerializedName` key binds
 * a JSON field to the private field below it. The getters and setters read and replace those
 * fields directly.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AchievementEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Gson leaves an int at 0 when its key is absent from the JSON. So a period of 0 to 0 can mean
     * that both keys were missing.
     */
    @SerializedName("periodFrom")
    private int periodFrom;

    @SerializedName("periodTo")
    private int periodTo;

    @SerializedName("status")
    private String status;

    /**
     * The JSON key is "months" but the field is named monthList. Renaming the field is safe, while
     * changing the annotation value breaks parsing. The list stays null when the key is absent.
     */
    @SerializedName("months")
    private List<MonthEntity> monthList;

    @SerializedName("rewards")
    private List<OkkopelkaRewardEntity> rewardList;

    /**
     * Returns the stored list itself, so callers that change it change this entity.
     */
    public List<MonthEntity> getMonthList() {
        return monthList;
    }

    public String getName() {
        return name;
    }

    public int getPeriodFrom() {
        return periodFrom;
    }

    public int getPeriodTo() {
        return periodTo;
    }

    public List<OkkopelkaRewardEntity> getRewardList() {
        return rewardList;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setMonthList(List<MonthEntity> monthList) {
        this.monthList = monthList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodFrom(int periodFrom) {
        this.periodFrom = periodFrom;
    }

    public void setPeriodTo(int periodTo) {
        this.periodTo = periodTo;
    }

    public void setRewardList(List<OkkopelkaRewardEntity> rewardList) {
        this.rewardList = rewardList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
