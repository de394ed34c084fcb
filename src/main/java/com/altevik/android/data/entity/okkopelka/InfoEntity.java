/*
 * Groups the description texts and a title, parsed from JSON by Gson, behind plain getters and
 * setters.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

public class InfoEntity {

    /**
     * The field names drop the "description" prefix of their JSON keys. For example,
     * "descriptionAchievement" maps to achievement and "descriptionRules" maps to rules.
     */
    @SerializedName("descriptionAchievement")
    private String achievement;

    @SerializedName("descriptionMonth")
    private String month;

    @SerializedName("descriptionRewards")
    private String rewards;

    @SerializedName("descriptionRules")
    private String rules;

    @SerializedName("title")
    private String title;

    public String getAchievement() {
        return achievement;
    }

    public String getMonth() {
        return month;
    }

    public String getRewards() {
        return rewards;
    }

    public String getRules() {
        return rules;
    }

    public String getTitle() {
        return title;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
