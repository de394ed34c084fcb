package com.altevik.android.domain.model.offer;

import java.util.Objects;

/**
 * What every offer has, a partner's offer (OfferModel) or an online shop's (OfferOnlineModel): its
 * id and name, its validity period as epoch milliseconds, and whether chat bots show for it.
 */
public abstract class BaseOffer {
    private String id;
    private String name;
    private long dateStart;
    private long dateFinish;
    private int priority;
    private boolean activated;
    private boolean showChatBots;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDateStart() {
        return dateStart;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public long getDateFinish() {
        return dateFinish;
    }

    public void setDateFinish(long dateFinish) {
        this.dateFinish = dateFinish;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean isShowChatBots() {
        return showChatBots;
    }

    public void setShowChatBots(boolean showChatBots) {
        this.showChatBots = showChatBots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseOffer that = (BaseOffer) o;
        return dateStart == that.dateStart && dateFinish == that.dateFinish && priority == that.priority
                && activated == that.activated && showChatBots == that.showChatBots
                && Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, dateStart, dateFinish, priority, activated, showChatBots);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": id=" + id + ", name=" + name + ", dateStart=" + dateStart
                + ", dateFinish=" + dateFinish;
    }
}
