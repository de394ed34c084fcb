/*
 * Converts charity counter data between its stored entity form and the domain model, copying the
 * same six values in both directions with no state of its own.
 */
package com.altevik.android.data.entity.mapper.charity;

import com.altevik.android.data.entity.charity.CharityCounterInfoEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;

import unnamed.CharityCounterInfo;

public class CharityCounterInfoEntityDataMapper extends BaseMapper<CharityCounterInfoEntity, CharityCounterInfo> {

    CharityCounterInfoEntityDataMapper() {
    }

    @Override
    public CharityCounterInfo transformFrom(CharityCounterInfoEntity cc) {
        return new CharityCounterInfo(cc.getAmountTargetStuff(), cc.getTargetStuff(), cc.getTextInfo(),
                cc.getTargetMoney(), cc.getRedirectOfferId(), cc.getHiddenSection());
    }

    @Override
    public CharityCounterInfoEntity transformTo(CharityCounterInfo cc) {
        // On the way to the entity a null target-stuff value becomes an empty string, so a model
        // with target stuff null yields an entity holding ""; the other direction copies the value
        // unchanged.
        return new CharityCounterInfoEntity(cc.getAmountTargetStuff(), cc.getTargetStuff() == null ? "" : cc.getTargetStuff(),
                cc.getTextInfo(), cc.getTargetMoney(), cc.getRedirectOfferId(), cc.getHiddenSection());
    }

}
