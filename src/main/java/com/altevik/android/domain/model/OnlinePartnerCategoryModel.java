package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A category of online shops, ordered by position.
 */
public class OnlinePartnerCategoryModel {
    private int id;
    private String name;
    private int position;
    private int priority;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnlinePartnerCategoryModel that = (OnlinePartnerCategoryModel) o;
        return id == that.id
                && Objects.equals(name, that.name)
                && position == that.position
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, position, priority);
    }
}
