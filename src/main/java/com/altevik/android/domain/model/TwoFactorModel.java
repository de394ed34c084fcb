package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * Whether a second-factor method is on, with the method's code. Equal by both, so a list of the
 * user's methods can be asked whether it contains an enabled one.
 */
public class TwoFactorModel {
    private boolean enabled;
    private String method;

    public TwoFactorModel() {
    }

    public TwoFactorModel(boolean enabled, String method) {
        this.enabled = enabled;
        this.method = method;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoFactorModel)) return false;
        TwoFactorModel that = (TwoFactorModel) o;
        return enabled == that.enabled && Objects.equals(method, that.method);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, method);
    }
}
