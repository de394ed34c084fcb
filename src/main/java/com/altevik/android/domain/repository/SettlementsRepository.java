/*
 * Declares a settlement name search by region number and query string.
 */
package com.altevik.android.domain.repository;

import io.reactivex.Single;

import java.util.List;

public interface SettlementsRepository {
    Single<List<String>> searchSettlements(int region, String query);
}
