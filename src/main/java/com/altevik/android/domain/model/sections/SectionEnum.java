/*
 * Three section identifiers, each with a fixed string. For OKKO_PAY, name() and getValue() differ.
 */
package com.altevik.android.domain.model.sections;

public enum SectionEnum {
    OKKO_PAY("OKKOPAY_SCREEN"),
    INSURANCE_SCREEN("INSURANCE_SCREEN"),
    MAIN_SCREEN("MAIN_SCREEN");

    private final String value;

    SectionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
