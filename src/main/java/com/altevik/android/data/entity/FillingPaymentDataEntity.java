/*
 * Keeps the state of one fuel payment as a Realm object keyed by user id. It stores amounts,
 * liters and price per liter, loyalty points, order and article identifiers, a QR code, and flags
 * for the postpaid and unpaid-order flows. Public getters and setters go through
 * realmGet$/realmSet$ so that Realm's generated proxy can redirect them to the stored row. Because
 * userId is the primary key, at most one stored record exists per user id. Saving a second one
 * with the same id either updates the first or fails, depending on which Realm copy call is used.
 * None of the fields carries @SerializedName.
 */
package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FillingPaymentDataEntity
  implements RealmModel, com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface
{
  /**
   * amount and amountOld are independent floats; nothing here derives one from the other or from
   * liters times pricePerLiter, so any relation among them is kept by the code that sets them.
   */
  private float amount;
  private float amountOld;
  private String articleCode;
  private String articleName;
  private String columnNumber;
  /**
   * A plain long with no unit or clock fixed here; the class only stores it and never compares it
   * to a clock itself.
   */
  private long expireElapsedRealtime;
  private String fillingAddress;
  /**
   * The flags are primitive booleans, so a new object starts with each of them false except
   * pointsCouldBeChanged, which the constructor sets to true.
   */
  private boolean fromUnpaidOrders;
  private String invoiceStatus;
  private String keypay;
  private float liters;
  private String orderId;
  private float points;
  private boolean pointsCouldBeChanged;
  private boolean postpaid;
  private float pricePerLiter;
  private String purse;
  private String qrCode;
  /**
   * Realm primary key. As a long it defaults to 0, so every object saved without setUserId shares
   * that key. It is exposed only through setUserId and realmGet$userId; there is no getUserId.
   */
  @PrimaryKey
  private long userId;
  
  /**
   * First injects the Realm context when this is a generated proxy, so the realmSet$ call that
   * follows runs against a ready proxy; it then defaults pointsCouldBeChanged to true. An object
   * built with new is unmanaged, and its setters write only the fields.
   */
  public FillingPaymentDataEntity()
  {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    realmSet$pointsCouldBeChanged(true);
  }
  
  public float getAmount()
  {
    return realmGet$amount();
  }
  
  public float getAmountOld()
  {
    return realmGet$amountOld();
  }
  
  public String getArticleCode()
  {
    return realmGet$articleCode();
  }
  
  public String getArticleName()
  {
    return realmGet$articleName();
  }
  
  public String getColumnNumber()
  {
    return realmGet$columnNumber();
  }
  
  public long getExpireElapsedRealtime()
  {
    return realmGet$expireElapsedRealtime();
  }
  
  public String getFillingAddress()
  {
    return realmGet$fillingAddress();
  }
  
  public String getInvoiceStatus()
  {
    return realmGet$invoiceStatus();
  }
  
  public String getKeypay()
  {
    return realmGet$keypay();
  }
  
  public float getLiters()
  {
    return realmGet$liters();
  }
  
  public String getOrderId()
  {
    return realmGet$orderId();
  }
  
  public float getPoints()
  {
    return realmGet$points();
  }
  
  public float getPricePerLiter()
  {
    return realmGet$pricePerLiter();
  }
  
  public String getPurse()
  {
    return realmGet$purse();
  }
  
  public String getQrCode()
  {
    return realmGet$qrCode();
  }
  
  /**
   * Boolean getters use the is prefix and map to realmGet$ methods without it; for example,
   * isFromUnpaidOrders reads realmGet$fromUnpaidOrders.
   */
  public boolean isFromUnpaidOrders()
  {
    return realmGet$fromUnpaidOrders();
  }
  
  public boolean isPointsCouldBeChanged()
  {
    return realmGet$pointsCouldBeChanged();
  }
  
  public boolean isPostpaid()
  {
    return realmGet$postpaid();
  }
  
  /**
   * Each realmGet$/realmSet$ pair here only reads or writes its field. Realm's proxy subclass
   * overrides them, which is why the public accessors call these methods rather than the fields.
   */
  @Override
  public float realmGet$amount()
  {
    return amount;
  }
  
  @Override
  public float realmGet$amountOld()
  {
    return amountOld;
  }
  
  @Override
  public String realmGet$articleCode()
  {
    return articleCode;
  }
  
  @Override
  public String realmGet$articleName()
  {
    return articleName;
  }
  
  @Override
  public String realmGet$columnNumber()
  {
    return columnNumber;
  }
  
  @Override
  public long realmGet$expireElapsedRealtime()
  {
    return expireElapsedRealtime;
  }
  
  @Override
  public String realmGet$fillingAddress()
  {
    return fillingAddress;
  }
  
  @Override
  public boolean realmGet$fromUnpaidOrders()
  {
    return fromUnpaidOrders;
  }
  
  @Override
  public String realmGet$invoiceStatus()
  {
    return invoiceStatus;
  }
  
  @Override
  public String realmGet$keypay()
  {
    return keypay;
  }
  
  @Override
  public float realmGet$liters()
  {
    return liters;
  }
  
  @Override
  public String realmGet$orderId()
  {
    return orderId;
  }
  
  @Override
  public float realmGet$points()
  {
    return points;
  }
  
  @Override
  public boolean realmGet$pointsCouldBeChanged()
  {
    return pointsCouldBeChanged;
  }
  
  @Override
  public boolean realmGet$postpaid()
  {
    return postpaid;
  }
  
  @Override
  public float realmGet$pricePerLiter()
  {
    return pricePerLiter;
  }
  
  @Override
  public String realmGet$purse()
  {
    return purse;
  }
  
  @Override
  public String realmGet$qrCode()
  {
    return qrCode;
  }
  
  @Override
  public long realmGet$userId()
  {
    return userId;
  }
  
  @Override
  public void realmSet$amount(float paramFloat)
  {
    amount = paramFloat;
  }
  
  @Override
  public void realmSet$amountOld(float paramFloat)
  {
    amountOld = paramFloat;
  }
  
  @Override
  public void realmSet$articleCode(String paramString)
  {
    articleCode = paramString;
  }
  
  @Override
  public void realmSet$articleName(String paramString)
  {
    articleName = paramString;
  }
  
  @Override
  public void realmSet$columnNumber(String paramString)
  {
    columnNumber = paramString;
  }
  
  @Override
  public void realmSet$expireElapsedRealtime(long paramLong)
  {
    expireElapsedRealtime = paramLong;
  }
  
  @Override
  public void realmSet$fillingAddress(String paramString)
  {
    fillingAddress = paramString;
  }
  
  @Override
  public void realmSet$fromUnpaidOrders(boolean paramBoolean)
  {
    fromUnpaidOrders = paramBoolean;
  }
  
  @Override
  public void realmSet$invoiceStatus(String paramString)
  {
    invoiceStatus = paramString;
  }
  
  @Override
  public void realmSet$keypay(String paramString)
  {
    keypay = paramString;
  }
  
  @Override
  public void realmSet$liters(float paramFloat)
  {
    liters = paramFloat;
  }
  
  @Override
  public void realmSet$orderId(String paramString)
  {
    orderId = paramString;
  }
  
  @Override
  public void realmSet$points(float paramFloat)
  {
    points = paramFloat;
  }
  
  @Override
  public void realmSet$pointsCouldBeChanged(boolean paramBoolean)
  {
    pointsCouldBeChanged = paramBoolean;
  }
  
  @Override
  public void realmSet$postpaid(boolean paramBoolean)
  {
    postpaid = paramBoolean;
  }
  
  @Override
  public void realmSet$pricePerLiter(float paramFloat)
  {
    pricePerLiter = paramFloat;
  }
  
  @Override
  public void realmSet$purse(String paramString)
  {
    purse = paramString;
  }
  
  @Override
  public void realmSet$qrCode(String paramString)
  {
    qrCode = paramString;
  }
  
  @Override
  public void realmSet$userId(long paramLong)
  {
    userId = paramLong;
  }
  
  /**
   * Setters store values as given with no range checks, so a negative amount, NaN liters or a null
   * orderId is kept unchanged. On a managed object each call needs an active write transaction.
   */
  public void setAmount(float paramFloat)
  {
    realmSet$amount(paramFloat);
  }
  
  public void setAmountOld(float paramFloat)
  {
    realmSet$amountOld(paramFloat);
  }
  
  public void setArticleCode(String paramString)
  {
    realmSet$articleCode(paramString);
  }
  
  public void setArticleName(String paramString)
  {
    realmSet$articleName(paramString);
  }
  
  public void setColumnNumber(String paramString)
  {
    realmSet$columnNumber(paramString);
  }
  
  public void setExpireElapsedRealtime(long paramLong)
  {
    realmSet$expireElapsedRealtime(paramLong);
  }
  
  public void setFillingAddress(String paramString)
  {
    realmSet$fillingAddress(paramString);
  }
  
  public void setFromUnpaidOrders(boolean paramBoolean)
  {
    realmSet$fromUnpaidOrders(paramBoolean);
  }
  
  public void setInvoiceStatus(String paramString)
  {
    realmSet$invoiceStatus(paramString);
  }
  
  public void setKeypay(String paramString)
  {
    realmSet$keypay(paramString);
  }
  
  public void setLiters(float paramFloat)
  {
    realmSet$liters(paramFloat);
  }
  
  public void setOrderId(String paramString)
  {
    realmSet$orderId(paramString);
  }
  
  public void setPoints(float paramFloat)
  {
    realmSet$points(paramFloat);
  }
  
  public void setPointsCouldBeChanged(boolean paramBoolean)
  {
    realmSet$pointsCouldBeChanged(paramBoolean);
  }
  
  public void setPostpaid(boolean paramBoolean)
  {
    realmSet$postpaid(paramBoolean);
  }
  
  public void setPricePerLiter(float paramFloat)
  {
    realmSet$pricePerLiter(paramFloat);
  }
  
  public void setPurse(String paramString)
  {
    realmSet$purse(paramString);
  }
  
  public void setQrCode(String paramString)
  {
    realmSet$qrCode(paramString);
  }
  
  /**
   * Realm rejects a change to the primary key of an object it already stores, so userId has to be
   * set before the object is first saved.
   */
  public void setUserId(long paramLong)
  {
    realmSet$userId(paramLong);
  }
}
