/*
 * Function1 serving two unrelated callbacks selected by id: id 0 passes a selected attribute id
 * string to onAttributeIdSelected along with a Compose MutableState, while any other id applies a
 * SupportFileUploadRequest to an attachment during upload. The type of target must agree with id,
 * since each branch casts it unchecked.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category;

import androidx.compose.runtime.MutableState;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest;

import kotlin.jvm.functions.Function1;

public final class ServiceDescCategoryStateCallback implements Function1 {
    public final int id;
    // Either a MutableState (id 0) or a SupportFileUploadRequest (otherwise)
    public final Object target;

    public ServiceDescCategoryStateCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch(this.id) {
            case 0:
                result = ServiceDescCategoryRouteKt$ServiceDescCategoryRoute$4$3.invoke$onAttributeIdSelected((MutableState)this.target, (String)p1);
                break;
            default:
                // A mismatch between id and target type, or an argument that is not a
                // ServiceDeskAttachment, throws ClassCastException.
                result = ServiceDescCategoryViewModel$onAttachmentAdded$uploadJob$1.applyUploadRequest((SupportFileUploadRequest)this.target, (ServiceDeskAttachment)p1);
        }

        return result;
    }
}
