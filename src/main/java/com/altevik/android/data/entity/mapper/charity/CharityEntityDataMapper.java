/*
 * Maps a CharityEntity into a CharityModel; the reverse method always returns null. Besides
 * copying fields, transformFrom divides the step, minimum and maximum amounts by 100 and snaps min
 * and max to multiples of the step. Participants are converted by the injected
 * ParticipantEntityDataMapper.
 */
package com.altevik.android.data.entity.mapper.charity;

import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper;
import com.altevik.android.domain.model.charity.CharityModel;

public class CharityEntityDataMapper extends BaseMapper<CharityEntity, CharityModel> {

    private final ParticipantEntityDataMapper participantMapper;

    public CharityEntityDataMapper(ParticipantEntityDataMapper participantMapper) {
        this.participantMapper = participantMapper;
    }

    @Override
    public CharityEntity transformTo(CharityModel dest) {
        // Reverse mapping is unsupported and always yields null.
        return null;
    }

    @Override
    public CharityModel transformFrom(CharityEntity src) {
        // A null source returns null.
        if (src != null) {
            CharityModel model = new CharityModel();
            model.setId(src.getId());
            model.setName(src.getName());
            model.setCode(src.getCode());
            model.setImage(src.getImage());
            model.setCollected(src.getCollected());
            model.setTarget(src.getTarget());
            model.setDateEnd(src.getDateEnd());
            model.setDescription(src.getDescription());
            model.setCuratorName(src.getCuratorName());
            model.setCuratorPhoto(src.getCuratorPhoto());
            model.setCuratorDescription(src.getCuratorDescription());
            model.setCuratorPhone(src.getCuratorPhone());
            model.setCuratorEmail(src.getCuratorEmail());
            model.setCuratorSkype(src.getCuratorSkype());
            model.setDynamicLink(src.getDynamicLink());
            // The step must be set before min and max, because both are rounded against it. A raw
            // 0 gives a default of 20; otherwise ceil(raw / 100) is used, so 2550 gives 26 and 50
            // gives 1.
            model.setAmountStep(src.getAmountStep() == 0 ? 20 : (int) Math.ceil(src.getAmountStep() / 100f));
            // A raw minimum of 0 leaves the model's minimum unset. Otherwise the value is rounded
            // up to whole units and, if not a multiple of the step, raised. With step 20, raw 1000
            // gives 10, which is below the step, so it becomes 20. Raw 4550 gives 46, and 20 *
            // ((46 + 20) / 20) = 60.
            if (src.getMinAmount() != 0) {
                model.setMinAmount((int) Math.ceil(src.getMinAmount() / 100f));
                if (model.getMinAmount() % model.getAmountStep() != 0) {
                    if (model.getMinAmount() < model.getAmountStep()) {
                        model.setMinAmount(model.getAmountStep());
                    } else {
                        model.setMinAmount(
                                model.getAmountStep() * ((model.getMinAmount() + model.getAmountStep()) / model.getAmountStep())
                        );
                    }
                }
            }
            // The maximum is floored to whole units and, if not a multiple of the step, lowered to
            // one. With step 20, raw 10550 gives 105, and ceil((105 - 20) / 20) = 5, so it becomes
            // 100. A maximum below the step, such as 10, becomes 0.
            if (src.getMaxAmount() != 0) {
                model.setMaxAmount((int) Math.floor(src.getMaxAmount() / 100f));
                if (model.getMaxAmount() % model.getAmountStep() != 0) {
                    model.setMaxAmount(
                            (int) (model.getAmountStep() * Math.ceil(1f * (model.getMaxAmount() - model.getAmountStep()) / model.getAmountStep()))
                    );
                }
            }
            // Whatever the participant mapper returns, including its result for a null list, is
            // stored as it is.
            model.setParticipants(participantMapper.transformFrom(src.getParticipants()));
            model.setUnderText(src.getUnderText());
            return model;
        }
        return null;
    }
}
