/*
 * Converts one charity entity into a CharityModel. It copies descriptive and curator fields, hands
 * the participants to the injected ParticipantEntityDataMapper, and derives the amount step and
 * the minimum and maximum amounts. Each raw amount is divided by 100, then the minimum is rounded
 * up and the maximum rounded down to a multiple of the step, so the step must be set before either
 * bound.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.domain.model.CharityModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link CharityEntity} (in the object form)
 * to use in the domain layer.
 */
public class CharityEntityDataMapper extends BaseMapper<CharityEntity, CharityModel> {
    /**
     * Injected through the constructor and reused for every charity this instance maps.
     */
    private final ParticipantEntityDataMapper participantMapper;

    @Inject
    CharityEntityDataMapper(ParticipantEntityDataMapper participantMapper) {
        this.participantMapper = participantMapper;
    }

    @Override
    public CharityModel transformFrom(CharityEntity charityEntity) {
        // A null entity maps to a null model.
        CharityModel charityModel = null;
        if (charityEntity != null) {
            charityModel = new CharityModel();

            charityModel.setId(charityEntity.getId());
            charityModel.setName(charityEntity.getName());
            charityModel.setCode(charityEntity.getCode());
            charityModel.setImage(charityEntity.getImage());
            charityModel.setCollected(charityEntity.getCollected());
            charityModel.setTarget(charityEntity.getTarget());
            charityModel.setDateEnd(charityEntity.getDateEnd());
            charityModel.setDescription(charityEntity.getDescription());
            charityModel.setCuratorName(charityEntity.getCuratorName());
            charityModel.setCuratorPhoto(charityEntity.getCuratorPhoto());
            charityModel.setCuratorDescription(charityEntity.getCuratorDescription());
            charityModel.setCuratorPhone(charityEntity.getCuratorPhone());
            charityModel.setCuratorEmail(charityEntity.getCuratorEmail());
            charityModel.setCuratorSkype(charityEntity.getCuratorSkype());
            charityModel.setDynamicLink(charityEntity.getDynamicLink());

            // A raw step of exactly 0 becomes 20, already in divided units; any other value is
            // divided by 100 and rounded up, e.g. 2550 gives ceil(25.5) = 26.
            charityModel.setAmountStep(charityEntity.getAmountStep() == 0 ? 20 : (int)Math.ceil(charityEntity.getAmountStep()/100f));
            // A raw minimum of 0 leaves the model's minimum unset. Otherwise it is divided by 100
            // and rounded up, and if it is not already a multiple of the step it is raised to one.
            if(charityEntity.getMinAmount() != 0) {
                charityModel.setMinAmount((int)Math.ceil(charityEntity.getMinAmount()/100f));
                // With step 20: a raw 1000 gives 10, which is below the step, so the minimum
                // becomes 20; a raw 3500 gives 35, 35 % 20 = 15, and (35 + 20) / 20 * 20 = 40 in
                // integer arithmetic, which is the next multiple up.
                if ((charityModel.getMinAmount() % (charityModel.getAmountStep())) != 0)
                    if(charityModel.getMinAmount() < charityModel.getAmountStep())
                        charityModel.setMinAmount(charityModel.getAmountStep());
                    else
                        charityModel.setMinAmount(((charityModel.getMinAmount() + charityModel.getAmountStep()) / (charityModel.getAmountStep())) * charityModel.getAmountStep());
            }
            // A raw maximum of 0 leaves the model's maximum unset. Otherwise it is divided by 100
            // and rounded down, then lowered to a multiple of the step.
            if(charityEntity.getMaxAmount() != 0) {
                charityModel.setMaxAmount((int)Math.floor(charityEntity.getMaxAmount()/100f));
                // With step 20, a raw 9999 gives floor(99.99) = 99; 99 % 20 = 19, and ceil((99 -
                // 20) / 20) = ceil(3.95) = 4, so 4 * 20 = 80. A value below the step, such as 15,
                // gives ceil(-0.25) = 0, so the maximum becomes 0.
                if ((charityModel.getMaxAmount() % (charityModel.getAmountStep())) != 0)
                    charityModel.setMaxAmount((int)(Math.ceil((float) (charityModel.getMaxAmount() - charityModel.getAmountStep()) / (float) (charityModel.getAmountStep())) * charityModel.getAmountStep()));
            }

            // Participant mapping is delegated entirely, so how null or empty participant data
            // comes out is decided by ParticipantEntityDataMapper.
            charityModel.setParticipants(participantMapper.transformFrom(charityEntity.getParticipants()));
            charityModel.setUnderText(charityEntity.getUnderText());
        }
        return charityModel;
    }

    @Override
    public CharityEntity transformTo(CharityModel charityModel) {
        // The reverse mapping is not performed; every call returns null.
        return null;
    }
}
