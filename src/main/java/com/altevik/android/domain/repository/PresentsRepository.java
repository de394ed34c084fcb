/*
 * Declares present lists as RxJava Singles: one method named to load, one to get.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.PresentModel;

import io.reactivex.Single;

import java.util.List;

public interface PresentsRepository {
    Single<List<PresentModel>> loadPresents();

    Single<List<PresentModel>> getPresents();
}
