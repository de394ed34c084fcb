/*
 * Holds one charity counter snapshot: the collected item count, the current collected money, a
 * time info string and nested target details. Gson maps the fields to JSON keys of the same names.
 * As a Realm model, instances can also be stored locally.
 */
package com.altevik.android.data.entity.charity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

public class CharityCounterEntity implements RealmModel {

  /**
   * Boxed Integer fields stay null when their key is absent, which keeps a missing value apart
   * from 0; unboxing such a null throws NullPointerException.
   */
  @Expose
  @SerializedName("collectedStuff")
  private Integer                collectedStuff;
  @Expose
  @SerializedName("currentCollectedMoney")
  private Integer                currentCollectedMoney;
  @Expose
  @SerializedName("timeCurrentInfo")
  private String                 timeCurrentInfo;
  /**
   * Gson fills this from the nested "charityCounterInfo" object; because that type is also a
   * RealmModel, Realm stores it as a linked object.
   */
  @Expose
  @SerializedName("charityCounterInfo")
  private CharityCounterInfoEntity charityCounterInfo;

  /**
   * Realm requires a public no-argument constructor on model classes.
   */
  public CharityCounterEntity() {
  }

  /**
   * Stores the arguments as given, with no checks, so any of them may be null.
   */
  public CharityCounterEntity(Integer collectedStuff, Integer currentCollectedMoney, String timeCurrentInfo,
      CharityCounterInfoEntity charityCounterInfo) {
    this.collectedStuff = collectedStuff;
    this.currentCollectedMoney = currentCollectedMoney;
    this.timeCurrentInfo = timeCurrentInfo;
    this.charityCounterInfo = charityCounterInfo;
  }

  public Integer getCollectedStuff() {
    return collectedStuff;
  }

  public Integer getCurrentCollectedMoney() {
    return currentCollectedMoney;
  }

  public String getTimeCurrentInfo() {
    return timeCurrentInfo;
  }

  public CharityCounterInfoEntity getCharityCounterInfo() {
    return charityCounterInfo;
  }

  public void setCollectedStuff(Integer collectedStuff) {
    this.collectedStuff = collectedStuff;
  }

  public void setCurrentCollectedMoney(Integer currentCollectedMoney) {
    this.currentCollectedMoney = currentCollectedMoney;
  }

  public void setTimeCurrentInfo(String timeCurrentInfo) {
    this.timeCurrentInfo = timeCurrentInfo;
  }

  public void setCharityCounterInfo(CharityCounterInfoEntity charityCounterInfo) {
    this.charityCounterInfo = charityCounterInfo;
  }
}
