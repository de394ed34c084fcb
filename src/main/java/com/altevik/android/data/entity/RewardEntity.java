/*
 * Realm-stored reward item that Gson parses. It is keyed by id and carries pricing, images, a
 * category code, a favourite flag, an order limit and a delivery type. Apart from position, every
 * field is read-only here.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RewardEntity implements RealmModel {

  @SerializedName("id")
  @PrimaryKey
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("code")
  private String code;
  /**
   * Whole-number prices. The code keeps no link between price and oldPrice, and both default to 0
   * when their keys are missing.
   */
  @SerializedName("price")
  private int price;
  @SerializedName("oldPrice")
  private int oldPrice;
  @SerializedName("description")
  private String description;
  /**
   * Read from the JSON key "image", not "imageUrl".
   */
  @SerializedName("image")
  private String imageUrl;
  /**
   * The images list is stored apart from the single imageUrl field. The code never fills one from
   * the other.
   */
  @SerializedName("images")
  private RealmList<String> images;
  /**
   * A plain string, not a Realm link, so Realm does not check it against any stored category.
   */
  @SerializedName("categoryCode")
  private String categoryCode;
  @SerializedName("marker")
  private String marker;
  @SerializedName("dynamicLink")
  private String dynamicLink;
  /**
   * JSON key "favorite". The getter for this flag is getFavorite, not isFavorite.
   */
  @SerializedName("favorite")
  private boolean isFavorite;
  @SerializedName("maxAmountForOrder")
  private int maxAmountForOrder;
  @SerializedName("deliveryType")
  private String deliveryType;

  /**
   * Has no SerializedName, so it is set only through setPosition or a JSON key literally named
   * position.
   */
  private int position;

  public String getCategoryCode() {
    return categoryCode;
  }

  public String getCode() {
    return code;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public String getDescription() {
    return description;
  }

  public String getDynamicLink() {
    return dynamicLink;
  }

  public boolean getFavorite() {
    return isFavorite;
  }

  public String getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Returns the list field itself, so changes made through it change this entity's images.
   */
  public RealmList<String> getImages() {
    return images;
  }

  public String getMarker() {
    return marker;
  }

  public int getMaxAmountForOrder() {
    return maxAmountForOrder;
  }

  public String getName() {
    return name;
  }

  public int getOldPrice() {
    return oldPrice;
  }

  public int getPrice() {
    return price;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
