/*
 * Holds one offer both as a Gson-parsed object and as a Realm model. Gson fills the private fields
 * by their serialized names, while every public getter and setter goes through a realmGet$ or
 * realmSet$ accessor, so a Realm proxy subclass that overrides those accessors reads and writes
 * the database while an unmanaged instance uses the plain fields. Most values are read-only from
 * outside; only activated, images, partnerIds and partnerIcon have public setters.
 */
package com.altevik.android.data.entity.offer;

import com.altevik.android.data.entity.realm.RealmString;

import io.realm.OfferEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

/**
 * Implements RealmModel and the generated proxy interface directly, and each field below has its
 * own realmGet$/realmSet$ pair required by that interface.
 */
@SuppressWarnings("FieldCanBeLocal")
public class OfferEntity implements RealmModel, OfferEntityRealmProxyInterface {
  @SerializedName("id")
  private String id;

  /**
   * Gson fills this only from a JSON key spelled exactly CUSTOM_DESERIALIZE_IMAGES, and the same
   * holds for the CUSTOM_DESERIALIZE_PARTNERS key of partnerIds below.
   */
  @SerializedName("CUSTOM_DESERIALIZE_IMAGES")
  private RealmList<String> images;

  @SerializedName("CUSTOM_DESERIALIZE_PARTNERS")
  private RealmList<RealmString> partnerIds;

  private String partnerIcon;

  @SerializedName("name")
  private String name;

  @SerializedName("description")
  private String description;

  @SerializedName("reward")
  private String reward;

  @SerializedName("rewardType")
  private String rewardType;

  @SerializedName("activated")
  private boolean activated;

  @SerializedName("type")
  private int type;

  /**
   * The JSON key jurText lands in juridicalText, so the wire name and the getter name differ.
   */
  @SerializedName("jurText")
  private String juridicalText;

  @SerializedName("showChatBots")
  private boolean showChatBots;
  @SerializedName("privateOffer")
  private boolean privateOffer;

  @SerializedName("priority")
  private int priority;

  @SerializedName("dynamicLink")
  private String dynamicLink;

  @SerializedName("relatedUrl")
  private String relatedUrl;

  @SerializedName("qrCode")
  private String qrCode;

  /**
   * dateStart and dateFinish are copied from JSON as longs without any conversion.
   */
  @SerializedName("dateStart")
  private long dateStart;

  @SerializedName("dateFinish")
  private long dateFinish;

  @SerializedName("showDuration")
  private boolean showDuration;

  /**
   * Reads through the accessor rather than the field so a managed proxy returns the stored value.
   */
  public boolean isActivated() {
    return realmGet$activated();
  }

  /**
   * activated is the only flag with a public setter, so it is the one state callers can change
   * after parsing.
   */
  public void setActivated(boolean activated) {
    realmSet$activated(activated);
  }

  /**
   * Realm creates managed objects as generated proxy subclasses; for those the check is true and
   * the proxy gets its object context, while instances built by Gson or with new stay unmanaged.
   */
  public OfferEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * id has no public setter; it comes only from JSON or from the proxy.
   */
  public String getId() {
    return realmGet$id();
  }

  /**
   * For an unmanaged offer this is the stored list itself, so edits to it change the offer.
   */
  public RealmList<String> getImages() {
    return realmGet$images();
  }

  public void setImages(RealmList<String> images) {
    realmSet$images(images);
  }

  public RealmList<RealmString> getPartnerIds() {
    return realmGet$partnerIds();
  }

  public void setPartnerIds(RealmList<RealmString> partnerIds) {
    realmSet$partnerIds(partnerIds);
  }

  public String getPartnerIcon() {
    return realmGet$partnerIcon();
  }

  public void setPartnerIcon(String partnerIcon) {
    realmSet$partnerIcon(partnerIcon);
  }

  public String getName() {
    return realmGet$name();
  }

  public String getDescription() {
    return realmGet$description();
  }

  public String getReward() {
    return realmGet$reward();
  }

