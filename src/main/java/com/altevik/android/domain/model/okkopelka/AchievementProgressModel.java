/*
 * Holds one achievement's progress as a plain mutable record: title, name and status strings, an
 * integer period range, and lists of month entries and rewards, each filled in separately through
 * its own setter.
 */
package com.altevik.android.domain.model.okkopelka;

import java.util.List;

public class AchievementProgressModel {
    private List<MonthModel> monthList;
    private String name;
    private int periodFrom;
    private int periodTo;
    private List<OkkopelkaRewardModel> rewardList;
    private String status;
    private String title;

    public AchievementProgressModel() {
    }

    public void setMonthList(List<MonthModel> monthList) {
        this.monthList = monthList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodFrom(int periodFrom) {
        this.periodFrom = periodFrom;
    }

    /**
     * Stored exactly as given; no setter checks that periodFrom is at most periodTo.
     */
    public void setPeriodTo(int periodTo) {
        this.periodTo = periodTo;
    }

    public void setRewardList(List<OkkopelkaRewardModel> rewardList) {
        this.rewardList = rewardList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
