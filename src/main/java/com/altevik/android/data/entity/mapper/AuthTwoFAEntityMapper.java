/*
 * Copies two-factor authentication results between AuthTwoFAEntity and AuthTwoFAModel: the error
 * code and the 2FA methods. Each direction returns null for a null source instead of throwing.
 * Through BaseMapper, lists map element by element in the same order.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.AuthTwoFAEntity;
import com.altevik.android.domain.model.AuthTwoFAModel;

import javax.inject.Inject;

public class AuthTwoFAEntityMapper extends BaseMapper<AuthTwoFAEntity, AuthTwoFAModel> {

    @Inject
    public AuthTwoFAEntityMapper() {
    }

    @Override
    public AuthTwoFAModel transformFrom(AuthTwoFAEntity sourceEntity) {
        AuthTwoFAModel authTwoFAModel = null;
        if (sourceEntity != null) {
            authTwoFAModel = new AuthTwoFAModel();
            authTwoFAModel.setErrorCode(sourceEntity.getErrorCode());
            // The methods value is passed on as the same reference the getter returns, and no copy
            // is made here.
            authTwoFAModel.setType2FaMethods(sourceEntity.getType2FaMethods());
        }
        return authTwoFAModel;
    }

    @Override
    public AuthTwoFAEntity transformTo(AuthTwoFAModel sourceModel) {
        AuthTwoFAEntity authTwoFAEntity = null;
        if (sourceModel != null) {
            authTwoFAEntity = new AuthTwoFAEntity();
            authTwoFAEntity.setErrorCode(sourceModel.getErrorCode());
            authTwoFAEntity.setType2FaMethods(sourceModel.getType2FaMethods());
        }
        return authTwoFAEntity;
    }
}
