/*
 * Serves partner models to the domain layer from a local database and refreshes that database from
 * the dictionaries API. Reads go through dbDataSource, and entities are turned into models by
 * mapper. syncPartners feeds the API response into the database. All methods return RxJava Single
 * or Completable values and use the mapper, apiDataSource and dbDataSource fields inherited from
 * BaseDataRepository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.repository.PartnersRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class PartnersRepositoryImpl extends BaseDataRepository<PartnerEntity, PartnerModel,
        PartnerDbDataSource, DictionariesApiDataSource> implements PartnersRepository {

    public PartnersRepositoryImpl(PartnerEntityDataMapper mapper,
                                  DictionariesApiDataSource apiDataSource,
                                  PartnerDbDataSource dbDataSource,
                                  SharedPrefsDataManager sharedPrefsManager) {
        // The four dependencies are passed to BaseDataRepository, which supplies the fields the
        // methods below use.
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }

    @Override
    public Single<PartnerModel> getPartner(String id) {
        // Looks up a single entity whose "id" column equals the given id, then maps it to a model.
        // A lookup error reaches the caller as the Single's error.
        return dbDataSource.get("id", id).map(mapper::transformFrom);
    }

    @Override
    public Single<List<PartnerModel>> getPartners(boolean getWithProfits,
                                                boolean natural,
                                                int[] ids) {
        // getWithProfits and ids are forwarded to the database query as given. Sorting happens
        // after mapping, inside the Rx map step, so an exception from the mapper or the comparator
        // becomes an onError.
        return dbDataSource.getPartners(getWithProfits, ids).map(
                partners -> transformAndSort(natural, partners));
    }

    @Override
    public Single<Boolean> hasAtLeastOneAddress(String partnerId) {
        return dbDataSource.hasAtLeastOneAddress(partnerId);
    }

    @Override
    public Completable syncPartners() {
        Timber.d("syncPartners called");
        // The database step runs only after the API Single succeeds. An API error ends the
        // Completable with that error, and saveAndRemoveOther is not called.
        return apiDataSource.getPartners().flatMapCompletable(dbDataSource::saveAndRemoveOther);
    }

    @Override
    public Completable updateNearbyPartnerDistances(final HashMap<String, Long> mapWithDistances) {
        Timber.d("updateNearbyPartnerDistances called");
        // Forwards the map of partner id to distance to the database source without changing it.
        return dbDataSource.updateNearbyPartnersDistance(mapWithDistances);
    }

    // Orders by priority first, then by the model's natural order.
    private static int comparePartnersByPriority(PartnerModel one, PartnerModel two) {
        // A lower priority value sorts first. For example, priorities 1 and 3 give -2, so the
        // partner with priority 1 comes first.
        int priorityDiff = one.getPriority() - two.getPriority();
        if (priorityDiff != 0) {
            return priorityDiff;
        }

        // Equal priorities fall back to compareTo, so partners that share a priority keep the
        // model's natural order among themselves.
        return one.compareTo(two);
    }

    /**
     * Sorts the mapped list in place and returns that same list. Collections.sort is stable, so
     * models that compare equal keep the order the mapper produced.
     */
    private List<PartnerModel> transformAndSort(boolean natural, List<PartnerEntity> partners) throws Exception {
        List<PartnerModel> partnerModels = mapper.transformFrom(partners);
        if (natural) {
            Collections.sort(partnerModels);
        } else {
            Collections.sort(partnerModels, PartnersRepositoryImpl::comparePartnersByPriority);
        }

        return partnerModels;
    }
}
