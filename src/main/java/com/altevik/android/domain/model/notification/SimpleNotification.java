/*
 * Basic notification (type 1) with a message, image, section type and extra data string. Unlike
 * the base class, its equality and hash also include the base notificationId, so two otherwise
 * equal messages with different notification ids differ.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class SimpleNotification extends BaseNotificationModel {

    private String message;

    private String image;
    private String typeSection;
    private String extraData;

    public SimpleNotification(String title, String body, int incrementalId) {
        // The type code is always 1; the incremental id is passed through.
        super(1, title, body, incrementalId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SimpleNotification that = (SimpleNotification) o;
        // The inherited notificationId is compared here because the base equals skips it.
        return Objects.equals(notificationId, that.notificationId)
                && Objects.equals(message, that.message)
                && Objects.equals(image, that.image)
                && Objects.equals(typeSection, that.typeSection)
                && Objects.equals(extraData, that.extraData);
    }

    public String getExtraData() {
        return extraData;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getTypeSection() {
        return typeSection;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing notificationId and the four own fields on top of the base
        // hash.
        return Objects.hash(super.hashCode(), notificationId, message, image, typeSection, extraData);
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTypeSection(String typeSection) {
        this.typeSection = typeSection;
    }

    @Override
    public String toString() {
        // The label reads BaseNotificationModel even for this subclass; the message is added
        // alongside the base fields, and title stays out.
        return "BaseNotificationModel{" +
                "id=" + id +
                ", primaryKey='" + primaryKey + '\'' +
                ", timestamp=" + timestamp +
                ", read=" + read +
                ", message='" + message + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
