/*
 * Holds a wallet lookup result: a status string and the list of cards under "cards". The Status
 * annotation names the status strings the code works with, for lint checks.
 */
package com.altevik.android.data.entity.easy_pay;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MasterpassWalletInfoEntity {

    @SerializedName("status")
    private String status;

    /**
     * This stays null, not empty, when the response has no "cards" key.
     */
    @SerializedName("cards")
    private List<MastarpassCardEntity> mpCards;

    public List<MastarpassCardEntity> getMpCards() {
        return mpCards;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds one wallet card's alias, expiry and card number strings exactly as received.
     */
    public static class MastarpassCardEntity {

        @SerializedName("alias")
        private String alias;

        @SerializedName("expire")
        private String expire;

        @SerializedName("pan")
        private String pan;

        public String getAlias() {
            return alias;
        }

        public String getExpire() {
            return expire;
        }

        public String getPan() {
            return pan;
        }
    }

    /**
     * With SOURCE retention this check exists only for lint at compile time, so Gson stores
     * whatever status string arrives, even one not listed here.
     */
    @StringDef({
            Status.UNKNOWN_STATUS,
            Status.NOT_REGISTERED,
            Status.ALREADY_REGISTERED,
            Status.NEED_LINK_CARD_TO_CLIENT,
            Status.ACCOUNT_BLOCKED,
            Status.NEED_EASYPAY_VERIFICATION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String UNKNOWN_STATUS = "UnknownStatus";
        String NOT_REGISTERED = "NotRegistered";
        String ALREADY_REGISTERED = "AlreadyRegistered";
        String NEED_LINK_CARD_TO_CLIENT = "NeedLinkCardToClient";
        String ACCOUNT_BLOCKED = "AccountBlocked";
        String NEED_EASYPAY_VERIFICATION = "NeedEasypayVerification";
    }
}
