/*
 * Fetches view sections of a given type from the profile API into the local database and reads
 * them back as domain models. getSection queries only the database, so saveSections must have
 * stored a type before getSection can find it.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.SectionsDbDataSource;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper;
import com.altevik.android.data.entity.sections.SectionsEntity;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.repository.SectionsRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

public class SectionsRepositoryImpl extends BaseDataRepository<SectionsEntity, SectionsModel,
        SectionsDbDataSource, ProfileApiDataSource> implements SectionsRepository {

    /**
     * The same mapper given to the base class, kept here with its concrete type for getSection.
     */
    private final SectionsEntityDataMapper sectionsEntityDataMapper;

    public SectionsRepositoryImpl(SectionsEntityDataMapper sectionsEntityDataMapper,
                                  ProfileApiDataSource apiDataSource,
                                  SectionsDbDataSource dbDataSource,
                                  SharedPrefsDataManager sharedPrefsManager) {
        super(sectionsEntityDataMapper, apiDataSource, dbDataSource, sharedPrefsManager);

        this.sectionsEntityDataMapper = sectionsEntityDataMapper;
    }

    /**
     * Completes once the fetched sections are written through saveAndRemoveOther; an API or write
     * error fails the Completable.
     */
    @Override
    public Completable saveSections(String type) {
        return apiDataSource.getSections(type)
                .flatMapCompletable(dbDataSource::saveAndRemoveOther);
    }

    /**
     * Looks up the stored entry whose viewSectionType field equals type and maps it to the domain
     * model.
     */
    @Override
    public Single<SectionsModel> getSection(String type) {
        return dbDataSource.get("viewSectionType", type)
                .map(sectionsEntityDataMapper::transformFrom);
    }

}
