/*
 * Describes one goods coupon order as read from JSON: money and points amounts, quantity, status,
 * ids, a card mask and a 3ds confirmation form. Only orderTime has a setter; every other field
 * stays as it was deserialized.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class GoodsCouponOrderEntity
{
  @SerializedName("amountMoney")
  private float amount;
  @SerializedName("balanceEarn")
  private float balanceEarn;
  /**
   * The JSON key is "fuelType" while the getter is getGoodsType; both refer to this one field.
   */
  @SerializedName("fuelType")
  private String fuelType;
  @SerializedName("orderId")
  private String orderId;
  @SerializedName("orderTime")
  private String orderTime;
  @SerializedName("fishkaPoints")
  private float points;
  @SerializedName("litersQuantity")
  private float quantity;
  @SerializedName("orderStatus")
  private String status;
  @SerializedName("transactionId")
  private String transactionId;
  /**
   * Filled from "form3dsConfirmation" and returned unchanged by getUrl3ds; nothing here checks
   * that it is a URL.
   */
  @SerializedName("form3dsConfirmation")
  private String url3ds;
  @SerializedName("userCardMask")
  private String userCardMask;
  
  public GoodsCouponOrderEntity() {}
  
  public float getAmount()
  {
    return amount;
  }
  
  public float getBalanceEarn()
  {
    return balanceEarn;
  }
  
  public String getGoodsType()
  {
    return fuelType;
  }
  
  public String getOrderId()
  {
    return orderId;
  }
  
  public String getOrderTime()
  {
    return orderTime;
  }
  
  public float getPoints()
  {
    return points;
  }
  
  public float getQuantity()
  {
    return quantity;
  }
  
  public String getStatus()
  {
    return status;
  }
  
  public String getTransactionId()
  {
    return transactionId;
  }
  
  public String getUrl3ds()
  {
    return url3ds;
  }
  
  public String getUserCardMask()
  {
    return userCardMask;
  }
  
  /**
   * The only mutator in the class; it replaces the order time string after deserialization with no
   * format check.
   */
  public void setOrderTime(String paramString)
  {
    orderTime = paramString;
  }
}
