/*
 * Holds one "infoText" value from JSON; with no setter, only reflective deserialization such as
 * Gson's can fill it.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class GoodsCouponInfoEntity
{
  @SerializedName("infoText")
  private String infoText;
  
  public GoodsCouponInfoEntity() {}
  
  public String getInfoText()
  {
    return infoText;
  }
}
