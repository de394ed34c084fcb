/*
 * Gson-parsed holder of a single name. It is not a Realm model.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class SettlementEntity {

  @SerializedName("name")
  private String name;

  public String getName() {
    return name;
  }
}
