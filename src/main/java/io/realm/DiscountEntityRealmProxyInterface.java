/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.fuel.DiscountEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface DiscountEntityRealmProxyInterface {
    public float realmGet$discountFrom();
    public float realmGet$discountTo();
    public String realmGet$title();
    public int realmGet$type();
    public float realmGet$valueFrom();
    public void realmSet$discountFrom(float value);
    public void realmSet$discountTo(float value);
    public void realmSet$title(String value);
    public void realmSet$type(int value);
    public void realmSet$valueFrom(float value);
}
