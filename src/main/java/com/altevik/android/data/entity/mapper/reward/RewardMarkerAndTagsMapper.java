/*
 * Maps a RewardCategoryEntity to a CategoryDomain holding just its id and name; no other entity
 * fields are carried over.
 */
package com.altevik.android.data.entity.mapper.reward;

import com.altevik.android.data.entity.RewardCategoryEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.reward.CategoryDomain;

import javax.inject.Inject;

public class RewardMarkerAndTagsMapper extends BaseMapper<RewardCategoryEntity, CategoryDomain> {
    @Inject
    public RewardMarkerAndTagsMapper() {
    }

    @Override
    public RewardCategoryEntity transformTo(CategoryDomain o) {
        return null;
    }

    @Override
    public CategoryDomain transformFrom(RewardCategoryEntity entity) {
        // There is no null check here, so callers must pass a non-null entity or a
        // NullPointerException is thrown.
        return new CategoryDomain(entity.getId(), entity.getName());
    }
}
