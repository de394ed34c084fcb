/*
 * Models one online offer as a Realm object whose fields Gson fills from the JSON keys named by
 * the annotations. Every getX and setX goes through the matching realmGet$ or realmSet$ method
 * rather than touching the field. A RealmObjectProxy subclass can therefore redirect them to
 * database storage, while a plain instance just uses its own fields. The id serves as the primary
 * key, and partnerIcon carries no serialized name.
 */
package com.altevik.android.data.entity.offer;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OfferOnlineEntity implements RealmModel,
    com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxyInterface {

  /**
   * Primary key: a second offer with the same id cannot be stored beside the first, so writes
   * keyed on id either replace or reject it.
   */
  @SerializedName("id")
  @PrimaryKey
  private String id;
  @SerializedName("value")
  private String value;
  @SerializedName("valueType")
  private int valueType;
  @SerializedName("image")
  private String image;
  /**
   * dateStart and dateFinish are kept as long values exactly as received; nothing here converts
   * them or checks that the finish comes after the start.
   */
  @SerializedName("dateFinish")
  private long dateFinish;
  @SerializedName("name")
  private String name;
  @SerializedName("dateStart")
  private long dateStart;
  /**
   * The JSON key is fixed by the annotation, but renaming this field changes the Realm column name
   * and so needs a Realm migration.
   */
  @SerializedName("ecommmerceUrl")
  private String ecommmerceUrl;
  @SerializedName("folPartnerId")
  private String folPartnerId;
  @SerializedName("showTimer")
  private boolean showTimer;
  @SerializedName("priority")
  private int priority;
  private String partnerIcon;

  /**
   * Binds a proxy instance to its Realm context before its accessors are used; for an ordinary
   * instance the instanceof check fails and the constructor does nothing.
   */
  public OfferOnlineEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public long getDateFinish() {
    return realmGet$dateFinish();
  }

  public long getDateStart() {
    return realmGet$dateStart();
  }

  public String getEcommmerceUrl() {
    return realmGet$ecommmerceUrl();
  }

  public String getFolPartnerId() {
    return realmGet$folPartnerId();
  }

  public String getId() {
    return realmGet$id();
  }

  public String getImage() {
    return realmGet$image();
  }

  public String getName() {
    return realmGet$name();
  }

  public String getPartnerIcon() {
    return realmGet$partnerIcon();
  }

  public int getPriority() {
    return realmGet$priority();
  }

  public String getValue() {
    return realmGet$value();
  }

  public int getValueType() {
    return realmGet$valueType();
  }

  public boolean isShowTimer() {
    return realmGet$showTimer();
  }

  /**
   * These realmGet$ and realmSet$ methods implement the Realm proxy interface and touch the fields
   * directly. A subclass that overrides them changes what every getX and setX in this class reads
   * and writes.
   */
  @Override
  public long realmGet$dateFinish() {
    return dateFinish;
  }

  @Override
  public long realmGet$dateStart() {
    return dateStart;
  }

  @Override
  public String realmGet$ecommmerceUrl() {
    return ecommmerceUrl;
  }

  @Override
  public String realmGet$folPartnerId() {
    return folPartnerId;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$image() {
    return image;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public String realmGet$partnerIcon() {
    return partnerIcon;
  }

  @Override
  public int realmGet$priority() {
    return priority;
  }

  @Override
  public boolean realmGet$showTimer() {
    return showTimer;
  }

  @Override
  public String realmGet$value() {
    return value;
  }

  @Override
  public int realmGet$valueType() {
    return valueType;
  }

  @Override
  public void realmSet$dateFinish(long dateFinish) {
    this.dateFinish = dateFinish;
  }

  @Override
  public void realmSet$dateStart(long dateStart) {
    this.dateStart = dateStart;
  }

  @Override
  public void realmSet$ecommmerceUrl(String ecommmerceUrl) {
    this.ecommmerceUrl = ecommmerceUrl;
  }

  @Override
  public void realmSet$folPartnerId(String folPartnerId) {
    this.folPartnerId = folPartnerId;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$image(String image) {
    this.image = image;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$partnerIcon(String partnerIcon) {
    this.partnerIcon = partnerIcon;
  }

  @Override
  public void realmSet$priority(int priority) {
    this.priority = priority;
  }

  @Override
  public void realmSet$showTimer(boolean showTimer) {
    this.showTimer = showTimer;
  }

  @Override
  public void realmSet$value(String value) {
    this.value = value;
  }

  @Override
  public void realmSet$valueType(int valueType) {
    this.valueType = valueType;
  }

  /**
   * Setters do no validation: null strings, zero dates and any priority or valueType are written
   * as given.
   */
  public void setDateFinish(long dateFinish) {
    realmSet$dateFinish(dateFinish);
  }

  public void setDateStart(long dateStart) {
    realmSet$dateStart(dateStart);
  }

  public void setEcommmerceUrl(String ecommmerceUrl) {
    realmSet$ecommmerceUrl(ecommmerceUrl);
  }

  public void setFolPartnerId(String folPartnerId) {
    realmSet$folPartnerId(folPartnerId);
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public void setImage(String image) {
    realmSet$image(image);
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public void setPartnerIcon(String partnerIcon) {
    realmSet$partnerIcon(partnerIcon);
  }

  public void setPriority(int priority) {
    realmSet$priority(priority);
  }

  public void setShowTimer(boolean showTimer) {
    realmSet$showTimer(showTimer);
  }

  public void setValue(String value) {
    realmSet$value(value);
  }

  public void setValueType(int valueType) {
    realmSet$valueType(valueType);
  }
}
