/*
 * Fetches the target from the API, stores it in the local database and maps it to the domain
 * model. getTarget reads the stored copy later without a network call.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.TargetApiDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.repository.TargetRepository;

import io.reactivex.Single;

public class TargetRepositoryImpl extends BaseDataRepository<TargetEntity, TargetModel,
        TargetDbDataSource, TargetApiDataSource> implements TargetRepository {

    public TargetRepositoryImpl(TargetEntityDataMapper mapper,
                                TargetApiDataSource apiDataSource,
                                TargetDbDataSource dbDataSource,
                                SharedPrefsDataManager sharedPrefsManager) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }

    /**
     * The save blocks inside map until the database write finishes, so subscribers get the model
     * only after it is stored. A failed write reaches them as an error instead of the model.
     */
    @Override
    public Single<TargetModel> loadTarget() {
        return apiDataSource.getTarget()
                .map(targetEntity -> {
                    dbDataSource.saveAndRemoveOther(targetEntity).blockingAwait();
                    return mapper.transformFrom(targetEntity);
                });
    }

    /**
     * Reads only the local database, such as the copy loadTarget saves, and makes no API call.
     */
    @Override
    public Single<TargetModel> getTarget() {
        return dbDataSource.getTarget()
                .map(mapper::transformFrom);
    }
}
