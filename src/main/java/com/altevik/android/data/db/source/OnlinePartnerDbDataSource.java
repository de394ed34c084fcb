/*
 * Reads online partners from Realm. getPartner looks one up by id, and getPartners runs a
 * case-insensitive substring search over name and description. Both take a Realm from the base
 * class's getRealm and run their query inside map, so the lookup happens only when the returned
 * Single emits. Both also pass raw query results through the base class's validateResult before
 * returning them.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class OnlinePartnerDbDataSource extends BaseDbDataSource<OnlinePartnerEntity> {
    public OnlinePartnerDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    public Single<OnlinePartnerEntity> getPartner(String id) {
        // The id is captured by the lambda and used once the Realm arrives; the query itself lives
        // in findPartnerInRealm.
        return getRealm().map(realm -> findPartnerInRealm(id, realm));
    }

    public Single<List<OnlinePartnerEntity>> getPartners(String nameFilter) {
        // The filter is applied only when the Single runs, through findPartnersInRealm on the
        // supplied Realm.
        return getRealm().map(realm -> findPartnersInRealm(nameFilter, realm));
    }

    // matches the filter against name or description, ignoring case
    private List<OnlinePartnerEntity> findPartnersInRealm(String nameFilter, Realm realm) throws Exception {
        RealmQuery<OnlinePartnerEntity> realmQuery = realm.where(getEntityClass());
        // or() joins the two contains conditions, so with filter "fuel" a partner named "Fuel
        // Plus" matches whatever its description says.
        RealmQuery<OnlinePartnerEntity> results = realmQuery.contains("name", nameFilter, Case.INSENSITIVE)
                .or()
                .contains("description", nameFilter, Case.INSENSITIVE);
        return validateResult(realm, results.findAll());
    }

    private OnlinePartnerEntity findPartnerInRealm(String id, Realm realm) throws Exception {
        RealmQuery<OnlinePartnerEntity> realmQuery = realm.where(getEntityClass());
        // findFirst yields at most one entity and gives null when no partner has that id; that
        // null still passes through validateResult.
        RealmQuery<OnlinePartnerEntity> results = realmQuery.equalTo("id", id);
        return validateResult(realm, results.findFirst());
    }

    @Override
    public Class<OnlinePartnerEntity> getEntityClass() {
        return OnlinePartnerEntity.class;
    }
}
