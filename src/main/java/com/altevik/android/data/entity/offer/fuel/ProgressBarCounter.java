/*
 * Holds a progress-bar counter that Gson reads from JSON, using the key named in each
 * SerializedName, and that Realm stores as a model. The public getters read through the realmGet$
 * accessors, not the fields directly. A Realm proxy subclass can override those accessors to serve
 * managed values, while unmanaged instances fall back to the plain fields.
 */
package com.altevik.android.data.entity.offer.fuel;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_offer_fuel_ProgressBarCounterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProgressBarCounter implements RealmModel,
        com_altevik_android_data_entity_offer_fuel_ProgressBarCounterRealmProxyInterface {

    @SerializedName("divider")
    private int divider;

    @SerializedName("from")
    private int from;

    @SerializedName("to")
    private int to;

    @SerializedName("value")
    private float value;

    /**
     * When the instance is a Realm proxy subclass, its object context is injected here during
     * construction, before any accessor can run.
     */
    public ProgressBarCounter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$divider lets a managed proxy's override supply the value; the other
     * getters follow the same rule.
     */
    public int getDivider() {
        return realmGet$divider();
    }

    public int getFrom() {
        return realmGet$from();
    }

    public int getTo() {
        return realmGet$to();
    }

    public float getValue() {
        return realmGet$value();
    }

    @Override
    public int realmGet$divider() {
        return divider;
    }

    @Override
    public int realmGet$from() {
        return from;
    }

    @Override
    public int realmGet$to() {
        return to;
    }

    @Override
    public float realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$divider(int divider) {
        this.divider = divider;
    }

    @Override
    public void realmSet$from(int from) {
        this.from = from;
    }

    @Override
    public void realmSet$to(int to) {
        this.to = to;
    }

    @Override
    public void realmSet$value(float value) {
        this.value = value;
    }
}
