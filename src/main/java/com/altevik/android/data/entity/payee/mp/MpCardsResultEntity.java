/*
 * Holds a list of cards and a reference number read from a JSON response. Gson builds this outer
 * object through the deserializer named in @JsonAdapter rather than by reflection, so cards and
 * refNo carry no @SerializedName and have public setters for filling them. Each card is a
 * MpCardEntity whose fields map to capitalized JSON keys.
 */
package com.altevik.android.data.entity.payee.mp;

import com.altevik.android.data.api.deserializer.payee.MpCardsResultDeserializer;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

/**
 * Binding the deserializer to the type itself means every Gson parse of MpCardsResultEntity goes
 * through it, including when the type is nested inside another parsed object.
 */
@JsonAdapter(MpCardsResultDeserializer.class)
public class MpCardsResultEntity {

    private List<MpCardEntity> cards;
    private String refNo;

    public List<MpCardEntity> getCards() {
        return cards;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setCards(List<MpCardEntity> cards) {
        this.cards = cards;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    /**
     * Declared static so it can be created without an outer MpCardsResultEntity instance. It has
     * no setters or constructors, so its values arrive only through field-level mapping such as
     * Gson's.
     */
    public static class MpCardEntity {

        @SerializedName("BankIca")
        private String bankIca;
        @SerializedName("CardStatus")
        private String cardStatus;
        @SerializedName("EftCode")
        private String eftCode;
        @SerializedName("IsMasterPassMember")
        private String isMasterPassMember;
        @SerializedName("LoyaltyCode")
        private String loyaltyCode;
        /**
         * The masked PAN is read from the key "Value1", not from a key matching the field name,
         * while value2 below keeps its raw key name.
         */
        @SerializedName("Value1")
        private String maskedPan;
        @SerializedName("Name")
        private String name;
        @SerializedName("ProductName")
        private String productName;
        @SerializedName("PromtCpin")
        private String promtCpin;
        @SerializedName("UniqueId")
        private String uniqueId;
        @SerializedName("Value2")
        private String value2;

        public String getBankIca() {
            return bankIca;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getEftCode() {
            return eftCode;
        }

        public String getIsMasterPassMember() {
            return isMasterPassMember;
        }

        public String getLoyaltyCode() {
            return loyaltyCode;
        }

        public String getMaskedPan() {
            return maskedPan;
        }

        public String getName() {
            return name;
        }

        public String getProductName() {
            return productName;
        }

        public String getPromtCpin() {
            return promtCpin;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getValue2() {
            return value2;
        }
    }

}
