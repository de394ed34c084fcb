/*
 * Realm-storable price bounds read from the JSON keys min and max. There is no primary key.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RewardPriceRangeEntity implements RealmModel {

    /**
     * Nothing here checks that min is at most max. Either bound stays 0 when its key is missing.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
