/*
 * Converts a P2PEntity into a P2PModel by first copying the shared response fields through the
 * inherited fillEntity and then the three URL fields specific to this type; a null entity maps to
 * null.
 */
package com.altevik.android.data.entity.mapper.paylink;

import com.altevik.android.data.entity.paylink.P2PEntity;
import com.altevik.android.domain.model.paylink.P2PModel;

import javax.inject.Inject;

public class P2PEntityDataMapper extends PayLinkBaseResponseDataMapper<P2PEntity, P2PModel> {
    @Inject
    public P2PEntityDataMapper() {

    }

    @Override
    public P2PEntity transformTo(P2PModel models) {
        return null;
    }

    @Override
    public P2PModel transformFrom(P2PEntity P2PEntity) {
        if (P2PEntity != null) {
            P2PModel P2PModel = new P2PModel();
            // fillEntity runs before the URL setters and only touches result code, description,
            // session and sign, so the two steps never overwrite each other.
            fillEntity(P2PEntity, P2PModel);

            P2PModel.setAcsurl(P2PEntity.getAcsurl());
            P2PModel.setCallbackUrl(P2PEntity.getCallbackUrl());
            P2PModel.setLookupUrl(P2PEntity.getLookupUrl());

            return P2PModel;
        }

        return null;
    }
}
