/*
 * Declares section storage: a Completable save from a JSON string and a Single lookup of
 * SectionsModel by name.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.sections.SectionsModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SectionsRepository {
    Completable saveSections(String jsonStringSections);
    Single<SectionsModel> getSection(String sectionName);
}
