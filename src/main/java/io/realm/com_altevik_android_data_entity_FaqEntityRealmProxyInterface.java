/*
 * Realm's accessor interface for com.altevik.android.data.entity.FaqEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_FaqEntityRealmProxyInterface {
    public String realmGet$alias();
    public String realmGet$description();
    public RealmList realmGet$faqAnswerEntityList();
    public RealmList realmGet$faqSubThemeEntityList();
    public String realmGet$id();
    public String realmGet$imageUrl();
    public String realmGet$name();
    public String realmGet$parentId();
    public String realmGet$parentName();
    public void realmSet$alias(String value);
    public void realmSet$description(String value);
    public void realmSet$faqAnswerEntityList(RealmList value);
    public void realmSet$faqSubThemeEntityList(RealmList value);
    public void realmSet$id(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$name(String value);
    public void realmSet$parentId(String value);
    public void realmSet$parentName(String value);
}
