/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.fuel.FuelDiscountEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface FuelDiscountEntityRealmProxyInterface {
    public boolean realmGet$activated();
    public float realmGet$counterMaxValue();
    public float realmGet$counterValue();
    public long realmGet$dateFrom();
    public long realmGet$dateTo();
    public String realmGet$description();
    public RealmList realmGet$discounts();
    public String realmGet$icon();
    public String realmGet$id();
    public String realmGet$link();
    public String realmGet$name();
    public String realmGet$offerId();
    public int realmGet$position();
    public int realmGet$type();
    public void realmSet$activated(boolean value);
    public void realmSet$counterMaxValue(float value);
    public void realmSet$counterValue(float value);
    public void realmSet$dateFrom(long value);
    public void realmSet$dateTo(long value);
    public void realmSet$description(String value);
    public void realmSet$discounts(RealmList value);
    public void realmSet$icon(String value);
    public void realmSet$id(String value);
    public void realmSet$link(String value);
    public void realmSet$name(String value);
    public void realmSet$offerId(String value);
    public void realmSet$position(int value);
    public void realmSet$type(int value);
}