  public String getRewardType() {
    return realmGet$rewardType();
  }

  public int getType() {
    return realmGet$type();
  }

  public String getJuridicalText() {
    return realmGet$juridicalText();
  }

  public boolean isShowChatBots() {
    return realmGet$showChatBots();
  }

  public boolean isPrivateOffer() {
    return realmGet$privateOffer();
  }

  public int getPriority() {
    return realmGet$priority();
  }

  public String getDynamicLink() {
    return realmGet$dynamicLink();
  }

  public String getRelatedUrl() {
    return realmGet$relatedUrl();
  }

  public boolean isShowDuration() {
    return realmGet$showDuration();
  }

  public long getDateFinish() {
    return realmGet$dateFinish();
  }

  public long getDateStart() {
    return realmGet$dateStart();
  }

  public String getQrCode() {
    return realmGet$qrCode();
  }

  /**
   * Plain-field defaults: an unmanaged offer uses these as written and a proxy overrides them,
   * which is why the public methods above never touch the fields directly.
   */
  @Override
  public boolean realmGet$activated() {
    return activated;
  }

  @Override
  public long realmGet$dateFinish() {
    return dateFinish;
  }

  @Override
  public long realmGet$dateStart() {
    return dateStart;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public String realmGet$dynamicLink() {
    return dynamicLink;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  /**
   * Declared with a raw RealmList; getImages passes it on as RealmList<String> through an
   * unchecked conversion.
   */
  @Override
  public RealmList realmGet$images() {
    return images;
  }

  @Override
  public String realmGet$juridicalText() {
    return juridicalText;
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
  public RealmList realmGet$partnerIds() {
    return partnerIds;
  }

  @Override
  public int realmGet$priority() {
    return priority;
  }

  @Override
  public boolean realmGet$privateOffer() {
    return privateOffer;
  }

  @Override
  public String realmGet$qrCode() {
    return qrCode;
  }

  @Override
  public String realmGet$relatedUrl() {
    return relatedUrl;
  }

  @Override
  public String realmGet$reward() {
    return reward;
  }

  @Override
  public String realmGet$rewardType() {
    return rewardType;
  }

  @Override
  public boolean realmGet$showChatBots() {
    return showChatBots;
  }

  @Override
  public boolean realmGet$showDuration() {
    return showDuration;
  }

  @Override
  public int realmGet$type() {
    return type;
  }

  /**
   * The setters only assign: null strings or lists are stored as given, with no validation.
   */
  @Override
  public void realmSet$activated(boolean activated) {
    this.activated = activated;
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
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$dynamicLink(String dynamicLink) {
    this.dynamicLink = dynamicLink;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  /**
   * Keeps the caller's list reference, so later edits to that list show through getImages.
   */
  @Override
  public void realmSet$images(RealmList images) {
    this.images = images;
  }

  @Override
  public void realmSet$juridicalText(String juridicalText) {
    this.juridicalText = juridicalText;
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
  public void realmSet$partnerIds(RealmList partnerIds) {
    this.partnerIds = partnerIds;
  }

  @Override
  public void realmSet$priority(int priority) {
    this.priority = priority;
  }

  @Override
  public void realmSet$privateOffer(boolean privateOffer) {
    this.privateOffer = privateOffer;
  }

  @Override
  public void realmSet$qrCode(String qrCode) {
    this.qrCode = qrCode;
  }

  @Override
  public void realmSet$relatedUrl(String relatedUrl) {
    this.relatedUrl = relatedUrl;
  }

  @Override
  public void realmSet$reward(String reward) {
    this.reward = reward;
  }

  @Override
  public void realmSet$rewardType(String rewardType) {
    this.rewardType = rewardType;
  }

  @Override
  public void realmSet$showChatBots(boolean showChatBots) {
    this.showChatBots = showChatBots;
  }

  @Override
  public void realmSet$showDuration(boolean showDuration) {
    this.showDuration = showDuration;
  }

  @Override
  public void realmSet$type(int type) {
    this.type = type;
  }
}
