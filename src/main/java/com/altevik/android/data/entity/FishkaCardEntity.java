/*
 * A loyalty card record that Gson fills from JSON and Realm can store, with an id, a card number
 * and two balances. Accessors go through realmGet$/realmSet$ so that Realm's proxy subclass can
 * serve a managed instance from the database. The constructor injects the Realm context only when
 * the object is such a proxy.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_FishkaCardEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FishkaCardEntity
  implements RealmModel, com_altevik_android_data_entity_FishkaCardEntityRealmProxyInterface
{
  /**
   * balance and balancePending come from separate JSON keys and are stored side by side; nothing
   * here adds one to the other. A missing key leaves its field at 0.0.
   */
  @SerializedName("balance")
  private float balance;
  @SerializedName("balancePending")
  private float balancePending;
  @SerializedName("id")
  private String id;
  /**
   * Stored as a String, so leading zeros or spaces in the card number survive exactly as given.
   */
  @SerializedName("number")
  private String number;
  
  public FishkaCardEntity()
  {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
  }
  
  public float getBalance()
  {
    return realmGet$balance();
  }
  
  public float getBalancePending()
  {
    return realmGet$balancePending();
  }
  
  public String getId()
  {
    return realmGet$id();
  }
  
  public String getNumber()
  {
    return realmGet$number();
  }
  
  @Override
  public float realmGet$balance()
  {
    return balance;
  }
  
  @Override
  public float realmGet$balancePending()
  {
    return balancePending;
  }
  
  @Override
  public String realmGet$id()
  {
    return id;
  }
  
  @Override
  public String realmGet$number()
  {
    return number;
  }
  
  @Override
  public void realmSet$balance(float paramFloat)
  {
    balance = paramFloat;
  }
  
  @Override
  public void realmSet$balancePending(float paramFloat)
  {
    balancePending = paramFloat;
  }
  
  @Override
  public void realmSet$id(String paramString)
  {
    id = paramString;
  }
  
  @Override
  public void realmSet$number(String paramString)
  {
    number = paramString;
  }
  
  public void setBalance(float paramFloat)
  {
    realmSet$balance(paramFloat);
  }
  
  public void setBalancePending(float paramFloat)
  {
    realmSet$balancePending(paramFloat);
  }
  
  public void setId(String paramString)
  {
    realmSet$id(paramString);
  }
  
  public void setNumber(String paramString)
  {
    realmSet$number(paramString);
  }
}
