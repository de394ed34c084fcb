/*
 * Holds a fuel discount offer, parsed by Gson and stored in Realm, together with its list of
 * DiscountEntity tiers. The nested counter arrives as a Counter object that has no Realm accessors
 * here, so initCounterValue copies its current and max values into the flat counterValue and
 * counterMaxValue fields and then clears it; until that runs both getters return 0. Position has
 * no JSON name and is set by callers through setPosition.
 */
package com.altevik.android.data.entity.offer.fuel;

import io.realm.FuelDiscountEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class FuelDiscountEntity implements RealmModel, FuelDiscountEntityRealmProxyInterface {
  @SerializedName("id")
  private String id;

  @SerializedName("offerId")
  private String offerId;

  @SerializedName("icon")
  private String icon;

  @SerializedName("link")
  private String link;

  @SerializedName("name")
  private String name;

  @SerializedName("description")
  private String description;

  @SerializedName("type")
  private int type;

  @SerializedName("activated")
  private boolean activated;

  /**
   * Temporary carrier for the JSON counter object; no getter exposes it and it has no
   * realmGet$/realmSet$ pair, unlike the other fields.
   */
  @SerializedName("counter")
  private Counter counter;
  /**
   * Not in the JSON; both stay 0 until initCounterValue copies a non-null counter in.
   */
  private float counterValue;
  private float counterMaxValue;

  @SerializedName("dateFrom")
  private long dateFrom;

  @SerializedName("dateTo")
  private long dateTo;

  /**
   * The JSON key fuelDiscounts holds the tier list, one DiscountEntity per entry.
   */
  @SerializedName("fuelDiscounts")
  private RealmList<DiscountEntity> discounts;

  private int position;

  /**
   * As in the other entities, only a generated Realm proxy subclass passes the check and gets its
   * object context injected.
   */
  public FuelDiscountEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public boolean isActivated() {
    return realmGet$activated();
  }

  public float getCounterMaxValue() {
    return realmGet$counterMaxValue();
  }

  public float getCounterValue() {
    return realmGet$counterValue();
  }

  // copies the deserialized counter into the stored values and drops it
  public void initCounterValue(){
    // counter is null when the JSON had none or a previous call already moved it. Example: counter
    // {currentValue 30, maxValue 100} yields counterValue 30 and counterMaxValue 100.
    if (counter != null) {
      realmSet$counterValue(counter.getCurrentValue());
      realmSet$counterMaxValue(counter.getMaxValue());
      // Clearing it makes the flat fields the only copy and turns a second call into a no-op.
      counter = null;
    }
  }

  public long getDateFrom() {
    return realmGet$dateFrom();
  }

  public long getDateTo() {
    return realmGet$dateTo();
  }

  /**
   * For an unmanaged entity this is the stored list itself, not a copy.
   */
  public RealmList<DiscountEntity> getDiscounts() {
    return realmGet$discounts();
  }

  public String getDescription() {
    return realmGet$description();
  }

  public String getIcon() {
    return realmGet$icon();
  }

  public String getName() {
    return realmGet$name();
  }

  public String getId() {
    return realmGet$id();
  }

  public String getLink() {
    return realmGet$link();
  }

  public String getOfferId() {
    return realmGet$offerId();
  }

  public int getType() {
    return realmGet$type();
  }

  public int getPosition() {
    return realmGet$position();
  }

  public void setPosition(int position) {
    realmSet$position(position);
  }

  /**
   * Plain-field defaults that a Realm proxy overrides; the public getters route through them so
   * managed and unmanaged objects are read the same way.
   */
  @Override
  public boolean realmGet$activated() {
    return activated;
  }

  @Override
  public float realmGet$counterMaxValue() {
    return counterMaxValue;
  }

  @Override
  public float realmGet$counterValue() {
    return counterValue;
  }

  @Override
  public long realmGet$dateFrom() {
    return dateFrom;
  }

  @Override
  public long realmGet$dateTo() {
    return dateTo;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public RealmList realmGet$discounts() {
    return discounts;
  }

  @Override
  public String realmGet$icon() {
    return icon;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$link() {
    return link;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public String realmGet$offerId() {
    return offerId;
  }

  @Override
  public int realmGet$position() {
    return position;
  }

  @Override
  public int realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$activated(boolean activated) {
    this.activated = activated;
  }

  @Override
  public void realmSet$counterMaxValue(float counterMaxValue) {
    this.counterMaxValue = counterMaxValue;
  }

  @Override
  public void realmSet$counterValue(float counterValue) {
    this.counterValue = counterValue;
  }

  @Override
  public void realmSet$dateFrom(long dateFrom) {
    this.dateFrom = dateFrom;
  }

  @Override
  public void realmSet$dateTo(long dateTo) {
    this.dateTo = dateTo;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$discounts(RealmList discounts) {
    this.discounts = discounts;
  }

  @Override
  public void realmSet$icon(String icon) {
    this.icon = icon;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$link(String link) {
    this.link = link;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$offerId(String offerId) {
    this.offerId = offerId;
  }

  @Override
  public void realmSet$position(int position) {
    this.position = position;
  }

  @Override
  public void realmSet$type(int type) {
    this.type = type;
  }
}
