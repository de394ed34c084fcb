/*
 * Holds the targets and display settings of a charity counter: the target item amount and its
 * description, an info text, the target money, a redirect offer id and a flag for hiding the
 * section. Gson maps every field to the JSON key of the same name. As a Realm model, the object
 * can be stored locally, including as the nested info of a counter.
 */
package com.altevik.android.data.entity.charity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

public class CharityCounterInfoEntity implements RealmModel {

  /**
   * Numeric targets are boxed Integers, so they stay null when the key is missing instead of
   * defaulting to 0.
   */
  @Expose
  @SerializedName("amountTargetStuff")
  private Integer amountTargetStuff;
  @Expose
  @SerializedName("targetStuff")
  private String  targetStuff;
  @Expose
  @SerializedName("textInfo")
  private String  textInfo;
  @Expose
  @SerializedName("targetMoney")
  private Integer targetMoney;
  @Expose
  @SerializedName("redirectOfferId")
  private String  redirectOfferId;
  /**
   * Holds three states: true, false, or null when the key is absent; callers must check for null
   * before unboxing to boolean.
   */
  @Expose
  @SerializedName("hiddenSection")
  private Boolean hiddenSection;

  /**
   * The no-argument constructor lets Realm instantiate the model.
   */
  public CharityCounterInfoEntity() {
  }

  /**
   * The arguments are assigned in declaration order with no validation.
   */
  public CharityCounterInfoEntity(Integer amountTargetStuff, String targetStuff, String textInfo,
      Integer targetMoney, String redirectOfferId, Boolean hiddenSection) {
    this.amountTargetStuff = amountTargetStuff;
    this.targetStuff = targetStuff;
    this.textInfo = textInfo;
    this.targetMoney = targetMoney;
    this.redirectOfferId = redirectOfferId;
    this.hiddenSection = hiddenSection;
  }

  public Integer getAmountTargetStuff() {
    return amountTargetStuff;
  }

  public String getTargetStuff() {
    return targetStuff;
  }

  public String getTextInfo() {
    return textInfo;
  }

  public Integer getTargetMoney() {
    return targetMoney;
  }

  public String getRedirectOfferId() {
    return redirectOfferId;
  }

  public Boolean getHiddenSection() {
    return hiddenSection;
  }

  public void setAmountTargetStuff(Integer amountTargetStuff) {
    this.amountTargetStuff = amountTargetStuff;
  }

  public void setTargetStuff(String targetStuff) {
    this.targetStuff = targetStuff;
  }

  public void setTextInfo(String textInfo) {
    this.textInfo = textInfo;
  }

  public void setTargetMoney(Integer targetMoney) {
    this.targetMoney = targetMoney;
  }

  public void setRedirectOfferId(String redirectOfferId) {
    this.redirectOfferId = redirectOfferId;
  }

  public void setHiddenSection(Boolean hiddenSection) {
    this.hiddenSection = hiddenSection;
  }
}
