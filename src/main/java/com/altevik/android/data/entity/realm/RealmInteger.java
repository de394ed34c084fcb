/*
 * Wraps one int as a Realm model so it can be stored as its own object, for example as an element
 * of a RealmList; getValue and setValue go through realmGet$value and realmSet$value, which a
 * managed proxy overrides to reach the stored value.
 */
package com.altevik.android.data.entity.realm;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_realm_RealmIntegerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmInteger implements RealmModel, com_altevik_android_data_entity_realm_RealmIntegerRealmProxyInterface
{
    private int value;

    public RealmInteger()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The object context is injected before the value is set, so on a proxy the write goes through
     * the injected context.
     */
    public RealmInteger(int value)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public int getValue() {
        return realmGet$value();
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    public void setValue(int value) {
        realmSet$value(value);
    }
}
