package com.altevik.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * What the user has not read yet: notifications and open surveys, and the surveys already seen.
 */
public class UnreadMessagesModel {
    private int unreadNotificationsCount;
    private int surveysCount;
    private List<String> readSurveyIds = new ArrayList<>();

    public int getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    public int getSurveysCount() {
        return surveysCount;
    }

    public void setSurveysCount(int surveysCount) {
        this.surveysCount = surveysCount;
    }

    public List<String> getReadSurveyIds() {
        return readSurveyIds;
    }

    public void setReadSurveyIds(List<String> readSurveyIds) {
        this.readSurveyIds = readSurveyIds;
    }

    public boolean hasUnreadNotifications() {
        return unreadNotificationsCount > 0;
    }

    /**
     * Unread notifications and open surveys together, the number a badge shows.
     */
    public int getTotalCount() {
        return unreadNotificationsCount + surveysCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UnreadMessagesModel that = (UnreadMessagesModel) o;
        return unreadNotificationsCount == that.unreadNotificationsCount
                && surveysCount == that.surveysCount
                && Objects.equals(readSurveyIds, that.readSurveyIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unreadNotificationsCount, surveysCount, readSurveyIds);
    }
}
