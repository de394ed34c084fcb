/*
 * Stores goods coupon categories while keeping the order they were supplied in. saveAndRemoveOther
 * writes each element's list index into its position field and then hands the list to the base
 * class. getAll reads the categories back sorted by that same field, so the two methods rely on
 * each other through position.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.RealmQuery;

import java.util.List;

public class GoodsCouponDbDataSource extends BaseDbDataSource<MyGoodsCouponsCategoriesEntity> {

    public GoodsCouponDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Single<List<MyGoodsCouponsCategoriesEntity>> getAll() {
        // Supplies orderByPosition as the query modifier for the base getAll, so results come back
        // in ascending position order.
        return getAll(GoodsCouponDbDataSource::orderByPosition);
    }

    @Override
    public Completable saveAndRemoveOther(List<MyGoodsCouponsCategoriesEntity> elements) {
        // A null list skips numbering and goes straight to the base class; for three elements the
        // positions become 0, 1 and 2.
        if (elements != null) {
            // store list order so getAll() can return categories in the same order
            for (int index = 0; index < elements.size(); index++) {
                elements.get(index).setPosition(index);
            }
        }
        return super.saveAndRemoveOther(elements);
    }

    /**
     * Sorts on the field named position, which has to match the entity's field name or Realm
     * rejects the query.
     */
    public static RealmQuery orderByPosition(RealmQuery realmQuery) {
        return realmQuery.sort("position");
    }

    @Override
    public Class<MyGoodsCouponsCategoriesEntity> getEntityClass() {
        return MyGoodsCouponsCategoriesEntity.class;
    }
}
