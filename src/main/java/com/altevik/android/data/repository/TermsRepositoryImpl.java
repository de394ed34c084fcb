/*
 * Repository that reads terms from the local Realm source and refreshes them from the API.
 * getTerms() maps stored TermEntity rows to TermModel. loadTerms() fetches from the API, replaces
 * the stored set and maps the same list. getAndLoadTerms() emits the stored list first, then the
 * fresh one.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.TermsApiDataSource;
import com.altevik.android.data.db.source.TermDbDataSource;
import com.altevik.android.data.entity.TermEntity;
import com.altevik.android.data.entity.mapper.TermEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.TermModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TermsRepositoryImpl extends BaseDataRepository<TermEntity, TermModel, TermDbDataSource, Object> {

    private final TermsApiDataSource termsApiDataSource;

    @Inject
    TermsRepositoryImpl(TermEntityDataMapper mapper,
                        TermDbDataSource localDataSource,
                        TermsApiDataSource termsApiDataSource) {
        // The two null arguments leave those base-class slots empty; only the mapper and the
        // database source are passed on.
        super(mapper, null, localDataSource, null);
        this.termsApiDataSource = termsApiDataSource;
    }


    public Observable<List<TermModel>> getAndLoadTerms() {
        // concatWith starts loadTerms only after the database read succeeds, so a failed local
        // read also stops the network load; observers see up to two lists.
        return getTerms().concatWith(loadTerms()).toObservable();
    }

    public Single<List<TermModel>> getTerms() {
        return dbDataSource.getTerms()
                .map(mapper::transformFrom);
    }

    public Single<List<TermModel>> loadTerms() {
        return termsApiDataSource.getTerms()
                .map(list -> {
                    // blockingAwait holds the map until the replace-all write ends, so the fresh
                    // list is emitted only once stored; a write failure throws out of map and
                    // fails the Single.
                    dbDataSource.saveAndRemoveOther(list).blockingAwait();
                    return mapper.transformFrom(list);
                });
    }
}
