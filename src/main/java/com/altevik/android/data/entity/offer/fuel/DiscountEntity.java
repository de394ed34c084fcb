/*
 * Describes one discount tier of a fuel offer: a type, a valueFrom field, a
 * discountFrom/discountTo pair and a title. It is filled by Gson, stored in Realm and read-only
 * from outside, with each getter going through a realmGet$ accessor so a managed proxy can supply
 * the value.
 */
package com.altevik.android.data.entity.offer.fuel;

import io.realm.DiscountEntityRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DiscountEntity implements RealmModel, DiscountEntityRealmProxyInterface {
  @SerializedName("type")
  private int type;

  @SerializedName("valueFrom")
  private float valueFrom;

  @SerializedName("discountFrom")
  private float discountFrom;

  @SerializedName("discountTo")
  private float discountTo;

  /**
   * The JSON key text fills title, which getTitle returns.
   */
  @SerializedName("text")
  private String title;

  /**
   * Only a generated Realm proxy subclass passes this check and gets its object context;
   * Gson-built instances stay unmanaged.
   */
  public DiscountEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getType() {
    return realmGet$type();
  }

  public float getValueFrom() {
    return realmGet$valueFrom();
  }

  public float getDiscountFrom() {
    return realmGet$discountFrom();
  }

  public float getDiscountTo() {
    return realmGet$discountTo();
  }

  public String getTitle() {
    return realmGet$title();
  }

  @Override
  public float realmGet$discountFrom() {
    return discountFrom;
  }

  @Override
  public float realmGet$discountTo() {
    return discountTo;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public int realmGet$type() {
    return type;
  }

  @Override
  public float realmGet$valueFrom() {
    return valueFrom;
  }

  /**
   * These setters serve only the proxy interface; no public setter calls them, so values come from
   * JSON or from the database.
   */
  @Override
  public void realmSet$discountFrom(float discountFrom) {
    this.discountFrom = discountFrom;
  }

  @Override
  public void realmSet$discountTo(float discountTo) {
    this.discountTo = discountTo;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$type(int type) {
    this.type = type;
  }

  @Override
  public void realmSet$valueFrom(float valueFrom) {
    this.valueFrom = valueFrom;
  }
}
