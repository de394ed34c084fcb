/*
 * Realm-storable reply to a reward order. Gson reads the JSON keys successTitle and successMessage
 * into messageTitle and orderMessage. The getters and setters use the renamed fields.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RewardOrderResponseEntity implements RealmModel {

    @SerializedName("successTitle")
    private String messageTitle;
    @SerializedName("successMessage")
    private String orderMessage;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    /**
     * These setters let the title and message be filled without JSON.
     */
    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }
}
