/*
 * Realm-storable pair of ints with no primary key. Every saved copy is therefore a separate stored
 * object, with no replace by key.
 */
package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RewardFuelEntity implements RealmModel {

  private int reward;
  private int amount;

  public int getAmount() {
    return amount;
  }

  public int getReward() {
    return reward;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setReward(int reward) {
    this.reward = reward;
  }
}
