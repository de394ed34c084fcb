package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * How a partner awards or takes points; schemas sort by ascending priority.
 */
public class PointSchemaModel implements Comparable<PointSchemaModel> {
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

    @Override
    public int compareTo(PointSchemaModel o) {
        return Integer.compare(priority, o.priority);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointSchemaModel)) return false;
        PointSchemaModel that = (PointSchemaModel) o;
        return priority == that.priority && Objects.equals(name, that.name)
                && Objects.equals(description, that.description) && Objects.equals(value, that.value)
                && Objects.equals(valueType, that.valueType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, priority, value, valueType);
    }
}
