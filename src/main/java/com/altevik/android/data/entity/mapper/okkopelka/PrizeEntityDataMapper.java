/*
 * Converts a PrizeEntity into a PrizeModel by delegating its two parts to injected mappers: the
 * category mapper, and the sub-prize mapper, which in turn uses the fuel-type and used-coupon
 * mappers. Only these two mapped parts are set on the model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.PrizeEntity;
import com.altevik.android.domain.model.okkopelka.PrizeModel;

import javax.inject.Inject;

public class PrizeEntityDataMapper extends BaseMapper<PrizeEntity, PrizeModel> {
    private final CategoryEntityDataMapper categoryEntityDataMapper;
    private final SubPrizeEntityDataMapper subPrizeEntityDataMapper;

    @Inject
    public PrizeEntityDataMapper(CategoryEntityDataMapper categoryEntityDataMapper, SubPrizeEntityDataMapper subPrizeEntityDataMapper) {
        this.categoryEntityDataMapper = categoryEntityDataMapper;
        this.subPrizeEntityDataMapper = subPrizeEntityDataMapper;
    }

    @Override
    public PrizeEntity transformTo(PrizeModel value) {
        return null;
    }

    @Override
    public PrizeModel transformFrom(PrizeEntity value) {
        if (value != null) {
            PrizeModel prizeModel = new PrizeModel();
            // The category goes to its mapper with no null check here, whereas the sub-prizes
            // below are converted only when present.
            prizeModel.setCategory(categoryEntityDataMapper.transformFrom(value.getCategory()));
            if (value.getSubPrizes() != null)
                prizeModel.setSubPrizes(subPrizeEntityDataMapper.transformFrom(value.getSubPrizes()));
            return prizeModel;
        } else return null;
    }
}
