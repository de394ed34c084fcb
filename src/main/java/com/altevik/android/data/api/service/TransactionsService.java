/*
 * Retrofit calls for transaction history, filtered by caller-supplied query parameters, and for a
 * single transaction by id.
 */
package com.altevik.android.data.api.service;

import com.altevik.android.data.entity.transaction.TransactionEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TransactionsService {

    /**
     * Each map entry becomes a query parameter built from the value's toString. Retrofit rejects a
     * null key or value in the map.
     */
    @GET("transactions-service/transaction/history")
    @Headers(value = "Authorization: token for replace")
    Single<List<TransactionEntity>> getTransactions(@QueryMap Map<String,Object> queryParams);

    /**
     * The id fills the {id} path segment and is URL-encoded.
     */
    @GET("transactions-service/transaction/{id}")
    @Headers(value = "Authorization: token for replace")
    Single<TransactionEntity> getTransaction(@Path("id") String transactionId);
}
