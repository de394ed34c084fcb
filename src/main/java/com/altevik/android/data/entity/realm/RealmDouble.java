/*
 * Wraps one double as a Realm model so it can be stored as its own object, for example as an
 * element of a RealmList; every accessor goes through realmGet$value or realmSet$value, which a
 * managed proxy overrides to reach the stored value.
 */
package com.altevik.android.data.entity.realm;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_realm_RealmDoubleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmDouble implements RealmModel, com_altevik_android_data_entity_realm_RealmDoubleRealmProxyInterface
{
    private double value;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public RealmDouble()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmDouble(double value)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public double getValue() {
        return realmGet$value();
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    public void setValue(double value) {
        realmSet$value(value);
    }
}
