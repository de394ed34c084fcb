/*
 * Records a date string for each information message id. Realm stores it with the id as primary
 * key, and Gson maps it from the JSON keys idMessage and date.
 */
package com.altevik.android.data.entity.info;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Статус информационного сообщения
 *
 */
@RealmClass
public class InfoMessageStatusEntity implements RealmModel {
    /**
     * The key is a boxed Integer, not an int, so it can be null instead of defaulting to 0.
     */
    @SerializedName("idMessage")
    @PrimaryKey
    private Integer idMessage;
    @SerializedName("date")
    private String date;

    public InfoMessageStatusEntity(Integer idMessage, String date) {
        this.idMessage = idMessage;
        this.date = date;
    }

    /**
     * Realm needs a public no-argument constructor. The two-argument constructor is for building
     * an entry in code.
     */
    public InfoMessageStatusEntity() {
    }

    public String getDate() {
        return date;
    }

    public Integer getIdMessage() {
        return idMessage;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIdMessage(Integer idMessage) {
        this.idMessage = idMessage;
    }
}
