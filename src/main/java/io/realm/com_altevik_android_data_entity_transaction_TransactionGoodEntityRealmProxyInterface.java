/*
 * Declares paired getters and setters for seven fields of a transaction good record. Article code,
 * name, discount and quantity are strings; direct discount, points earned and sum are floats.
 */
package io.realm;

public interface com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxyInterface {
    String realmGet$articleCode();

    float realmGet$directDiscount();

    String realmGet$discount();

    String realmGet$name();

    float realmGet$pointsEarned();

    String realmGet$quantity();

    float realmGet$sum();

    void realmSet$articleCode(String str);

    void realmSet$directDiscount(float f);

    void realmSet$discount(String str);

    void realmSet$name(String str);

    void realmSet$pointsEarned(float f);

    void realmSet$quantity(String str);

    void realmSet$sum(float f);
}
