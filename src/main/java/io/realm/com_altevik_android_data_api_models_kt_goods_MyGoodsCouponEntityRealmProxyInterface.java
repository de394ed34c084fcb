/*
 * Declares paired realmGet$ and realmSet$ accessors for eight coupon fields, so callers read and
 * write each field of a coupon record through one interface.
 */
package io.realm;

public interface com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxyInterface {
    public String realmGet$couponCode();
    public void realmSet$couponCode(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public double realmGet$balance();
    public void realmSet$balance(double value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    /**
     * This flag is stored apart from expirationDate, and nothing in this interface keeps the two
     * consistent.
     */
    public boolean realmGet$expirationSoon();
    public void realmSet$expirationSoon(boolean value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
}
