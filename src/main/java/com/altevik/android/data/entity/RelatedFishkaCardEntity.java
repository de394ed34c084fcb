/*
 * Realm-stored card record that Gson parses, keyed by the card number, so Realm keeps at most one
 * stored card per number. It holds a card type, three boolean flags and a local position. Every
 * field has a setter, so a card can also be built or adjusted without JSON.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RelatedFishkaCardEntity implements RealmModel {

    @SerializedName("cardType")
    private int cardType;
    /**
     * Primary key, so two cards with the same number cannot both be stored.
     */
    @SerializedName("number")
    @PrimaryKey
    private String number;
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("burnEnabled")
    private boolean burnEnabled;
    /**
     * This is a separate flag from burnEnabled. The code never derives either flag from the other.
     */
    @SerializedName("depositBurnDisabled")
    private boolean depositBurnDisabled;

    /**
     * Not annotated, so Gson maps it only from a JSON key named position. Otherwise it keeps 0
     * until setPosition is called.
     */
    private int position;

    public int getCardType() {
        return cardType;
    }

    public String getNumber() {
        return number;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBurnEnabled() {
        return burnEnabled;
    }

    public boolean isDepositBurnDisabled() {
        return depositBurnDisabled;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBurnEnabled(boolean burnEnabled) {
        this.burnEnabled = burnEnabled;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDepositBurnDisabled(boolean depositBurnDisabled) {
        this.depositBurnDisabled = depositBurnDisabled;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
