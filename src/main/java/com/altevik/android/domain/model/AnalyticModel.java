package com.altevik.android.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's spending of one month, by partner.
 */
public class AnalyticModel {
    private int year;
    private int month;
    private List<PartnerAnalyticModel> partnerAnalytics = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<PartnerAnalyticModel> getPartnerAnalytics() {
        return partnerAnalytics;
    }

    public void setPartnerAnalytics(List<PartnerAnalyticModel> partnerAnalytics) {
        this.partnerAnalytics = partnerAnalytics;
    }
}
