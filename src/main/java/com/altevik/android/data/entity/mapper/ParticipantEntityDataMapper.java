/*
 * Maps a charity participant entity to a domain model, scaling the amount; the reverse mapping
 * returns null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.charity.ParticipantEntity;
import com.altevik.android.domain.model.ParticipantModel;

public class ParticipantEntityDataMapper extends BaseMapper<ParticipantEntity, ParticipantModel> {

    public ParticipantEntityDataMapper() {

    }

    @Override
    public ParticipantEntity transformTo(ParticipantModel model) {
        return null;
    }

    @Override
    public ParticipantModel transformFrom(ParticipantEntity item) {
        if (item != null) {
            ParticipantModel result = new ParticipantModel();
            result.setName(item.getName());
            result.setPhoto(item.getPhoto());
            // The amount is stored in hundredths, so 500 becomes 5.0; a null entity yields null
            // instead of an empty model.
            result.setAmount(item.getAmount() / 100f);
            result.setDate(item.getDate());
            return result;
        }
        return null;
    }
}
