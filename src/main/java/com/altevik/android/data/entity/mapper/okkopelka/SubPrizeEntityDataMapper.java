/*
 * Converts a SubPrizeEntity into a SubPrizeModel. Nine plain fields, including the code, the
 * dates, the used flag and the image URL, are copied directly, while fuel types and used-coupon
 * details go through two injected mappers. PrizeEntityDataMapper relies on this class for its
 * sub-prizes, so a change here also changes prize conversion.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.SubPrizeEntity;
import com.altevik.android.domain.model.okkopelka.SubPrizeModel;

import javax.inject.Inject;

public class SubPrizeEntityDataMapper extends BaseMapper<SubPrizeEntity, SubPrizeModel> {
    private final OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper;
    private final UsedCouponInfoEntityDataMapper usedCouponInfoEntityDataMapper;

    @Inject
    public SubPrizeEntityDataMapper(OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper,
                                    UsedCouponInfoEntityDataMapper usedCouponInfoEntityDataMapper) {
        this.okkopelkaFuelTypeEntityDataMapper = okkopelkaFuelTypeEntityDataMapper;
        this.usedCouponInfoEntityDataMapper = usedCouponInfoEntityDataMapper;
    }

    @Override
    public SubPrizeEntity transformTo(SubPrizeModel value) {
        return null;
    }

    @Override
    public SubPrizeModel transformFrom(SubPrizeEntity value) {
        if (value != null) {
            SubPrizeModel subPrizeModel = new SubPrizeModel();
            subPrizeModel.setCode(value.getCode());
            // Date values are passed from getter to setter unchanged, with no parsing or
            // formatting in this mapper.
            subPrizeModel.setAuditDate(value.getAuditDate());
            subPrizeModel.setDateTo(value.getDateTo());
            subPrizeModel.setDescription(value.getDescription());
            subPrizeModel.setName(value.getName());
            subPrizeModel.setImgUrl(value.getImgUrl());
            subPrizeModel.setType(value.getType());
            subPrizeModel.setUsed(value.isUsed());
            subPrizeModel.setDateCreated(value.getDateCreated());
            // Each nested part is converted only when the entity has it. A sub-prize without fuel
            // types or coupon info leaves those model fields unset, and the nested mappers are
            // never called with null.
            if (value.getFuelTypes() != null)
                subPrizeModel.setFuelTypes(okkopelkaFuelTypeEntityDataMapper.transformFrom(value.getFuelTypes()));
            // UsedCouponInfoEntityDataMapper copies liters, points and fuel type into the model
            // stored here.
            if (value.getUsedCouponInfoEntity() != null)
                subPrizeModel.setUsedCouponInfoModel(usedCouponInfoEntityDataMapper.transformFrom(value.getUsedCouponInfoEntity()));
            return subPrizeModel;
        } else return null;
    }
}
