/*
 * Base for pay-link mappers that copies the four fields every pay-link response shares (result
 * code, result description, session and sign) from an entity into a model, so subclasses only map
 * their own extra fields. transformBaseEntity uses the same copy to build a plain base model when
 * no subtype is needed.
 */
package com.altevik.android.data.entity.mapper.paylink;

import androidx.annotation.NonNull;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.paylink.PayLinkBaseResponse;
import com.altevik.android.domain.model.paylink.PayLinkBaseResponseModel;

public abstract class PayLinkBaseResponseDataMapper<Entity extends PayLinkBaseResponse, Model extends PayLinkBaseResponseModel> extends BaseMapper<Entity, Model> {

    /**
     * Declared final so every subclass copies the common fields the same way; both arguments must
     * be non-null because each getter and setter is called on them directly.
     */
    public final void fillEntity(@NonNull PayLinkBaseResponse source, @NonNull PayLinkBaseResponseModel target) {
        target.setResultCode(source.getResultCode());
        target.setResultDesc(source.getResultDesc());
        target.setSession(source.getSession());
        target.setSign(source.getSign());
    }

    public PayLinkBaseResponseModel transformBaseEntity(PayLinkBaseResponse PayLinkBaseResponseEntity) {
        if (PayLinkBaseResponseEntity != null) {
            PayLinkBaseResponseModel PayLinkBaseResponseModel = new PayLinkBaseResponseModel();
            fillEntity(PayLinkBaseResponseEntity, PayLinkBaseResponseModel);

            return PayLinkBaseResponseModel;
        }

        return null;
    }

}
