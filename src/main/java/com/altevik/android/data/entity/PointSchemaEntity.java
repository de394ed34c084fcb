package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * One way of earning or spending points with a partner, linked from PartnerEntity's
 * withdraw and deposit lists.
 */
@RealmClass
public class PointSchemaEntity implements RealmModel {

    private String name;
    private String description;
    private int priority;
    private String value;
    private String valueType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
