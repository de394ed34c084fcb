/*
 * Copies a phone contact entity's phone, photo, name and isFishkaAccount flag into a new domain
 * model; a null entity yields null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.PhoneContactEntity;
import com.altevik.android.domain.model.PhoneContactModel;

public class PhoneContactEntityDataMapper extends BaseMapper<PhoneContactEntity, PhoneContactModel> {

    public PhoneContactEntityDataMapper() {
    }

    @Override
    public PhoneContactEntity transformTo(PhoneContactModel model) {
        // Always null; only entity-to-model mapping exists.
        return null;
    }

    @Override
    public PhoneContactModel transformFrom(PhoneContactEntity item) {
        if (item != null) {
            PhoneContactModel model = new PhoneContactModel();
            model.setPhone(item.getPhone());
            model.setPhoto(item.getPhoto());
            model.setName(item.getName());
            model.setFishkaAccount(item.isFishkaAccount());
            return model;
        }
        return null;
    }
}
