/*
 * Gson wrapper that maps a JSON object's "fiscal" key onto a single FiscalEntity, exposed through
 * a getter and setter and printed by toString.
 */
package com.altevik.android.data.entity.payee.op.fiscal;

import com.google.gson.annotations.SerializedName;

public class FiscalWrapperEntity {

    /**
     * Stays null when the JSON has no "fiscal" key, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("fiscal")
    private FiscalEntity fiscalEntity;

    public FiscalEntity getFiscalEntity() {
        return fiscalEntity;
    }

    public void setFiscalEntity(FiscalEntity fiscalEntity) {
        this.fiscalEntity = fiscalEntity;
    }

    /**
     * Prints fiscalEntity, or "null" when it has not been set.
     */
    @Override
    public String toString() {
        return "FiscalWrapperEntity{" +
                "fiscalEntity=" + fiscalEntity +
                '}';
    }
}
