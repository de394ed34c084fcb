/*
 * Reads all stored promo codes from the local Realm database as a Single list, using the realm
 * obtained from its BaseDbDataSource base.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.PromocodeEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class PromocodeDbDataSource extends BaseDbDataSource<PromocodeEntity>
{
    public PromocodeDbDataSource(PostExecutionThread postExecutionThread,
                                 DbSourceManager dbSourceManager)
    {
        super(postExecutionThread, dbSourceManager);
    }

    public Single<List<PromocodeEntity>> getPromocodes()
    {
        // The query runs inside map, so an exception it throws, including one from validateResult,
        // reaches subscribers as an error signal rather than being thrown to the caller.
        return getRealm().map(realm -> queryPromocodesFromRealm(realm));
    }

    private List<PromocodeEntity> queryPromocodesFromRealm(Realm realm) throws Exception
    {
        RealmResults<PromocodeEntity> promocodes = realm.where(getEntityClass())
                .findAll();

        return validateResult(realm, promocodes);
    }

    @Override
    public Class<PromocodeEntity> getEntityClass()
    {
        return PromocodeEntity.class;
    }
}
