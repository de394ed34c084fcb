/*
 * Converts a charities entity into the domain CharitiesModel by copying its summary figures,
 * duration parts and texts, then building a new CharityModel list from the nested charity
 * entities. Only the entity-to-model direction does any work, and the mapper needs no
 * dependencies, so Dagger can build it through the no-argument @Inject constructor.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.charity.CharitiesEntity;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.domain.model.CharitiesModel;
import com.altevik.android.domain.model.CharityModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link CharitiesEntity} (in the object form)
 * to use in the domain layer.
 */
public class CharitiesEntityDataMapper extends BaseMapper<CharitiesEntity, CharitiesModel> {
    @Inject
    CharitiesEntityDataMapper() {}

    @Override
    public CharitiesModel transformFrom(CharitiesEntity charitiesEntity) {
        // A null entity maps to a null model, not to an empty one.
        CharitiesModel charitiesModel = null;
        if (charitiesEntity != null) {
            charitiesModel = new CharitiesModel();

            charitiesModel.setCollected(charitiesEntity.getCollected());
            charitiesModel.setParticipants(charitiesEntity.getParticipants());
            charitiesModel.setAccomplished(charitiesEntity.getAccomplished());
            charitiesModel.setDurationDays(charitiesEntity.getDurationDays());
            charitiesModel.setDurationMonths(charitiesEntity.getDurationMonths());
            charitiesModel.setDurationYears(charitiesEntity.getDurationYears());
            charitiesModel.setTitle(charitiesEntity.getTitle());
            charitiesModel.setDescription(charitiesEntity.getDescription());
            charitiesModel.setImage(charitiesEntity.getImage());
            charitiesModel.setSubTitle(charitiesEntity.getSubTitle());
            charitiesModel.setSubDescription(charitiesEntity.getSubDescription());

            // A null nested list leaves the model's charities unset, while an empty list yields an
            // empty model list.
            if (charitiesEntity.getCharities() != null) {
                List<CharityModel> charitiesModelList = new ArrayList<>();
                for (CharityEntity charityEntity : charitiesEntity.getCharities()) {
                    // Each list entry copies only seven fields: id, name, code, image, collected,
                    // target and dateEnd. Unlike CharityEntityDataMapper, it does no amount
                    // scaling and copies no curator or participant data. Every element is
                    // dereferenced directly, so the list must not contain null entries.
                    CharityModel charityModel = new CharityModel();

                    charityModel.setId(charityEntity.getId());
                    charityModel.setName(charityEntity.getName());
                    charityModel.setCode(charityEntity.getCode());
                    charityModel.setImage(charityEntity.getImage());
                    charityModel.setCollected(charityEntity.getCollected());
                    charityModel.setTarget(charityEntity.getTarget());
                    charityModel.setDateEnd(charityEntity.getDateEnd());

                    charitiesModelList.add(charityModel);
                }
                charitiesModel.setCharities(charitiesModelList);
            }
        }
        return charitiesModel;
    }

    @Override
    public CharitiesEntity transformTo(CharitiesModel charitiesModel) {
        // The reverse mapping is not performed; every call returns null.
        return null;
    }
}
