/*
 * Realm's accessor interface for com.altevik.android.data.entity.FillingPaymentDataEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface {
    public float realmGet$amount();
    public float realmGet$amountOld();
    public String realmGet$articleCode();
    public String realmGet$articleName();
    public String realmGet$columnNumber();
    public long realmGet$expireElapsedRealtime();
    public String realmGet$fillingAddress();
    public boolean realmGet$fromUnpaidOrders();
    public String realmGet$invoiceStatus();
    public String realmGet$keypay();
    public float realmGet$liters();
    public String realmGet$orderId();
    public float realmGet$points();
    public boolean realmGet$pointsCouldBeChanged();
    public boolean realmGet$postpaid();
    public float realmGet$pricePerLiter();
    public String realmGet$purse();
    public String realmGet$qrCode();
    public long realmGet$userId();
    public void realmSet$amount(float value);
    public void realmSet$amountOld(float value);
    public void realmSet$articleCode(String value);
    public void realmSet$articleName(String value);
    public void realmSet$columnNumber(String value);
    public void realmSet$expireElapsedRealtime(long value);
    public void realmSet$fillingAddress(String value);
    public void realmSet$fromUnpaidOrders(boolean value);
    public void realmSet$invoiceStatus(String value);
    public void realmSet$keypay(String value);
    public void realmSet$liters(float value);
    public void realmSet$orderId(String value);
    public void realmSet$points(float value);
    public void realmSet$pointsCouldBeChanged(boolean value);
    public void realmSet$postpaid(boolean value);
    public void realmSet$pricePerLiter(float value);
    public void realmSet$purse(String value);
    public void realmSet$qrCode(String value);
    public void realmSet$userId(long value);
}
