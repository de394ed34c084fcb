/*
 * Notification carrying a float balance, built on the shared notification base with type code 2.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class BalanceNotification extends BaseNotificationModel{

    private float balance;

    /**
     * The incremental id is fixed at -1 here, unlike the other notification kinds, and balance
     * stays 0 until setBalance is called.
     */
    public BalanceNotification(String title, String body) {
        super(2, title, body, -1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BalanceNotification that = (BalanceNotification) o;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which matches how
        // the boxed Float is hashed in hashCode.
        return Float.compare(that.balance, balance) == 0;
    }

    public float getBalance() {
        return balance;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), balance);
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
