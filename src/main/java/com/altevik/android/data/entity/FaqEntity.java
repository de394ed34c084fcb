/*
 * A tree node for FAQ content that Gson fills from JSON and Realm can store. Each node has text
 * fields, a list of answers and a list of child nodes of the same type under "subThemes". Public
 * getters and setters never touch fields directly but go through the realmGet$/realmSet$ methods.
 * Realm's generated proxy subclass overrides those methods to read and write the database, so a
 * managed instance sees stored values. The class declares no primary key.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;
import com.altevik.android.data.entity.faq.FaqAnswerEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_FaqEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FaqEntity
  implements RealmModel, com_altevik_android_data_entity_FaqEntityRealmProxyInterface
{
  /**
   * The JSON key "title" fills the field named alias, so getAlias returns the title text.
   */
  @SerializedName("title")
  private String alias;
  @SerializedName("description")
  private String description;
  @SerializedName("answers")
  private RealmList<FaqAnswerEntity> faqAnswerEntityList;
  /**
   * Nested nodes of the same type; the depth is whatever the JSON gives, and each child can again
   * hold subThemes.
   */
  @SerializedName("subThemes")
  private RealmList<FaqEntity> faqSubThemeEntityList;
  @SerializedName("id")
  private String id;
  @SerializedName("imageUrl")
  private String imageUrl;
  @SerializedName("name")
  private String name;
  private String parentId;
  private String parentName;
  
  /**
   * When Realm builds its proxy subclass, the constructor injects the object context before any
   * field is used. A plain new FaqEntity skips this and stays an unmanaged object.
   */
  public FaqEntity()
  {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
  }
  
  public String getAlias()
  {
    return realmGet$alias();
  }
  
  public String getDescription()
  {
    return realmGet$description();
  }
  
  public RealmList<FaqAnswerEntity> getFaqAnswerEntityList()
  {
    return realmGet$faqAnswerEntityList();
  }
  
  public RealmList<FaqEntity> getFaqSubThemeEntityList()
  {
    return realmGet$faqSubThemeEntityList();
  }
  
  public String getId()
  {
    return realmGet$id();
  }
  
  public String getImageUrl()
  {
    return realmGet$imageUrl();
  }
  
  public String getName()
  {
    return realmGet$name();
  }
  
  public String getParentId()
  {
    return realmGet$parentId();
  }
  
  public String getParentName()
  {
    return realmGet$parentName();
  }
  
  @Override
  public String realmGet$alias()
  {
    return alias;
  }
  
  @Override
  public String realmGet$description()
  {
    return description;
  }
  
  /**
   * Returns the raw RealmList that the proxy interface declares; getFaqAnswerEntityList narrows it
   * back to RealmList<FaqAnswerEntity> through an unchecked conversion.
   */
  @Override
  public RealmList realmGet$faqAnswerEntityList()
  {
    return faqAnswerEntityList;
  }
  
  @Override
  public RealmList realmGet$faqSubThemeEntityList()
  {
    return faqSubThemeEntityList;
  }
  
  @Override
  public String realmGet$id()
  {
    return id;
  }
  
  @Override
  public String realmGet$imageUrl()
  {
    return imageUrl;
  }
  
  @Override
  public String realmGet$name()
  {
    return name;
  }
  
  @Override
  public String realmGet$parentId()
  {
    return parentId;
  }
  
  @Override
  public String realmGet$parentName()
  {
    return parentName;
  }
  
  @Override
  public void realmSet$alias(String paramString)
  {
    alias = paramString;
  }
  
  @Override
  public void realmSet$description(String paramString)
  {
    description = paramString;
  }
  
  @Override
  public void realmSet$faqAnswerEntityList(RealmList paramRealmList)
  {
    faqAnswerEntityList = paramRealmList;
  }
  
  @Override
  public void realmSet$faqSubThemeEntityList(RealmList paramRealmList)
  {
    faqSubThemeEntityList = paramRealmList;
  }
  
  @Override
  public void realmSet$id(String paramString)
  {
    id = paramString;
  }
  
  @Override
  public void realmSet$imageUrl(String paramString)
  {
    imageUrl = paramString;
  }
  
  @Override
  public void realmSet$name(String paramString)
  {
    name = paramString;
  }
  
  @Override
  public void realmSet$parentId(String paramString)
  {
    parentId = paramString;
  }
  
  @Override
  public void realmSet$parentName(String paramString)
  {
    parentName = paramString;
  }
  
  /**
   * Like every public setter here, delegates to realmSet$ so that a managed proxy writes to the
   * database instead of the plain field. For a managed object that write needs an open Realm write
   * transaction.
   */
  public void setAlias(String paramString)
  {
    realmSet$alias(paramString);
  }
  
  public void setDescription(String paramString)
  {
    realmSet$description(paramString);
  }
  
  public void setFaqAnswerEntityList(RealmList<FaqAnswerEntity> paramRealmList)
  {
    realmSet$faqAnswerEntityList(paramRealmList);
  }
  
  public void setFaqSubThemeEntityList(RealmList<FaqEntity> paramRealmList)
  {
    realmSet$faqSubThemeEntityList(paramRealmList);
  }
  
  public void setId(String paramString)
  {
    realmSet$id(paramString);
  }
  
  public void setImageUrl(String paramString)
  {
    realmSet$imageUrl(paramString);
  }
  
  public void setName(String paramString)
  {
    realmSet$name(paramString);
  }
  
  public void setParentId(String paramString)
  {
    realmSet$parentId(paramString);
  }
  
  public void setParentName(String paramString)
  {
    realmSet$parentName(paramString);
  }
}
