/*
 * Describes one fuel type, with its price and discount figures, as a Realm model that Gson can
 * also fill from the annotated JSON keys. Public getters read through the realmGet$ methods, and
 * setPosition writes through realmSet$position. This lets a RealmObjectProxy subclass redirect
 * those reads and writes away from the plain fields. position is the only field with a setX
 * method; the others are written through the public realmSet$ methods or by Gson.
 */
package com.altevik.android.data.entity.offer;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FuelTypeEntity implements RealmModel,
    com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxyInterface {

  /**
   * Realm primary key: each stored FuelTypeEntity needs a distinct position, so two fuel types
   * sharing a position cannot coexist in the database.
   */
  @PrimaryKey
  private int position;
  @SerializedName("name")
  private String name;
  @SerializedName("type")
  private String type;
  @SerializedName("price")
  private float price;
  @SerializedName("discount")
  private float discount;
  @SerializedName("promoDiscount")
  private float promoDiscount;
  @SerializedName("promoDiscountLimit")
  private float promoDiscountLimit;

  /**
   * When the object is a Realm proxy, the constructor binds it to its Realm context before any
   * field access; for a plain instance the check fails and nothing happens.
   */
  public FuelTypeEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public float getDiscount() {
    return realmGet$discount();
  }

  public String getName() {
    return realmGet$name();
  }

  public float getPrice() {
    return realmGet$price();
  }

  public float getPromoDiscount() {
    return realmGet$promoDiscount();
  }

  public float getPromoDiscountLimit() {
    return realmGet$promoDiscountLimit();
  }

  public int getPosition() {
    return realmGet$position();
  }

  public String getType() {
    return realmGet$type();
  }

  @Override
  public float realmGet$discount() {
    return discount;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public int realmGet$position() {
    return position;
  }

  @Override
  public float realmGet$price() {
    return price;
  }

  @Override
  public float realmGet$promoDiscount() {
    return promoDiscount;
  }

  @Override
  public float realmGet$promoDiscountLimit() {
    return promoDiscountLimit;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$discount(float discount) {
    this.discount = discount;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$position(int position) {
    this.position = position;
  }

  @Override
  public void realmSet$price(float price) {
    this.price = price;
  }

  @Override
  public void realmSet$promoDiscount(float promoDiscount) {
    this.promoDiscount = promoDiscount;
  }

  @Override
  public void realmSet$promoDiscountLimit(float promoDiscountLimit) {
    this.promoDiscountLimit = promoDiscountLimit;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  public void setPosition(int position) {
    realmSet$position(position);
  }

}
