/*
 * Reads presents either from the local store or from the API, and maps the stored entities to
 * domain models with the shared mapper. getPresents only reads what is cached, while loadPresents
 * fetches from the API, writes the result to the local store and then maps it. The mapper, both
 * data sources and the preferences manager come from BaseDataRepository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.PresentApiDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.PresentModel;
import com.altevik.android.domain.repository.PresentsRepository;

import io.reactivex.Single;

import java.util.List;

public class PresentsRepositoryImpl extends BaseDataRepository<PresentEntity, PresentModel, PresentDbDateSource, PresentApiDataSource>
        implements PresentsRepository {

    public PresentsRepositoryImpl(PresentEntityDataMapper mapper,
                                  PresentApiDataSource apiDataSource,
                                  PresentDbDateSource dbDataSource,
                                  SharedPrefsDataManager sharedPrefsManager) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }

    /**
     * Offline read: only the local store is queried, so it returns whatever the last loadPresents
     * saved, or nothing if it never ran.
     */
    @Override
    public Single<List<PresentModel>> getPresents() {
        return this.dbDataSource.getAll().map(this.mapper::transformFrom);
    }

    @Override
    public Single<List<PresentModel>> loadPresents() {
        // Replaces the cached presents with the loaded ones before mapping them
        return this.apiDataSource.getPresents().map(presentEntities -> {
            // blockingAwait holds the mapping step until the save finishes; if the save fails, its
            // error is thrown, the Single fails and no list is emitted.
            this.dbDataSource.saveAndRemoveOther(presentEntities).blockingAwait();
            return this.mapper.transformFrom(presentEntities);
        });
    }
}
