/*
 * Declares getter and setter pairs for the category fields code, name and priority, which the
 * proxy above implements.
 */
package io.realm;

public interface com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface {
    String realmGet$code();

    String realmGet$name();

    Integer realmGet$priority();

    void realmSet$code(String str);

    void realmSet$name(String str);

    void realmSet$priority(Integer num);
}
