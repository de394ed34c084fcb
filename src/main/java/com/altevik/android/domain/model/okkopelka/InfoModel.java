/*
 * Carries five text fields, namely achievement, month, rewards, rules and title, each written by
 * its own setter with no checks, so any of them may stay null until set.
 */
package com.altevik.android.domain.model.okkopelka;

public class InfoModel {
    private String achievement;
    private String month;
    private String rewards;
    private String rules;
    private String title;

    public InfoModel() {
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
