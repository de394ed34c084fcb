/*
 * Survey notification (type 6) holding survey id, version and name as strings. Like the simple
 * kind, it adds the base notificationId to equality and hashing.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class SurveyNotification extends BaseNotificationModel {

    private String surveyId;
    private String surveyVersion;
    private String surveyName;

    public SurveyNotification(String title, String body, int incrementalId) {
        // Type code 6 is fixed; the caller supplies title, body and incremental id.
        super(6, title, body, incrementalId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SurveyNotification that = (SurveyNotification) o;
        // The notificationId is included alongside the three survey strings, and each is compared
        // null-safely.
        return Objects.equals(notificationId, that.notificationId)
                && Objects.equals(surveyId, that.surveyId)
                && Objects.equals(surveyVersion, that.surveyVersion)
                && Objects.equals(surveyName, that.surveyName);
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyVersion() {
        return surveyVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, after the base hash.
        return Objects.hash(super.hashCode(), notificationId, surveyId, surveyVersion, surveyName);
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyVersion(String surveyVersion) {
        this.surveyVersion = surveyVersion;
    }
}
