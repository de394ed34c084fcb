/*
 * Holds display texts for fuel coupons as Gson reads them from JSON; every field is a String that
 * is set and returned unchanged.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class FuelCouponInfoEntity
{
  @SerializedName("frontTitle")
  private String frontTitle;
  @SerializedName("infoText")
  private String infoText;
  /**
   * The JSON key "mainDiscountsDescription" fills this field, which is read through
   * getMainDescription.
   */
  @SerializedName("mainDiscountsDescription")
  private String mainDescription;
  /**
   * Kept as text only; nothing in this class evaluates or parses the formula.
   */
  @SerializedName("pointsFormula")
  private String pointsFormula;
  
  public FuelCouponInfoEntity() {}
  
  public String getFrontTitle()
  {
    return frontTitle;
  }
  
  public String getInfoText()
  {
    return infoText;
  }
  
  public String getMainDescription()
  {
    return mainDescription;
  }
  
  public String getPointsFormula()
  {
    return pointsFormula;
  }
  
  public void setFrontTitle(String paramString)
  {
    frontTitle = paramString;
  }
  
  public void setInfoText(String paramString)
  {
    infoText = paramString;
  }
  
  public void setMainDescription(String paramString)
  {
    mainDescription = paramString;
  }
  
  public void setPointsFormula(String paramString)
  {
    pointsFormula = paramString;
  }
}
