/*
 * Searches settlement names with a case-insensitive substring match over a list that is cached in
 * memory after the first API fetch.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.domain.repository.SettlementsRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SettlementsRepositoryImpl implements SettlementsRepository {

    private final DictionariesApiDataSource apiDataSource;

    /**
     * Null until the first fetch succeeds; once set, every later search filters this list and
     * makes no API call.
     */
    private List<String> settlements;

    public SettlementsRepositoryImpl(DictionariesApiDataSource apiDataSource) {
        this.apiDataSource = apiDataSource;
    }

    /**
     * A null query becomes empty, which matches every non-null name. With no cache, it fetches up
     * to limit names, stores them and calls itself again so the filter runs on the cached path.
     * After that, limit has no effect. Example: query "LV" becomes "lv" and matches "Lviv".
     */
    @Override
    public Single<List<String>> searchSettlements(int limit, String query) {
        query = query != null ? query : "";
        query = query.toLowerCase();

        if (settlements != null) {
            String finalQuery = query;
            return Single.fromCallable(() -> getFilteredSettlements(finalQuery));
        } else {
            String finalQuery = query;
            return apiDataSource.getSettlements(limit)
                    .flatMap(settlements -> {
                        setSettlements(settlements);
                        return searchSettlements(limit, finalQuery);
                    });
        }
    }

    private synchronized void setSettlements(List<String> settlements) {
        this.settlements = settlements;
    }

    private synchronized List<String> getFilteredSettlements(String query) {
        ArrayList<String> result = new ArrayList<>();

        // Null entries in the fetched list are skipped rather than lowercased.
        for (String settlement : settlements) {
            if (settlement != null && settlement.toLowerCase().contains(query))
                result.add(settlement);
        }

        return result;
    }
}
