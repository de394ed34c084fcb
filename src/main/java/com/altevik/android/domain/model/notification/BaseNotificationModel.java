/*
 * Base for every notification kind: subclasses pass a fixed type code plus title, body and an
 * incremental id, which stay final. Storage and display fields such as id, primary key, timestamp,
 * read flag, sound and notification id are set afterwards through setters. Equality and hashing
 * cover only part of this state, and subclasses add their own fields on top by calling
 * super.equals and super.hashCode first.
 */
package com.altevik.android.domain.model.notification;

import com.altevik.android.domain.model_kt.sounds.SoundType;

import java.util.Objects;

public abstract class BaseNotificationModel {

    /**
     * These fields are mutable and get filled after construction; read, soundType and
     * notificationId are left out of equals and hashCode here.
     */
    protected long id;
    protected String primaryKey;
    protected long timestamp;
    protected boolean read;
    protected SoundType soundType;
    protected String notificationId;
    /**
     * Type code set by each subclass constructor: 1 simple, 2 balance, 3 promocode, 4 transaction,
     * 5 offer, 6 survey.
     */
    public final int type;

    public final String title;
    public final String body;
    public final int incrementalId;

    public BaseNotificationModel(int type, String title, String body, int incrementalId) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.incrementalId = incrementalId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseNotificationModel that = (BaseNotificationModel) o;
        // The getClass check means two different subclasses are never equal even with matching
        // base fields; marking a notification read or changing its sound does not change equality.
        return id == that.id
                && timestamp == that.timestamp
                && type == that.type
                && incrementalId == that.incrementalId
                && Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(title, that.title)
                && Objects.equals(body, that.body);
    }

    public long getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public SoundType getSoundType() {
        return soundType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Longs are folded to int by XOR of their high and low halves; for example, id 1L<<32
        // gives (1<<32)^1, which casts to 1. The same seven fields as equals are mixed in with the
        // multiplier 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (primaryKey != null ? primaryKey.hashCode() : 0);
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + type;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + incrementalId;
        return result;
    }

    public boolean isRead() {
        return read;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * The setter is named setSound while the getter is getSoundType; both touch the same field.
     */
    public void setSound(SoundType type) {
        this.soundType = type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Title, type, sound and notification id are left out of this text.
        return "BaseNotificationModel{" +
                "id=" + id +
                ", primaryKey='" + primaryKey + '\'' +
                ", timestamp=" + timestamp +
                ", read=" + read +
                ", body='" + body + '\'' +
                '}';
    }
}
