/*
 * Declares getter and setter pairs for sixteen fields of a promo code record. price is a boxed
 * Long and may be null, while expireDate, priority and used are primitives that always hold a
 * value. The types here must match the entity's fields.
 */
package io.realm;

import com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity;

public interface com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxyInterface {
    String realmGet$bannerLogo();

    String realmGet$barcode();

    String realmGet$customerName();

    String realmGet$description();

    long realmGet$expireDate();

    String realmGet$externalLink();

    String realmGet$id();

    String realmGet$logo();

    String realmGet$name();

    Long realmGet$price();

    int realmGet$priority();

    /**
     * Ties each promo code to a list of category entities, whose own accessors are declared in the
     * category interface.
     */
    RealmList<PromoCodeCategoryEntity> realmGet$promoCodeCategories();

    String realmGet$promoCodeId();

    String realmGet$type();

    String realmGet$uniqueKey();

    boolean realmGet$used();

    void realmSet$bannerLogo(String str);

    void realmSet$barcode(String str);

    void realmSet$customerName(String str);

    void realmSet$description(String str);

    void realmSet$expireDate(long j);

    void realmSet$externalLink(String str);

    void realmSet$id(String str);

    void realmSet$logo(String str);

    void realmSet$name(String str);

    void realmSet$price(Long l);

    void realmSet$priority(int i);

    void realmSet$promoCodeCategories(RealmList<PromoCodeCategoryEntity> realmList);

    void realmSet$promoCodeId(String str);

    void realmSet$type(String str);

    void realmSet$uniqueKey(String str);

    void realmSet$used(boolean z);
}
