package com.altevik.android.presentation.view_model;

/**
 * One line of a partner's point schema. valueType 0 means points; any other type is a percent.
 */
public class PointSchemaViewModel {

    private String name;

    private String description;

    private String value;

    private int valueType;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getValueType() {
        return valueType;
    }

    /**
     * The model carries the type as text such as "0" or "1".
     */
    public void setValueType(String valueType) {
        this.valueType = Integer.parseInt(valueType);
    }
}
