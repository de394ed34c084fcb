/*
 * Realm model and Gson DTO for one bought item in a transaction's goods list: article code, name,
 * discount and quantity as strings, and sum, points earned and direct discount as floats. Public
 * getters read through realmGet$ so that a managed proxy serves stored values. There are no public
 * setters, so values arrive through Gson's field reflection or the realmSet$ methods.
 */
package com.altevik.android.data.entity.transaction;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TransactionGoodEntity implements RealmModel,
        com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxyInterface
{
    @SerializedName("articleCode")
    private String articleCode;

    @SerializedName("name")
    private String name;

    /**
     * Discount and quantity are kept as strings, so any arithmetic on them has to parse them
     * first, unlike the float fields below.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("quantity")
    private String quantity;

    /**
     * Float amounts keep about seven significant digits; for example, 0.1f is stored as
     * 0.100000001490116, so totals can drift.
     */
    @SerializedName("sum")
    private float sum;

    @SerializedName("pointsEarned")
    private float pointsEarned;

    @SerializedName("directDiscount")
    private float directDiscount;

    /**
     * Realm needs this public no-argument constructor; a proxy subclass gets its object context
     * injected here.
     */
    public TransactionGoodEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getArticleCode()
    {
        return realmGet$articleCode();
    }

    public float getDirectDiscount()
    {
        return realmGet$directDiscount();
    }

    public String getDiscount()
    {
        return realmGet$discount();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public float getPointsEarned()
    {
        return realmGet$pointsEarned();
    }

    public String getQuantity()
    {
        return realmGet$quantity();
    }

    public float getSum()
    {
        return realmGet$sum();
    }

    /**
     * Plain-instance reads; a managed proxy overrides these realmGet$ methods to read the
     * database.
     */
    @Override
    public String realmGet$articleCode()
    {
        return articleCode;
    }

    @Override
    public float realmGet$directDiscount()
    {
        return directDiscount;
    }

    @Override
    public String realmGet$discount()
    {
        return discount;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public float realmGet$pointsEarned()
    {
        return pointsEarned;
    }

    @Override
    public String realmGet$quantity()
    {
        return quantity;
    }

    @Override
    public float realmGet$sum()
    {
        return sum;
    }

    /**
     * Plain-instance writes; on a managed proxy the overriding methods need an open write
     * transaction.
     */
    @Override
    public void realmSet$articleCode(String articleCode)
    {
        this.articleCode = articleCode;
    }

    @Override
    public void realmSet$directDiscount(float directDiscount)
    {
        this.directDiscount = directDiscount;
    }

    @Override
    public void realmSet$discount(String discount)
    {
        this.discount = discount;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$pointsEarned(float pointsEarned)
    {
        this.pointsEarned = pointsEarned;
    }

    @Override
    public void realmSet$quantity(String quantity)
    {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$sum(float sum)
    {
        this.sum = sum;
    }

}
