/*
 * Turns an AuthorizedDeviceEntity into an AuthorizedDeviceModel. It copies the device id, app and
 * OS versions, phone model, country, region, city and date-time.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.data.entity.AuthorizedDeviceEntity;

import javax.inject.Inject;

public class AuthorizedDeviceEntityDataMapper extends BaseMapper<AuthorizedDeviceEntity, AuthorizedDeviceModel> {

    @Inject
    public AuthorizedDeviceEntityDataMapper() {
    }

    @Override
    public AuthorizedDeviceEntity transformTo(AuthorizedDeviceModel sourceModel) {
        return null;
    }

    /**
     * A null entity gives a null model. Through BaseMapper's list overload, a list of devices maps
     * in order and keeps its length, with null entries staying null.
     */
    @Override
    public AuthorizedDeviceModel transformFrom(AuthorizedDeviceEntity sourceEntity) {
        AuthorizedDeviceModel authorizedDevice = null;
        if (sourceEntity != null) {
            authorizedDevice = new AuthorizedDeviceModel();
            authorizedDevice.setDeviceId(sourceEntity.getDeviceId());
            authorizedDevice.setAppVersion(sourceEntity.getAppVersion());
            authorizedDevice.setCity(sourceEntity.getCity());
            authorizedDevice.setModelPhone(sourceEntity.getModelPhone());
            authorizedDevice.setCountry(sourceEntity.getCountry());
            // The date-time value is passed through as it is, with no parsing or formatting in
            // this mapper.
            authorizedDevice.setDateTime(sourceEntity.getDateTime());
            authorizedDevice.setRegion(sourceEntity.getRegion());
            authorizedDevice.setOsVersion(sourceEntity.getOsVersion());
        }
        return authorizedDevice;
    }
}
