/*
 * Holds three amounts read from JSON. balanceTotal comes from its own key and is not summed from
 * balance and balanceFee here, and a missing key leaves its field at 0.0.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class BalanceTransferEntity
{
  @SerializedName("balance")
  private float balance;
  @SerializedName("balanceFee")
  private float balanceFee;
  @SerializedName("balanceTotal")
  private float balanceTotal;
  
  public BalanceTransferEntity() {}
  
  public float getBalance()
  {
    return balance;
  }
  
  public float getBalanceFee()
  {
    return balanceFee;
  }
  
  public float getBalanceTotal()
  {
    return balanceTotal;
  }
  
  public void setBalance(float paramFloat)
  {
    balance = paramFloat;
  }
  
  public void setBalanceFee(float paramFloat)
  {
    balanceFee = paramFloat;
  }
  
  public void setBalanceTotal(float paramFloat)
  {
    balanceTotal = paramFloat;
  }
  
  /**
   * Builds a debug string from the raw floats: balance 10, fee 0.5 and total 10.5 give
   * BalanceTransferEntity{balance=10.0, balanceFee=0.5, balanceTotal=10.5}.
   */
  @Override
  public String toString()
  {
    return "BalanceTransferEntity{balance=" + balance + ", balanceFee=" + balanceFee + ", balanceTotal=" + balanceTotal + '}';
  }
}
