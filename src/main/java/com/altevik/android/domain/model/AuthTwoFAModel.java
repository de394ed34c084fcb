package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * The second-factor state of a sign-in: the error code and the methods on offer.
 */
public class AuthTwoFAModel {
    private String errorCode;
    private List<String> type2FaMethods;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<String> getType2FaMethods() {
        return type2FaMethods;
    }

    public void setType2FaMethods(List<String> type2FaMethods) {
        this.type2FaMethods = type2FaMethods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthTwoFAModel that = (AuthTwoFAModel) o;
        return Objects.equals(errorCode, that.errorCode)
                && Objects.equals(type2FaMethods, that.type2FaMethods);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, type2FaMethods);
    }
}
