/*
 * Promocode repository that combines a remote API source, a local database source and an
 * entity-to-model mapper, all passed up to BaseDataRepository and used here through its inherited
 * fields. Adding a code talks only to the API. loadPromocodes() fetches from the API, stores the
 * result, then maps it. getPromocodes() reads only what is stored.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.PromocodeApiDataSource;
import com.altevik.android.data.db.source.PromocodeDbDataSource;
import com.altevik.android.data.entity.AddPromocodeResponse;
import com.altevik.android.data.entity.PromocodeEntity;
import com.altevik.android.data.entity.mapper.PromocodeEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.AddPromocodeModel;
import com.altevik.android.domain.model.PromocodeModel;
import com.altevik.android.domain.repository.PromocodeRepository;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class PromocodeRepositoryImpl
        extends BaseDataRepository<PromocodeEntity, PromocodeModel, PromocodeDbDataSource,
        PromocodeApiDataSource> implements PromocodeRepository {

    public PromocodeRepositoryImpl(
                            PromocodeEntityDataMapper mapper,
                            PromocodeApiDataSource apiDataSource,
                            PromocodeDbDataSource dbDataSource,
                            SharedPrefsDataManager sharedPrefsManager) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }

    @Override
    public Single<AddPromocodeModel> addPromoCode(final String promocode) {
        // Copies the title, section type and extra data from the server reply into the domain
        // model. Nothing is written to the database on this path.
        return apiDataSource.addPromoCode(promocode)
                .map(new Function<AddPromocodeResponse, AddPromocodeModel>() {
                    @Override
                    public AddPromocodeModel apply(@NonNull AddPromocodeResponse addPromocodeResponse)
                            throws Exception {
                        return new AddPromocodeModel(addPromocodeResponse.getTitle(),
                                addPromocodeResponse.getTypeSection(), addPromocodeResponse.getExtraData());
                    }
                });
    }

    @Override
    public Single<List<PromocodeModel>> loadPromocodes() {
        return apiDataSource.getPromocodes().map(new Function<List<PromocodeEntity>, List<PromocodeModel>>() {
            @Override
            public List<PromocodeModel> apply(@NonNull List<PromocodeEntity> entities) throws Exception {
                // blockingAwait() holds the mapping thread until the save completes, so the Single
                // emits models only after storage finishes. If storage fails, the error is thrown
                // out of apply and reaches subscribers as the Single's error, and no models are
                // emitted.
                dbDataSource.saveAndRemoveOther(entities).blockingAwait();
                return mapper.transformFrom(entities);
            }
        });
    }

    @Override
    public Single<List<PromocodeModel>> getPromocodes() {
        // Reads from the database source only, with no API call. It maps stored entities the same
        // way loadPromocodes() maps fresh ones.
        return dbDataSource.getPromocodes().map(mapper::transformFrom);
    }

}
