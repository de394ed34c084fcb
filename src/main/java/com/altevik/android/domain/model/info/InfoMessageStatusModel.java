/*
 * Pairs an info message id with a date string, both fixed at construction.
 */
package com.altevik.android.domain.model.info;

public class InfoMessageStatusModel {

    private String date;
    private Integer idMessage;

    /**
     * The id is taken first, the date second; the date stays a raw string with no parsing.
     */
    public InfoMessageStatusModel(Integer idMessage, String date) {
        this.idMessage = idMessage;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public Integer getIdMessage() {
        return idMessage;
    }
}
