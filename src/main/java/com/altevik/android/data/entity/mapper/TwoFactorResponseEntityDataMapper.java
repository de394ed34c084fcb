/*
 * Maps a two-factor response entity onto a new model. It copies the enabled and auth-code-required
 * flags along with the code and QR code values, without transformation.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.TwoFactorResponseEntity;
import com.altevik.android.domain.model.TwoFactorResponseModel;

public class TwoFactorResponseEntityDataMapper extends BaseMapper<TwoFactorResponseEntity, TwoFactorResponseModel> {
    @Override
    public TwoFactorResponseEntity transformTo(TwoFactorResponseModel item) {
        return null;
    }

    @Override
    public TwoFactorResponseModel transformFrom(TwoFactorResponseEntity item) {
        // A null entity yields a null model, the same convention the other mappers here follow.
        if (item != null) {
            TwoFactorResponseModel model = new TwoFactorResponseModel();
            model.setEnabled(item.isEnabled());
            model.setAuthCodeRequired(item.isAuthCodeRequired());
            model.setCode(item.getCode());
            model.setQrCode(item.getQrCode());
            return model;
        } else {
            return null;
        }
    }
}
