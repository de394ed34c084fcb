/*
 * Text shown after a reward purchase: a title and an extra message. It is set through setters, and
 * two responses are equal when both strings match.
 */
package com.altevik.android.domain.model.reward;

import java.util.Objects;

public class RewardOrderResponseModel {

    /**
     * Заголовок после покупки
     */
    private String messageTitle;
    /**
     * Доп текст после покупки
     */
    private String orderMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardOrderResponseModel that = (RewardOrderResponseModel) o;
        // Objects.equals makes a null title or message equal only to another null.
        return Objects.equals(messageTitle, that.messageTitle) &&
                Objects.equals(orderMessage, that.orderMessage);
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal responses get equal hashes.
        return Objects.hash(messageTitle, orderMessage);
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }
}
