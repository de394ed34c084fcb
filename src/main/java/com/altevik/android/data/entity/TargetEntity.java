/*
 * Realm-stored target record keyed by id. Gson parses it, and every field has a setter so it can
 * be built or edited locally.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class TargetEntity implements RealmModel {

  /**
   * Primary key, so Realm keeps at most one stored target per id.
   */
  @SerializedName("id")
  @PrimaryKey
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("logo")
  private String logo;
  @SerializedName("deliveryType")
  private String deliveryType;
  /**
   * A float, unlike the int prices held by the reward records. Fractional values therefore survive
   * parsing.
   */
  @SerializedName("price")
  private float price;

  public String getDeliveryType() {
    return deliveryType;
  }

  public String getDescription() {
    return description;
  }

  public String getId() {
    return id;
  }

  public String getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  public float getPrice() {
    return price;
  }

  /**
   * Each setter overwrites the matching value parsed from JSON.
   */
  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(float price) {
    this.price = price;
  }
}
