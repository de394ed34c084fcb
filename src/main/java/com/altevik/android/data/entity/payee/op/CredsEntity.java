/*
 * Holds credentials parsed from JSON: a session string, an account id and a set of card color
 * entries. Gson reads this type through the adapter class named in @JsonAdapter rather than by
 * matching JSON keys to field names, so the fields carry no key annotations and the public setters
 * give a way to fill them.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.JsonAdapter;
import com.altevik.android.common.entity.CreditCardColorEntity;
import com.altevik.android.data.api.deserializer.payee.OpCredsDeserializer;

import java.util.HashSet;

@JsonAdapter(OpCredsDeserializer.class)
public class CredsEntity {

    private String okkoPaySession;

    private String accountId;

    private HashSet<CreditCardColorEntity> creditCardColors;

    public String getAccountId() {
        return accountId;
    }

    public HashSet<CreditCardColorEntity> getCreditCardColors() {
        return creditCardColors;
    }

    public String getOkkoPaySession() {
        return okkoPaySession;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreditCardColors(HashSet<CreditCardColorEntity> creditCardColors) {
        this.creditCardColors = creditCardColors;
    }

    public void setOkkoPaySession(String okkoPaySession) {
        this.okkoPaySession = okkoPaySession;
    }

    /**
     * Builds a debug string with all three fields; a null field or set prints as "null".
     */
    @Override
    public String toString() {
        return "CredsEntity{" +
                ", okkoPaySession='" + okkoPaySession + '\'' +
                ", accountId='" + accountId + '\'' +
                ", creditCardColors=" + creditCardColors +
                '}';
    }
}
