/*
 * Converts between the data-layer UserEntity and the domain UserModel in both directions. Each
 * method copies the scalar fields one by one and hands the three nested objects (two-factor auth,
 * Fishka card, target) to the three injected mappers. The same three mapper instances serve both
 * directions, so each must support both transformFrom and transformTo. A null input gives a null
 * output rather than an empty object.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.domain.model.UserModel;

public class UserEntityDataMapper extends BaseMapper<UserEntity, UserModel> {

    /**
     * Nested-object mappers set once by the constructor and used by both directions; whatever they
     * return for a null nested value is stored unchanged on the result.
     */
    private final TargetEntityDataMapper targetEntityDataMapper;
    private final FishkaCardEntityDataMapper fishkaCardEntityDataMapper;
    private final AuthTwoFAEntityMapper authTwoFAEntityMapper;

    /**
     * No null check is made here, so a missing mapper shows up only as a NullPointerException when
     * a non-null source is transformed.
     */
    public UserEntityDataMapper(TargetEntityDataMapper targetEntityDataMapper, FishkaCardEntityDataMapper fishkaCardEntityDataMapper, AuthTwoFAEntityMapper authTwoFAEntityMapper) {
        this.targetEntityDataMapper = targetEntityDataMapper;
        this.fishkaCardEntityDataMapper = fishkaCardEntityDataMapper;
        this.authTwoFAEntityMapper = authTwoFAEntityMapper;
    }

    @Override
    public UserModel transformFrom(UserEntity src) {
        // A null source returns null (see the end of the method), so callers must check the result
        // before using it.
        if (src != null) {
            UserModel userModel = new UserModel();
            userModel.setId(src.getId());
            userModel.setName(src.getName());
            userModel.setSurname(src.getSurname());
            userModel.setToken(src.getToken());
            userModel.setRefreshToken(src.getRefreshToken());
            userModel.setPatronymic(src.getPatronymic());
            userModel.setGenderId(src.getGenderId());
            userModel.setBirthday(src.getBirthday());
            userModel.setPhone(src.getPhone());
            userModel.setEmail(src.getEmail());
            userModel.setPhoto(src.getPhoto());
            // The entity's fbId becomes the model's facebookId; transformTo reverses this, so
            // renaming either side means changing both lines.
            userModel.setFacebookId(src.getFbId());
            userModel.setGoogleId(src.getGoogleId());
            userModel.setPassword(src.getPassword());
            userModel.setRegion(src.getRegion());
            userModel.setDistrict(src.getDistrict());
            userModel.setCity(src.getCity());
            userModel.setStreet(src.getStreet());
            userModel.setBuildNum(src.getBuildNum());
            userModel.setFlatNum(src.getFlatNum());
            userModel.setPostCode(src.getPostCode());
            // Boolean flags are read through is-getters and copied as they are, with no
            // defaulting.
            userModel.setPinChangeRequired(src.isPinChangeRequired());
            userModel.setTrustedClient(src.isTrustedClient());
            userModel.setUndefined(src.isUndefined());

            // The nested getters may return null; the delegate mapper alone decides what ends up
            // in the model for that case.
            userModel.setAuthTwoFAModel(authTwoFAEntityMapper.transformFrom(src.getAuthTwoFAEntity()));

            userModel.setFishkaCardModel(fishkaCardEntityDataMapper.transformFrom(src.getFishkaCard()));

            userModel.setTargetModel(targetEntityDataMapper.transformFrom(src.getTarget()));

            return userModel;
        }
        return null;
    }

    @Override
    public UserEntity transformTo(UserModel dest) {
        // Same null rule as transformFrom: a null model yields a null entity.
        if (dest != null) {
            UserEntity userEntity = new UserEntity();
            userEntity.setId(dest.getId());
            userEntity.setName(dest.getName());
            userEntity.setToken(dest.getToken());
            userEntity.setRefreshToken(dest.getRefreshToken());
            userEntity.setSurname(dest.getSurname());
            userEntity.setPatronymic(dest.getPatronymic());
            userEntity.setGenderId(dest.getGenderId());
            userEntity.setBirthday(dest.getBirthday());
            userEntity.setPhone(dest.getPhone());
            userEntity.setEmail(dest.getEmail());
            userEntity.setPhoto(dest.getPhoto());
            // Reverse of the fbId/facebookId renaming in transformFrom.
            userEntity.setFbId(dest.getFacebookId());
            userEntity.setGoogleId(dest.getGoogleId());
            userEntity.setPassword(dest.getPassword());
            userEntity.setRegion(dest.getRegion());
            userEntity.setDistrict(dest.getDistrict());
            userEntity.setCity(dest.getCity());
            userEntity.setStreet(dest.getStreet());
            userEntity.setBuildNum(dest.getBuildNum());
            userEntity.setFlatNum(dest.getFlatNum());
            userEntity.setPostCode(dest.getPostCode());
            userEntity.setPinChangeRequired(dest.isPinChangeRequired());
            userEntity.setTrustedClient(dest.isTrustedClient());
            userEntity.setUndefined(dest.isUndefined());

            // Nested conversions use each delegate's transformTo, so a delegate that supports only
            // one direction would break the round trip here.
            userEntity.setAuthTwoFAEntity(authTwoFAEntityMapper.transformTo(dest.getAuthTwoFAModel()));

            userEntity.setFishkaCard(fishkaCardEntityDataMapper.transformTo(dest.getFishkaCardModel()));

            userEntity.setTarget(targetEntityDataMapper.transformTo(dest.getTargetModel()));

            return userEntity;
        }
        return null;
    }
}
