/*
 * Copies the enabled flag and the method of a two-factor entity into a new two-factor model.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.TwoFactorEntity;
import com.altevik.android.domain.model.TwoFactorModel;

public class TwoFactorEntityDataMapper extends BaseMapper<TwoFactorEntity, TwoFactorModel> {
    @Override
    public TwoFactorEntity transformTo(TwoFactorModel item) {
        return null;
    }

    @Override
    public TwoFactorModel transformFrom(TwoFactorEntity item) {
        // Null input returns null, so callers need to check before reading the flag.
        if (item != null) {
            TwoFactorModel model = new TwoFactorModel();
            model.setEnabled(item.isEnabled());
            model.setMethod(item.getMethod());
            return model;
        } else {
            return null;
        }
    }
}
