/*
 * Wraps one String as a Realm model so it can be stored as its own object, for example in a
 * RealmList; getValue and setValue go through realmGet$value and realmSet$value, which a managed
 * proxy overrides to reach the stored value.
 */
package com.altevik.android.data.entity.realm;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_realm_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmString implements RealmModel, com_altevik_android_data_entity_realm_RealmStringRealmProxyInterface
{
    /**
     * Stays null until a value is set, so getValue can return null.
     */
    private String value;

    public RealmString()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(String value)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    public void setValue(String value) {
        realmSet$value(value);
    }
}
