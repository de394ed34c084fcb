/*
 * Converts an achievement entity from the data layer into an AchievementProgressModel for the
 * domain layer. The name, status, title and both period bounds are copied field by field. The
 * month and reward collections are handed to the two injected mappers, so their own null handling
 * and shape come from those mappers. A null entity gives a null model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.AchievementEntity;
import com.altevik.android.domain.model.okkopelka.AchievementProgressModel;

import javax.inject.Inject;

public class AchievementEntityDataMapper extends BaseMapper<AchievementEntity, AchievementProgressModel> {

    private final OkkopelkaRewardEntityDataMapper okkopelkaRewardEntityDataMapper;
    private final MonthEntityDataMapper monthEntityDataMapper;

    /**
     * Dagger supplies both sub-mappers through AchievementEntityDataMapper_Factory, reward mapper
     * first and month mapper second.
     */
    @Inject
    public AchievementEntityDataMapper(OkkopelkaRewardEntityDataMapper okkopelkaRewardEntityDataMapper,
            MonthEntityDataMapper monthEntityDataMapper) {
        this.okkopelkaRewardEntityDataMapper = okkopelkaRewardEntityDataMapper;
        this.monthEntityDataMapper = monthEntityDataMapper;
    }

    @Override
    public AchievementEntity transformTo(AchievementProgressModel model) {
        return null;
    }

    @Override
    public AchievementProgressModel transformFrom(AchievementEntity entity) {
        // Stays null when the entity is null, so callers of transformFrom must be ready for a null
        // result.
        AchievementProgressModel achievementProgressModel = null;

        if (entity != null){
            achievementProgressModel = new AchievementProgressModel();
            achievementProgressModel.setPeriodFrom(entity.getPeriodFrom());
            achievementProgressModel.setName(entity.getName());
            achievementProgressModel.setStatus(entity.getStatus());
            achievementProgressModel.setTitle(entity.getTitle());
            achievementProgressModel.setPeriodTo(entity.getPeriodTo());

            // When the entity has no month list, the month mapper is not called and the model's
            // month list is never set.
            if (entity.getMonthList() != null){
                achievementProgressModel.setMonthList(monthEntityDataMapper.transformFrom(entity.getMonthList()));
            }

            // Rewards follow the same rule: a null reward list skips the reward mapper and leaves
            // the field unset.
            if (entity.getRewardList() != null){
                achievementProgressModel.setRewardList(okkopelkaRewardEntityDataMapper.transformFrom(entity.getRewardList()));
            }
        }

        return achievementProgressModel;
    }
}
