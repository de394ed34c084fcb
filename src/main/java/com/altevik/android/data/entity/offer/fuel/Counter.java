/*
 * Plain Gson holder for a counter's currentValue and maxValue as floats; it is not a Realm model,
 * and FuelDiscountEntity.initCounterValue copies both values into its own stored fields.
 */
package com.altevik.android.data.entity.offer.fuel;

import com.google.gson.annotations.SerializedName;

public class Counter{
  @SerializedName("currentValue")
  private float currentValue;

  @SerializedName("maxValue")
  private float maxValue;

  public float getCurrentValue() {
    return currentValue;
  }

  public float getMaxValue() {
    return maxValue;
  }

  public void setCurrentValue(float currentValue) {
    this.currentValue = currentValue;
  }

  public void setMaxValue(float maxValue) {
    this.maxValue = maxValue;
  }
}
