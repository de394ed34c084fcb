/*
 * Declares RxJava Single access to TargetModel, one load method and one get.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.TargetModel;

import io.reactivex.Single;

public interface TargetRepository {
    Single<TargetModel> loadTarget();
    Single<TargetModel> getTarget();
}
