/*
 * A single phrase string, listed inside AnimationEntity and stored as a Realm model. Its getter
 * and setter go through the `realmGet$`/`realmSet$` methods so a Realm proxy can take over
 * storage.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PhraseEntity implements RealmModel,
        com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxyInterface {

    @SerializedName("phrase")
    private String phrase;

    /**
     * Injects the Realm context when this is a proxy, so the accessor can reach its row.
     */
    public PhraseEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPhrase() {
        return realmGet$phrase();
    }

    @Override
    public String realmGet$phrase() {
        return phrase;
    }

    @Override
    public void realmSet$phrase(String phrase) {
        this.phrase = phrase;
    }

    public void setPhrase(String phrase) {
        realmSet$phrase(phrase);
    }
}
