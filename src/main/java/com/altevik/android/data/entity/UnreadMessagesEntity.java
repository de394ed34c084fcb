/*
 * Realm-storable tally of unread notifications and surveys, plus the ids of surveys already read.
 * The two counts are set directly and are never derived from the list.
 */
package com.altevik.android.data.entity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class UnreadMessagesEntity implements RealmModel {

    private int unreadNotificationsCount;
    private int surveysCount;
    /**
     * Created in the constructor so that addReadSurvey does not hit null on a newly built object.
     */
    private RealmList<String> readSurveyIds;

    public UnreadMessagesEntity() {
        readSurveyIds = new RealmList<>();
    }

    /**
     * Appends with no duplicate check, so adding the same id twice stores it twice.
     */
    public void addReadSurvey(String surveyId) {
        this.readSurveyIds.add(surveyId);
    }

    public RealmList<String> getReadSurveyIds() {
        return readSurveyIds;
    }

    public int getSurveysCount() {
        return surveysCount;
    }

    public int getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    /**
     * Nothing links this count to the size of readSurveyIds.
     */
    public void setSurveysCount(int surveysCount) {
        this.surveysCount = surveysCount;
    }

    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }
}
