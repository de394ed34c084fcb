/*
 * Declares partner data access over RxJava: a Completable sync, a Completable distance update, and
 * Single reads of partner lists, one partner by id, and an address check.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.PartnerModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public interface PartnersRepository {
    Completable syncPartners();

    /**
     * Distances arrive as a HashMap from String keys to Long values, and the Completable result
     * reports only completion or error.
     */
    Completable updateNearbyPartnerDistances(HashMap<String, Long> partnerDistancesMap);

    Single<List<PartnerModel>> getPartners(boolean isOnlyActivePartners,
                                           boolean isOnlyNearPartners,
                                           int[] categoryIds);

    Single<PartnerModel> getPartner(String partnerId);

    Single<Boolean> hasAtLeastOneAddress(String partnerId);
}
