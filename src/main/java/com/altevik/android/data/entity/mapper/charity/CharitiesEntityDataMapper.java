package com.altevik.android.data.entity.mapper.charity;

import com.altevik.android.data.entity.charity.CharitiesEntity;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.charity.CharitiesModel;
import com.altevik.android.domain.model.charity.CharityModel;

import java.util.ArrayList;

/**
 * Maps a CharitiesEntity summary into a CharitiesModel in one direction only; the reverse method
 * always returns null. transformFrom copies the summary fields and builds the nested charity list
 * inline. It does not use CharityEntityDataMapper, so list items get only seven fields and none of
 * the amount rounding.
 */
public class CharitiesEntityDataMapper extends BaseMapper<CharitiesEntity, CharitiesModel> {

    public CharitiesEntityDataMapper() { }

    @Override
    public CharitiesEntity transformTo(CharitiesModel dest) {
        // The reverse direction is not supported: the result is null whatever is passed in.
        return null;
    }

    @Override
    public CharitiesModel transformFrom(CharitiesEntity src) {
        // A null source returns null.
        if (src != null) {
            CharitiesModel model = new CharitiesModel();
            model.setCollected(src.getCollected());
            model.setParticipants(src.getParticipants());
            model.setAccomplished(src.getAccomplished());
            model.setDurationDays(src.getDurationDays());
            model.setDurationMonths(src.getDurationMonths());
            model.setDurationYears(src.getDurationYears());
            model.setTitle(src.getTitle());
            model.setDescription(src.getDescription());
            model.setImage(src.getImage());
            model.setSubTitle(src.getSubTitle());
            model.setSubDescription(src.getSubDescription());
            // When the entity has no list, setCharities is never called and the model keeps its
            // own default; an empty list yields an empty ArrayList.
            if (src.getCharities() != null) {
                ArrayList<CharityModel> models = new ArrayList<>();
                // Each element is dereferenced, so the list must not hold null entries. Order is
                // kept, and each CharityModel receives only id, name, code, image, collected,
                // target and dateEnd; its other fields stay unset.
                for (CharityEntity entity : src.getCharities()) {
                    CharityModel charityModel = new CharityModel();
                    charityModel.setId(entity.getId());
                    charityModel.setName(entity.getName());
                    charityModel.setCode(entity.getCode());
                    charityModel.setImage(entity.getImage());
                    charityModel.setCollected(entity.getCollected());
                    charityModel.setTarget(entity.getTarget());
                    charityModel.setDateEnd(entity.getDateEnd());
                    models.add(charityModel);
                }
                model.setCharities(models);
            }
            return model;
        }
        return null;
    }
}
